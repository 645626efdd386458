/*
 * Wraps a handler in a dynamic proxy of the given interface, made in that interface's class
 * loader; a null handler gives null, not a proxy.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Turns the handlers that cross the WebView boundary into typed interfaces. */
public final class BoundaryProxies {
    public static Object castTo(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
