/*
 * Checks a named feature by fetching the provider glue's factory through reflection, wrapping it
 * first in a typed proxy and then in a ProviderFactoryAdapter, and looking the name up among the
 * features it reports.
 */
package webkit;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;

import app.bridge.ProxyAdapter;
import boundary.BoundaryProxies;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/** A WebView feature that is supported when the WebView provider in use reports it. */
public final class WebFeatureSet {
    public static final WebFeatureSet payloadFeature = new WebFeatureSet("WEB_MESSAGE_ARRAY_BUFFER");

    private final String name;

    private WebFeatureSet(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        try {
            // The provider's glue hands out its factory; without a provider the feature is unsupported.
            InvocationHandler factory = (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil")
                    .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            ProviderFactoryAdapter provider = new ProxyAdapter(0, BoundaryProxies.castTo(WebViewProviderFactoryBoundaryInterface.class, factory));
            // Redone on every call, and the name must match exactly.
            return Arrays.asList(provider.getProviderFeatures()).contains(name);
        } catch (ReflectiveOperationException e) {
            // Covers a missing glue class or method and a failed invoke; other exceptions are not
            // caught here.
            return false;
        }
    }
}
