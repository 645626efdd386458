/*
 * One method, given the finished task to pass on.
 */
package tasks;

/** Told when a task finishes, to pass it on. */
public interface TaskListener {
    void forward(TaskHandle task);
}
