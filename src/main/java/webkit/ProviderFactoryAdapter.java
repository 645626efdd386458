/*
 * Lists the factory calls used here: feature names, a provider for a WebView, statics and the
 * converter; ProxyAdapter implements it, since WebFeatureSet assigns one to this type.
 */
package webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** The WebView provider's factory, seen through typed interfaces. */
public interface ProviderFactoryAdapter {
    String[] getProviderFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
