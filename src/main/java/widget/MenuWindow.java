/*
 * Lists a menu's entries as one text row each, showing each entry's toString, which is its title,
 * and forwards hover enter and exit on a row to the listener along with the menu and that row's
 * entry.
 */
package widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import app.bridge.MenuEntry;
import app.bridge.MenuList;

/**
 * The popup window of one menu, telling its hover listener when the pointer enters or leaves an
 * entry.
 */
public final class MenuWindow extends ListPopupWindow {
    public MenuWindow(Context context, MenuList menu, MenuHoverListener listener) {
        super(context);
        setAdapter(new ArrayAdapter<MenuEntry>(context, android.R.layout.simple_list_item_1, menu.entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                MenuEntry entry = getItem(position);
                // Set on every getView because a recycled row can show another position; replacing
                // the listener keeps it tied to the row's current entry.
                view.setOnHoverListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                        listener.scheduleCallback(menu, entry);
                    } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                        listener.cancelCallbacks(menu, entry);
                    }
                    // Returning false leaves the event unconsumed, so normal hover handling still
                    // runs.
                    return false;
                });
                return view;
            }
        });
    }
}
