/*
 * Lets callers read an entry's count and flag without knowing its type.
 */
package selection;

/** Reads the count and the flag of an entry. */
public interface EntryInspector {
    int readCount(Object entry);

    boolean isFlagSet(Object entry);
}
