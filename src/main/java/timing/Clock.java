package timing;

/** The analytics clock; its readings are the system's. */
public final class Clock {
}
