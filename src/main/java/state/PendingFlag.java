/*
 * pending is not volatile, so read and write it only while holding lock.
 */
package state;

/** Whether work is pending, guarded by lock. */
public final class PendingFlag {
    public final Object lock = new Object();
    public boolean pending;
}
