// Stand-in for the WebView support library's boundary interface of that name.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

/**
 * Has no postMessage, unlike the library interface.
 */
public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerFactory);
}
