/*
 * Keeps entries in a fixed-size list backed by the given array, so none can be added or removed.
 */
package app.bridge;

import java.util.Arrays;
import java.util.List;

/** A menu, holding its entries. */
public final class MenuList {
    public final List<MenuEntry> entries;

    public MenuList(MenuEntry... entries) {
        this.entries = Arrays.asList(entries);
    }
}
