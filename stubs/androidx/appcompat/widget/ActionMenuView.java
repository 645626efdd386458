// Stand-in for appcompat's ActionMenuView: its menu callback and its overflow presenter.
package androidx.appcompat.widget;

import app.bridge.MenuCallback;
import widget.OverflowPresenter;

/**
 * Not a view here, unlike appcompat's ActionMenuView.
 */
public class ActionMenuView {
    public MenuCallback T;
    public OverflowPresenter R;
}
