/*
 * Builds a new ReplyPeer around the stored reply proxy each time call() runs, so a caller that
 * wants one peer must keep the first.
 */
package webkit;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Makes the peer of a reply proxy, the first time the provider asks for it. */
public final class PeerFactory implements Callable<Object> {
    private final JsReplyProxyBoundaryInterface replyProxy;

    public PeerFactory(int kind, JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }

    @Override
    public Object call() {
        return new ReplyPeer(replyProxy);
    }
}
