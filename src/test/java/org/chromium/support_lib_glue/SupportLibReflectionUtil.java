/*
 * Makes the InvocationHandler that plays a WebView provider factory, answering each call by method
 * name.
 */
package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

/** Plays the WebView provider's glue in tests: its factory supports array buffers and has no converter. */
public class SupportLibReflectionUtil {
    public static InvocationHandler createWebViewProviderFactory() {
        return (proxy, method, args) -> switch (method.getName()) {
            case "getSupportedFeatures" -> new String[]{"WEB_MESSAGE_ARRAY_BUFFER"};
            case "getWebkitToCompatConverter" -> null;
            // Any other method, such as createWebView or getStatics, gets a new handler that
            // answers null to every call.
            default -> (InvocationHandler) (p, m, a) -> null;
        };
    }
}
