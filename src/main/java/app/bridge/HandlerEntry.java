package app.bridge;

import widget.MenuWindow;

/**
 * Links a menu window to its list; scheduleCallback matches on listener.
 */
public final class HandlerEntry {
    public final MenuWindow target;
    public final MenuList listener;
    public final int flags;

    public HandlerEntry(MenuWindow handler, MenuList callback, int type) {
        this.target = handler;
        this.listener = callback;
        this.flags = type;
    }
}
