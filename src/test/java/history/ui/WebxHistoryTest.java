package history.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.PopupWindow;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.browser.client.TabState;
import app.data2.HistoryEntry;
import app.data2.PageItem;
import app.dialog.BookmarksDialogBuilder;
import app.home.Tab;
import app.store.HistoryStore;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import ui.binding.FragmentHistoryBinding;
import webview.WebViewCallbacks;

/**
 * The history dialog over a browser host: its rows from the history store, the row menu and the
 * clear-all action.
 */
@RunWith(RobolectricTestRunner.class)
public class WebxHistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Host host;
    private HistoryFragment history;
    private HistoryStore store;

    @Before
    public void showHistory() throws Exception {
        store = new HistoryStore(app);
        store.visitHistoryEntry("http://example.com/a", "Page A");
        Thread.sleep(5);
        store.visitHistoryEntry("http://example.com/b", "Page B");
        host = Robolectric.buildActivity(Host.class).setup().get();
        history = new HistoryFragment();
        history.show(host.getSupportFragmentManager(), "history");
        idle();
        waitFor(() -> rows().getAdapter() != null && rows().getAdapter().getItemCount() == 2);
    }

    @Test
    public void rowsShowTheVisitsNewestFirstAndOpenOnTap() {
        assertEquals(View.GONE, binding().tvNoHistory.getVisibility());
        View first = rows().getChildAt(0);
        assertEquals("Page B", ((android.widget.TextView) first.findViewById(R.id.tvHistory)).getText().toString());
        first.performClick();
        idle();
        assertEquals(List.of("loading http://example.com/b", "url http://example.com/b"), host.calls);
        assertFalse(history.isAdded());
    }

    @Test
    public void rowMenuOpensSharesCopiesAndDeletes() throws Exception {
        View pageA = rows().getChildAt(1);
        String[] actions = {"tvShare", "tvCopyLink", "tvDelete", "tvOpenNewTab"};
        for (String action : actions) {
            pageA.findViewById(R.id.ivAction).performClick();
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(app.getResources().getIdentifier(action, "id", app.getPackageName())).performClick();
            idle();
            assertFalse(popup.isShowing());
        }
        assertTrue(host.calls.contains("foreground http://example.com/a"));
        assertFalse(history.isAdded());
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://example.com/a", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_toast_msg), ShadowToast.getTextOfLatestToast());
        waitFor(() -> host.calls.contains("history changed"));
        assertEquals(List.of(new HistoryEntry("http://example.com/b", "Page B")), store.getHistory().blockingGet());
    }

    @Test
    public void clearAllEmptiesTheStoreAndTheList() throws Exception {
        binding().toolbarLayout.ivMore.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertEquals(0, rows().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding().tvNoHistory.getVisibility());
        assertEquals(View.GONE, binding().toolbarLayout.ivMore.getVisibility());
        waitFor(() -> store.getHistory().blockingGet().isEmpty());

        binding().toolbarLayout.ivBack.performClick();
        idle();
        assertFalse(history.isAdded());
    }

    private FragmentHistoryBinding binding() {
        return history.get_binding();
    }

    private RecyclerView rows() {
        return binding().recycler;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A browser screen as the history dialog reaches it: records what the dialog asks of it. */
    public static class Host extends AppCompatActivity implements WebViewCallbacks {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override public void onLoadingState(String url, boolean isLoading) { calls.add("loading " + url); }
        @Override public void onUrlChanged(String url) { calls.add("url " + url); }
        @Override public void onPermissionRequest(BookmarksDialogBuilder.PermissionRequest request, String title) {
            calls.add(request.name().toLowerCase() + " " + title);
        }
        @Override public void onNewTab() { calls.add("history changed"); }
        @Override public void onCreateWindow(Message resultMsg) {}
        @Override public void onFileChooser(ValueCallback<Uri[]> filePathCallback) {}
        @Override public void onProgressChanged(int newProgress) {}
        @Override public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {}
        @Override public void onHideCustomView() {}
        @Override public void onFullscreenChanged(boolean isFullscreen) {}
        @Override public void onTabOpened(TabState tab) {}
        @Override public void onTabSelected(TabState tab) {}
        @Override public void onFullscreenExit() {}
        @Override public void onFolderEntryClicked(PageItem.FolderEntry entry) {}
        @Override public void onLoadRequest(PageItem entry) {}
        @Override public void onSaveData(String url, String data) {}
        @Override public void onRefresh() {}
        @Override public void onGoBack() {}
        @Override public void onGoForward() {}
        @Override public void onSetLoading(boolean loading) {}
        @Override public void onSetProgress(int value) {}
        @Override public void onShowCustomViewLegacy(View view, WebChromeClient.CustomViewCallback callback) {}
        @Override public void onSetTabIndex(int index) {}
        @Override public Tab getCurrentTab() { return null; }
    }
}
