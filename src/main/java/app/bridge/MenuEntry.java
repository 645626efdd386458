package app.bridge;

import android.content.Context;

import com.android.internal.view.menu.ActionMenuItem;

/** A menu item with a title and a submenu, or null for none. */
public final class MenuEntry extends ActionMenuItem {
    public final MenuList submenu;

    public MenuEntry(Context context, CharSequence title, MenuList submenu) {
        // Group, id, category order and ordering are all zero, so every entry has id zero.
        super(context, 0, 0, 0, 0, title);
        this.submenu = submenu;
    }

    @Override
    public String toString() {
        // ArrayAdapter shows an item's toString, so the row shows the title; a null title shows as
        // "null".
        return String.valueOf(getTitle());
    }
}
