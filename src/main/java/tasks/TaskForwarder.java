/*
 * A failure takes precedence: when the task has both a failure and a result, only the failure is
 * passed on; a null result is passed on as is.
 */
package tasks;

import completion.ResultSink;

/** Hands a finished task's outcome on to a sink. */
public final class TaskForwarder {
    private final ResultSink target;

    public TaskForwarder(ResultSink target) {
        this.target = target;
    }

    public void handle(TaskHandle task) {
        if (task.getFailure() != null) {
            target.setFailure(task.getFailure());
        } else {
            target.setResult(task.getResult());
        }
    }
}
