/*
 * Only keeps the reply proxy it was built around; PeerFactory makes one per call.
 */
package webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app's side of a reply proxy that the WebView provider hands in. */
public final class ReplyPeer {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public ReplyPeer(JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }
}
