/*
 * Subclasses such as ResultSink set the fields, and the getters lock the same object, so a
 * finished set is seen.
 */
package tasks;

/** A task's outcome: its result, or the failure that ended it. */
public class TaskHandle {
    protected Object result;
    protected Exception failure;

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getFailure() {
        return failure;
    }
}
