/*
 * Answers calls on a proxied consumer by method name alone: accept passes its single argument on
 * with the stored target, while equals, hashCode and toString give identity-based answers.
 */
package layout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import functions.Callback;
import windowinfo.LayoutInfoTarget;

/** Behind a Consumer proxy: each accepted value goes to the callback for the target. */
public final class ConsumerHandler implements InvocationHandler {
    private final Callback callback;
    private final LayoutInfoTarget target;

    public ConsumerHandler(Callback callback, LayoutInfoTarget target) {
        this.callback = callback;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                callback.invoke(target, args[0]);
                // accept has no result, so the proxy returns null.
                return null;
            case "equals":
                // Equal only to the very same proxy, which matches the identity hash below.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Consumer for " + target;
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }
}
