/*
 * One method, given the finished task whose pending state to clear.
 */
package tasks;

/** Told when a task finishes, to clear what was pending on it. */
public interface TaskCallback {
    void resetPending(TaskHandle task);
}
