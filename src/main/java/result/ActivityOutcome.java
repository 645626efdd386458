/*
 * Holds an activity's result code and returned intent together, unchanged after construction.
 */
package result;

import android.content.Intent;

/** What an activity started for a result gave back. */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
