/*
 * Switches submenus: it gets the popup back from the shared hover adapter, dismisses and forgets
 * the window after the hovered menu, then opens the hovered entry's submenu.
 */
package app.bridge;

/**
 * Posted when the pointer enters an entry: closes the menu shown after the hovered one, then opens
 * the entry's submenu.
 */
final class DelayedHoverAction implements Runnable {
    private final ProxyAdapter adapter;
    private final HandlerEntry next;
    private final MenuEntry entry;

    DelayedHoverAction(ProxyAdapter adapter, HandlerEntry next, MenuEntry entry, MenuList menu, int kind) {
        this.adapter = adapter;
        this.next = next;
        this.entry = entry;
    }

    @Override
    public void run() {
        CascadingPopup popup = (CascadingPopup) adapter.delegate;
        if (next != null) {
            next.window.dismiss();
            popup.shownEntries.remove(next);
        }
        // open() appends the new window to shownEntries, so it becomes the next one to close.
        if (entry.submenu != null) {
            popup.open(entry.submenu);
        }
    }
}
