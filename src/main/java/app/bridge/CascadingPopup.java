/*
 * Opens a menu window at the anchor and appends it, in opening order, to shownEntries. Hover
 * actions later read that list to close the window that follows the hovered one. Every window
 * shares one hover listener that wraps this popup.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import widget.MenuWindow;

/** Menus shown one beside the other, each in its own window; hovering an entry opens its submenu. */
public final class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<HandlerEntry> shownEntries = new ArrayList<>();
    private final View anchor;
    private final ProxyAdapter hoverListener = new ProxyAdapter(0, this);

    public CascadingPopup(View anchor) {
        this.anchor = anchor;
    }

    public MenuWindow open(MenuList menu) {
        MenuWindow window = new MenuWindow(anchor.getContext(), menu, hoverListener);
        window.setAnchorView(anchor);
        window.show();
        shownEntries.add(new HandlerEntry(window, menu, 0));
        return window;
    }
}
