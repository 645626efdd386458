/*
 * Sets its task's outcome under the same lock TaskHandle's getters take; each setter touches only
 * its own field.
 */
package completion;

import tasks.TaskHandle;

/** Completes its task with a result or a failure. */
public final class ResultSink extends TaskHandle {
    public synchronized void setResult(Object value) {
        result = value;
    }

    public synchronized void setFailure(Exception error) {
        failure = error;
    }
}
