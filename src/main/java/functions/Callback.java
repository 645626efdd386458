/*
 * One method, called with the target and each value it receives.
 */
package functions;

import windowinfo.LayoutInfoTarget;

/** Receives each window layout value for its target. */
public interface Callback {
    void invoke(LayoutInfoTarget target, Object value);
}
