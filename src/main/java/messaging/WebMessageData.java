/*
 * The public constructors fix type from the payload's class, so type 0 holds a String and type 1 a
 * byte array; the ports array is stored as given.
 */
package messaging;

import ports.MessagePortAdapter;

/** A web message: a string (type 0) or array-buffer (type 1) payload, and the ports sent with it. */
public final class WebMessageData {
    public final int type;
    public final Object payload;
    public final MessagePortAdapter[] ports;

    public WebMessageData(String data, MessagePortAdapter[] ports) {
        this(0, data, ports);
    }

    public WebMessageData(byte[] data, MessagePortAdapter[] ports) {
        this(1, data, ports);
    }

    private WebMessageData(int type, Object payload, MessagePortAdapter[] ports) {
        this.type = type;
        this.payload = payload;
        this.ports = ports;
    }
}
