package events;

/** An app's listener for analytics events, handed to the measurement SDK. */
public interface EventListener {
}
