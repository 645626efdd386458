/*
 * Throws NullPointerException on a null value: paramNotNull("view", null) says "Parameter view
 * must not be null", while valueNotNull uses the expression text as given.
 */
package checks;

/** Null checks that name the value. */
public final class Checks {
    public static void paramNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    public static void valueNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
