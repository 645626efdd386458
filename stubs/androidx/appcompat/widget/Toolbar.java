// Stand-in for appcompat's Toolbar: its menu view and its host's menu providers.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.MenuContributor;

/**
 * Not a view here, unlike appcompat's Toolbar.
 */
public class Toolbar {
    public ActionMenuView z;
    public final MenuHost i0 = new MenuHost();

    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuContributor> providers = new CopyOnWriteArrayList<>();
    }
}
