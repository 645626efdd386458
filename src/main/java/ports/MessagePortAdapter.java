/*
 * Holds the provider's port handler as passed in and adds no behavior.
 */
package ports;

import java.lang.reflect.InvocationHandler;

/** A message port that the WebView provider hands in. */
public final class MessagePortAdapter {
    public final InvocationHandler port;

    public MessagePortAdapter(InvocationHandler port) {
        this.port = port;
    }
}
