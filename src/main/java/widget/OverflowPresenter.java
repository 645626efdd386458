/*
 * Keeps the overflow popup's helper; it is null until assigned.
 */
package widget;

import app.bridge.PopupHelper;

/** Presents the overflow entries of an action menu in a popup. */
public final class OverflowPresenter {
    public PopupHelper overflowPopup;
}
