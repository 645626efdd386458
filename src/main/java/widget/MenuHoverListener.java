/*
 * MenuWindow calls scheduleCallback when the pointer enters an entry and cancelCallbacks when it
 * leaves.
 */
package widget;

import android.view.MenuItem;

import app.bridge.MenuEntry;
import app.bridge.MenuList;

/** Told when the pointer enters or leaves an entry of a menu window. */
public interface MenuHoverListener {
    void scheduleCallback(MenuList menu, MenuEntry entry);

    void cancelCallbacks(MenuList menu, MenuItem item);
}
