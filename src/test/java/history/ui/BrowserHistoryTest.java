/*
 * Checks the browser's history dialog under Robolectric. Setup resets the database singleton,
 * writes two visits into a new HistoryStore, opens the browser from the main screen, and picks
 * History from its More menu. Each test then works the RecyclerView rows, the per-row popup or the
 * dialog toolbar. It checks the resulting tabs, WebView loads, share intent, clipboard and store
 * contents. Helpers idle the paused main looper so posted work runs, and poll for results that
 * arrive later.
 */
package history.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data2.HistoryEntry;
import app.store.HistoryStore;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.db.AppDB;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import ui.binding.FragmentHistoryBinding;

/**
 * The history dialog over the browser (WebActivity, opened from the main screen's web card): its
 * rows from the history store, the row menu and the clear-all action.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserHistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WebActivity browser;
    private HistoryFragment history;
    private HistoryStore store;

    @Before
    public void showHistory() throws Exception {
        // The database singleton of an earlier test (in this sandbox) goes with its files.
        Field db = AppDB.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        // The store is created after the reset so it opens a new database rather than the instance
        // left by the previous test.
        store = new HistoryStore(app);
        store.visitHistoryEntry("http://example.com/a", "Page A");
        // The short sleep separates the two visits in time, so newest-first order puts Page B in
        // row 0 and Page A in row 1.
        Thread.sleep(5);
        store.visitHistoryEntry("http://example.com/b", "Page B");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.cardWeb.performClick();
        idle();
        // Robolectric records the started intent instead of launching it, so the browser activity
        // is built by hand from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        browser = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        idle();
        // Waits for the first tab to load the home page; String.valueOf turns a still-null URL
        // into "null", so the check fails instead of throwing.
        waitFor(() -> String.valueOf(shadowOf(browser.tab.currentTab.webView).getLastLoadedUrl()).endsWith("homepage.html"));
        // The browser's More menu shows the history over it.
        browser.binding.toolbarLayout.btnMore.performClick();
        // The popup is never displayed; the History item is fired directly by its id.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.navigation_history, 0);
        idle();
        // Relies on the history fragment being the only fragment attached to the browser.
        history = (HistoryFragment) browser.getSupportFragmentManager().getFragments().get(0);
        // Rows fill in asynchronously, so setup waits until the adapter holds both visits.
        waitFor(() -> rows().getAdapter() != null && rows().getAdapter().getItemCount() == 2);
    }

    @Test
    public void rowsShowTheVisitsNewestFirstAndOpenOnTap() {
        assertEquals(View.GONE, binding().tvNoHistory.getVisibility());
        View first = rows().getChildAt(0);
        assertEquals("Page B", ((TextView) first.findViewById(R.id.tvHistory)).getText().toString());
        first.performClick();
        idle();
        // A tapped row loads in the current tab, so the count stays at one.
        assertEquals(1, browser.tab.tabs().size());
        assertEquals("http://example.com/b", shadowOf(browser.tab.currentTab.webView).getLastLoadedUrl());
        assertEquals(View.GONE, browser.binding.homePage.getVisibility());
        assertFalse(history.isAdded());
    }

    @Test
    public void rowMenuSharesCopiesDeletesAndOpensInANewTab() throws Exception {
        String[] actions = {"tvShare", "tvCopyLink", "tvDelete"};
        // Row 1 is Page A; delete runs last because it removes the row that share and copy act on.
        for (String action : actions) {
            rowAction(1, action);
        }
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://example.com/a", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_toast_msg), ShadowToast.getTextOfLatestToast());
        // The deleted row leaves the store and the open list.
        waitFor(() -> rows().getAdapter().getItemCount() == 1);
        // After the delete only Page B is left; blockingGet waits for the store's query to emit.
        assertEquals(List.of(new HistoryEntry("http://example.com/b", "Page B")), store.getHistory().blockingGet());

        WebView first = browser.tab.currentTab.webView;
        // With Page A gone, Page B has moved up to row 0.
        rowAction(0, "tvOpenNewTab");
        assertEquals(2, browser.tab.tabs().size());
        WebView opened = browser.tab.currentTab.webView;
        assertNotEquals(first, opened);
        // The new tab's WebView must be the view attached in the browser's web container.
        assertEquals(opened, browser.binding.webView.getChildAt(0));
        assertEquals("http://example.com/b", shadowOf(opened).getLastLoadedUrl());
        assertEquals(View.GONE, browser.binding.homePage.getVisibility());
        assertFalse(history.isAdded());
    }

    @Test
    public void clearAllEmptiesTheStoreAndTheList() throws Exception {
        // The history toolbar's overflow icon opens the clear-all confirmation dialog.
        binding().toolbarLayout.ivMore.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertEquals(0, rows().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding().tvNoHistory.getVisibility());
        // Once the list is empty, the overflow icon is hidden.
        assertEquals(View.GONE, binding().toolbarLayout.ivMore.getVisibility());
        // Clearing the store finishes after the UI has updated, so it is polled.
        waitFor(() -> store.getHistory().blockingGet().isEmpty());

        binding().toolbarLayout.ivBack.performClick();
        idle();
        assertFalse(history.isAdded());
    }

    /** Opens the row's menu and picks one of its actions; the menu closes. */
    private void rowAction(int row, String action) {
        rows().getChildAt(row).findViewById(R.id.ivAction).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The action id is resolved from its name at run time, so each string passed in must match
        // an id in the popup layout.
        popup.getContentView().findViewById(app.getResources().getIdentifier(action, "id", app.getPackageName())).performClick();
        idle();
        assertFalse(popup.isShowing());
    }

    private FragmentHistoryBinding binding() {
        return history.get_binding();
    }

    private RecyclerView rows() {
        return binding().recycler;
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, including posted adapter updates and
        // click handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries at most 300 times, 50 ms apart, which is about 15 seconds; the looper is idled on
        // each round so callbacks can change the state being polled.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails the test if the condition still does not hold after the last try.
        assertTrue(done.getAsBoolean());
    }
}
