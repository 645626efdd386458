/*
 * Answers isShowing by asking the wrapped window each time; it keeps no state of its own.
 */
package app.bridge;

import widget.MenuWindow;

/** Wraps the window of a popup menu. */
public final class PopupHelper {
    private final MenuWindow window;

    public PopupHelper(MenuWindow window) {
        this.window = window;
    }

    public boolean isShowing() {
        return window.isShowing();
    }
}
