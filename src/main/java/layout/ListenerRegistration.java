/*
 * Keeps the remove method, the component and the listener so the listener can be taken off later
 * by reflection; a failing call surfaces as a ReflectiveOperationException such as
 * InvocationTargetException.
 */
package layout;

import java.lang.reflect.Method;

/** A listener added to a component, which remove() takes off again. */
public final class ListenerRegistration {
    private final Method removeMethod;
    private final Object component;
    private final Object listener;

    public ListenerRegistration(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }

    public void remove() throws ReflectiveOperationException {
        removeMethod.invoke(component, listener);
    }
}
