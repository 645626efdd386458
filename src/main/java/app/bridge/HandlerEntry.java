package app.bridge;

import widget.MenuWindow;

/**
 * Links a menu window to its list; scheduleCallback matches on menu.
 */
public final class HandlerEntry {
    public final MenuWindow window;
    public final MenuList menu;
    public final int flags;

    public HandlerEntry(MenuWindow window, MenuList menu, int flags) {
        this.window = window;
        this.menu = menu;
        this.flags = flags;
    }
}
