/*
 * Robolectric tests of a cascading popup that switches submenus on mouse hover, and of a menu
 * change passed from an action menu view to its toolbar. Each test gets an activity, a popup on
 * its decor view and a root menu whose entries open the Colours and Shapes submenus, with the root
 * and Colours windows already open. hover runs pending posts, then sends a hover event to a row of
 * the root list. idle moves the paused main looper's clock forward so delayed posts fire.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import widget.MenuWindow;
import widget.OverflowPresenter;

@RunWith(RobolectricTestRunner.class)
public class CascadingMenuTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CascadingPopup popup = new CascadingPopup(activity.getWindow().getDecorView());
    private final MenuList colours = new MenuList(new MenuEntry(activity, "Red", null));
    private final MenuList shapes = new MenuList(new MenuEntry(activity, "Star", null));
    private final MenuList root = new MenuList(new MenuEntry(activity, "Colours", colours), new MenuEntry(activity, "Shapes", shapes));
    /**
     * Opened in this order, so shownEntries is expected to hold the root at index 0 and Colours at
     * index 1.
     */
    private final MenuWindow rootWindow = popup.open(root);
    private final MenuWindow coloursWindow = popup.open(colours);

    private void hover(int action, int position) {
        idle(0); // lets the windows finish showing first
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0);
        // View routes a generic motion event to hover handling only when its source is a pointer
        // class, such as the mouse.
        event.setSource(InputDevice.SOURCE_MOUSE);
        rootWindow.getListView().getAdapter().getView(position, null, null).dispatchGenericMotionEvent(event);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hoverOpensTheSubmenuAfter200msAndClosesTheDeeperMenu() {
        hover(MotionEvent.ACTION_HOVER_ENTER, 1);
        idle(199);
        assertTrue(coloursWindow.isShowing());
        idle(1);
        assertFalse(coloursWindow.isShowing());
        assertEquals(2, popup.shownEntries.size());
        assertSame(shapes, popup.shownEntries.get(1).menu);
    }

    @Test
    public void leavingBeforeThenCancelsTheAction() {
        hover(MotionEvent.ACTION_HOVER_ENTER, 1);
        hover(MotionEvent.ACTION_HOVER_EXIT, 1);
        idle(300);
        assertTrue(coloursWindow.isShowing());
        assertSame(colours, popup.shownEntries.get(1).menu);
    }

    @Test
    public void aMenuThatIsNotShownSchedulesNothing() {
        MenuList hidden = new MenuList(new MenuEntry(activity, "More", shapes));
        new ProxyAdapter(0, popup).scheduleCallback(hidden, hidden.entries.get(0));
        idle(300);
        assertTrue(coloursWindow.isShowing());
        assertEquals(2, popup.shownEntries.size());
    }

    @Test
    public void menuChangesGoFromTheActionMenuViewToTheToolbar() {
        Toolbar toolbar = new Toolbar();
        toolbar.z = new ActionMenuView();
        toolbar.z.R = new OverflowPresenter();
        toolbar.z.R.overflowPopup = new PopupHelper(coloursWindow);
        toolbar.i0.providers.add(new menuhost.MenuContributor() { });
        ActionMenuView view = new ActionMenuView();
        // The toolbar is the menu view's callback, and the adapter built with 1 wraps that view,
        // so the change goes from the adapter to the view to the toolbar.
        view.T = new ProxyAdapter(0, toolbar);
        ProxyAdapter adapter = new ProxyAdapter(1, view);
        // While the overflow popup shows, the toolbar leaves its menu providers alone.
        adapter.notifyMenuChanged(root);
        coloursWindow.dismiss();
        assertThrows(NullPointerException.class, () -> adapter.notifyMenuChanged(root));
    }
}
