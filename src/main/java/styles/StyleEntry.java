/*
 * An immutable pair of a value count and a flag, both fixed at construction.
 */
package styles;

/** One entry of a style: how many values it has, and whether it is flagged. */
public final class StyleEntry {
    public final int count;
    public final boolean flagged;

    public StyleEntry(int count, boolean flagged) {
        this.count = count;
        this.flagged = flagged;
    }
}
