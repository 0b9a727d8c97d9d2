/*
 * Robolectric tests that drive the web browser screen as a user would, checking what each tab's
 * WebView loaded and what the screen shows. Every test starts in openBrowser, which taps the main
 * screen's web card, reads the intent that tap started, and builds the browser from it. The tests
 * share the application, that intent, the activity controller and the activity; a few tests start
 * a local config server, which stopBrowser... stopServer shuts down after each test. The helpers
 * advance the main looper: idle for posted work and frames, and waitFor, which also sleeps in real
 * time, for work that finishes on other threads.
 */
package com.dorvetor.screenmirror.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.ShortcutAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.browser.client.BrowserWebClient;
import app.browser.client.FacebookFallbackCallback;
import app.home.HomeViewModel;
import app.ui.DownloadFragment;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.db.AppDB;
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;
import com.dorvetor.screenmirror.web.ui.widget.NestedScrollWebView;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.material.textfield.TextInputLayout;
import configserver.ConfigServer;
import java.lang.reflect.Field;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import ui.buzzpaste.BuzzPasteLinkFragment;
import webui.DomainPermissionObserver;

/**
 * The browser opened from the main screen's web card: pages, searches, tabs, shortcuts, top pages
 * and the toolbar, whose More menu opens the downloads list and the paste-link screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {
    /**
     * JUnit makes a new empty directory for each test and deletes it afterwards; startConfigServer
     * copies its stub data here, and topPageIsRemovedInEditMode overwrites one of those files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The sandbox's application, used to look up string resources for the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null unless a test calls startConfigServer, which is why stopServer checks it.
     */
    private ConfigServer server;
    /**
     * Kept so the top-page tests can build a second browser from the same intent once their server
     * is running.
     */
    private Intent intent;
    /**
     * Kept so the recreate test can rebuild this same activity.
     */
    private ActivityController<WebActivity> controller;
    /**
     * The top-page tests replace this with the browser they build after starting the server.
     */
    private WebActivity activity;

    /**
     * The order matters: the database reset and touch mode come before any activity exists, and
     * the browser is built only from the intent the card's click really started.
     */
    @Before
    public void openBrowser() throws Exception {
        // A fresh install: the database singleton of an earlier test (in this sandbox) goes with its files.
        Field db = AppDB.class.getDeclaredField("instance");
        // setAccessible lets reflection write the field even if it is not public.
        db.setAccessible(true);
        // The target argument is null because the field is static.
        db.set(null, null);
        // A phone is used by touch: no field takes the focus until it is tapped.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // setup() runs create, start and resume, so the card's click listener is attached before
        // the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.cardWeb.performClick();
        // Runs whatever the click posted to the main thread before the started intent is read.
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // windowFocusChanged(true) gives the browser's window focus, as a shown window has on a
        // device.
        controller = Robolectric.buildActivity(WebActivity.class, intent).setup().windowFocusChanged(true);
        activity = controller.get();
        // Lets work posted while the browser was set up run before the test body begins.
        idle();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void typedUrlAndSearchLoadInTheTab() throws Exception {
        // The browser opens with a single tab, and that tab's WebView is the view shown in the
        // page container.
        assertEquals(1, activity.tab.tabs().size());
        WebView page = activity.tab.currentTab.webView;
        assertEquals(page, activity.binding.webView.getChildAt(0));
        // The home page loads asynchronously; String.valueOf turns a null last URL into the text
        // "null", so endsWith cannot throw before the first load.
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).endsWith("homepage.html"));
        assertEquals(View.VISIBLE, activity.binding.homePage.getVisibility());
        // No banner fills its slot.
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());

        go(activity.binding.searchHome, "example.com");
        assertEquals("http://example.com", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, activity.binding.homePage.getVisibility());
        assertEquals("http://example.com", activity.binding.toolbarLayout.searchView.getText().toString());

        // Text with spaces is taken as a search, and the query is percent-encoded: "cats & dogs
        // #1" becomes "cats%20%26%20dogs%20%231", with space as %20, & as %26 and # as %23,
        // appended to the engine's query URL.
        go(activity.binding.toolbarLayout.searchView, "cats & dogs #1");
        assertEquals(activity.searchEngineProvider.provideSearchEngine().getQueryUrl() + "cats%20%26%20dogs%20%231", shadowOf(page).getLastLoadedUrl());
    }

    // A page's sign-in: OK proceeds with the trimmed user name and password, Cancel cancels.
    @Test
    public void signInDialogAnswersTheRequest() {
        WebView page = activity.tab.currentTab.webView;
        AuthRequest ok = new AuthRequest();
        // The test calls the WebViewClient callback as the WebView would when a page asks for
        // credentials; the client answers by showing a dialog.
        shadowOf(page).getWebViewClient().onReceivedHttpAuthRequest(page, ok, "example.com", "realm");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.auth_username)).setText(" user ");
        ((EditText) dialog.findViewById(R.id.auth_password)).setText("secret ");
        // The spaces around " user " and after "secret " are trimmed, so the handler receives
        // "user" and "secret".
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("user:secret", ok.answer);

        // A fresh recorder for the second request, so the assertion sees only the answer to this
        // one.
        AuthRequest cancelled = new AuthRequest();
        shadowOf(page).getWebViewClient().onReceivedHttpAuthRequest(page, cancelled, "example.com", "realm");
        // press acts on the latest dialog, which is the one opened for the second request.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("cancel", cancelled.answer);
    }

    // A page's location request: Allow grants, Don't allow denies, both kept for the origin.
    @Test
    public void locationDialogGrantsOrDenies() {
        WebView page = activity.tab.currentTab.webView;
        List<String> answers = new ArrayList<>();
        // Each answer is recorded as "origin allow retain", so a single assertion checks the order
        // and both flags.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com", callback);
        // Allow grants the first origin; the second prompt is then answered with Don't allow.
        press(DialogInterface.BUTTON_POSITIVE);
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("https://example.com true true", "https://example.org false true"), answers);
    }

    // A page's new window opens in a new tab, which the window's message receives.
    @Test
    public void newWindowOpensInANewTab() {
        WebView page = activity.tab.currentTab.webView;
        // WebViewTransport is an inner class of WebView, so it is built from an existing page; the
        // chrome client puts the new tab's WebView into it.
        WebView.WebViewTransport transport = page.new WebViewTransport();
        // The message targets a main-looper handler and carries the transport as its object, as
        // the WebView passes it to onCreateWindow.
        Message window = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        // true means the client takes the new window.
        assertTrue(shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true, window));
        // Runs what the client posted, so the new tab and its view are in place before the checks.
        idle();
        assertEquals(2, activity.tab.tabs().size());
        // The new tab becomes the current one, and its WebView is both the one in the transport
        // and the one shown.
        assertEquals(activity.tab.currentTab.webView, transport.getWebView());
        assertEquals(transport.getWebView(), activity.binding.webView.getChildAt(0));
    }

    // A touch-down with no fling running leaves the gesture to the page's parent.
    @Test
    public void touchDownLetsTheParentIntercept() {
        List<Boolean> disallowed = new ArrayList<>();
        // The parent records each requestDisallowInterceptTouchEvent call instead of acting on it.
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed.add(disallow);
            }
        };
        // The view is built directly with no attributes, outside the browser's layout.
        NestedScrollWebView view = new NestedScrollWebView(activity, null);
        parent.addView(view);
        // The arguments are down time 0, event time 0, ACTION_DOWN at x 10, y 10, with meta state
        // 0.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // An empty list means the view never asked its parent to stop intercepting.
        assertEquals(List.of(), disallowed);
    }

    // A page that is itself an .mp4 goes to the tab's download handler; a granted download
    // permission goes on without the "please allow" toast.
    @Test
    public void videoPageAndGrantedPermissionGoOnToTheDownload() {
        // The tab's WebViewClient is a BrowserWebClient, which exposes the download handler.
        BrowserWebClient client = (BrowserWebClient) shadowOf(activity.tab.currentTab.webView).getWebViewClient();
        List<List<? extends VideoInfo>> queued = new ArrayList<>();
        // The handler records each batch of videos; returning Unit.INSTANCE meets the Kotlin
        // function type's Unit result.
        client.setDownloadHandler(videos -> {
            queued.add(videos);
            return Unit.INSTANCE;
        });
        // The callback gets the page URL and the client, and then receives the script result; with
        // an .mp4 page URL it queues one video whose URL is that page.
        new FacebookFallbackCallback("https://example.com/v.mp4", client).onReceiveValue("\"_696_\"");
        assertEquals(1, queued.size());
        assertEquals("https://example.com/v.mp4", queued.get(0).get(0).getUrl());

        // The observer's result callback is told that the first permission the activity asks for
        // was granted.
        new DomainPermissionObserver(activity).onActivityResult(Map.of(activity.permissions[0], true));
        idle();
        // showedToast checks every toast shown so far in the test, not only the latest.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.txt_please_allow_permission_download)));
    }

    /** Presses a button of the dialog on top; its click runs on the main thread. */
    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Runs the work the click posted, so the caller's assertions see the dialog's answer.
        idle();
    }

    /** An HTTP auth request that records its answer. */
    private static class AuthRequest extends HttpAuthHandler {
        /**
         * Null until proceed or cancel is called.
         */
        String answer;

        @Override
        public void proceed(String username, String password) {
            answer = username + ":" + password;
        }

        @Override
        public void cancel() {
            answer = "cancel";
        }
    }

    @Test
    public void newTabOpensAndTabsSwitch() throws Exception {
        WebView first = activity.tab.currentTab.webView;
        // The home page loads in the background: it must not come after the typed address.
        waitFor(() -> String.valueOf(shadowOf(first).getLastLoadedUrl()).endsWith("homepage.html"));
        // The first tab now shows example.com, so switching back to it later can check its address
        // and the hidden home page.
        go(activity.binding.searchHome, "example.com");
        activity.binding.toolbarLayout.btnTabs.performClick();
        settleDrawer();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // The new-tab button sits in the drawer; the new tab starts on the home page and takes
        // over the page container.
        activity.binding.btnNewTab.performClick();
        idle();
        assertEquals(2, activity.tab.tabs().size());
        WebView second = activity.tab.currentTab.webView;
        assertEquals(second, activity.binding.webView.getChildAt(0));
        assertEquals(View.VISIBLE, activity.binding.homePage.getVisibility());

        activity.binding.toolbarLayout.btnTabs.performClick();
        settleDrawer();
        // Row 0 is the first tab; tapping it switches to that tab and closes the drawer.
        row(activity.binding.rvTabs, 0).performClick();
        settleDrawer();
        assertEquals(first, activity.tab.currentTab.webView);
        assertEquals(first, activity.binding.webView.getChildAt(0));
        assertEquals("http://example.com", activity.binding.toolbarLayout.searchView.getText().toString());
        assertEquals(View.GONE, activity.binding.homePage.getVisibility());
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.binding.toolbarLayout.btnTabs.performClick();
        settleDrawer();
        // Closing row 1, the tab that is not current, leaves the first tab on screen, and the tab
        // list shrinks to match.
        row(activity.binding.rvTabs, 1).findViewById(R.id.item_close_button).performClick();
        idle();
        assertEquals(1, activity.tab.tabs().size());
        assertEquals(1, activity.binding.rvTabs.getAdapter().getItemCount());
        assertEquals(first, activity.binding.webView.getChildAt(0));

        // Closing the only remaining tab does not leave the browser empty: a new tab takes its
        // place, showing the home page.
        row(activity.binding.rvTabs, 0).findViewById(R.id.item_close_button).performClick();
        idle();
        assertEquals(1, activity.tab.tabs().size());
        assertNotEquals(first, activity.tab.currentTab.webView);
        assertEquals(activity.tab.currentTab.webView, activity.binding.webView.getChildAt(0));
        assertEquals(View.VISIBLE, activity.binding.homePage.getVisibility());
    }

    @Test
    public void shortcutsAreAddedOpenedAndDeleted() throws Exception {
        RecyclerView tiles = activity.binding.rvShortcut;
        // The shortcut list fills asynchronously and starts with one tile, whose icon opens the
        // add-shortcut dialog.
        waitFor(() -> tiles.getAdapter().getItemCount() == 1);
        holder(tiles, 0).binding.icon.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.titleLayout)).getEditText().setText("Example");
        ((TextInputLayout) dialog.findViewById(R.id.urlLayout)).getEditText().setText("example.org");
        dialog.findViewById(R.id.btnSave).performClick();
        assertFalse(dialog.isShowing());
        // The saved shortcut appears as a second tile, after the tile that was there from the
        // start.
        waitFor(() -> tiles.getAdapter().getItemCount() == 2);

        ShortcutAdapter.ShortcutViewHolder tile = holder(tiles, 1);
        assertEquals("Example", tile.binding.titleText.getText().toString());
        tile.binding.icon.performClick();
        idle();
        assertEquals("http://example.org", shadowOf(activity.tab.currentTab.webView).getLastLoadedUrl());

        // tvEdit toggles edit mode: its label switches to "finish", and the action icon shows on
        // the saved tile but not on the first one.
        activity.binding.tvEdit.performClick();
        idle();
        assertEquals(app.getString(R.string.finish), activity.binding.tvEdit.getText().toString());
        assertEquals(View.VISIBLE, holder(tiles, 1).binding.actionIcon.getVisibility());
        assertEquals(View.GONE, holder(tiles, 0).binding.actionIcon.getVisibility());
        // In edit mode the action icon deletes its tile, which leaves the single starting tile.
        holder(tiles, 1).binding.actionIcon.performClick();
        waitFor(() -> tiles.getAdapter().getItemCount() == 1);
        // A second tap leaves edit mode and restores the "edit" label.
        activity.binding.tvEdit.performClick();
        idle();
        assertEquals(app.getString(R.string.edit), activity.binding.tvEdit.getText().toString());
    }

    @Test
    public void topPagesComeFromTheAllowList() throws Exception {
        // The server runs only for this test's browser (the others' fetch fails quietly).
        server = startConfigServer();
        // A new browser is built after the server starts, from the same intent, so its fetch of
        // the top pages reaches the server.
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        idle();
        RecyclerView pages = activity.binding.rvTopPages;
        // The copied stub data gives one top page, checked below as example.com named Example.
        waitFor(() -> pages.getAdapter().getItemCount() == 1);
        View row = row(pages, 0);
        assertEquals("example.com", ((TextView) row.findViewById(R.id.tv_link)).getText().toString());
        assertEquals("Example", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        idle();
        assertEquals("http://example.com", shadowOf(activity.tab.currentTab.webView).getLastLoadedUrl());
    }

    @Test
    public void topPageIsRemovedInEditMode() throws Exception {
        server = startConfigServer();
        // The copied allow list is overwritten before the browser is built: example.org has a
        // payload with a name, example.net has none, and both can be edited.
        Files.writeString(folder.getRoot().toPath().resolve("allow-list.json"),
                "[{\"domain\": \"example.org\", \"canEdit\": true, \"payload\": {\"name\": \"Org\", \"icon\": \"\"}},"
                + " {\"domain\": \"example.net\", \"canEdit\": true}]");
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        idle();
        RecyclerView pages = activity.binding.rvTopPages;
        // The rows fill asynchronously; the extra idle below lets them be bound and laid out
        // before their holders are looked up.
        waitFor(() -> pages.getAdapter().getItemCount() == 2);
        idle();
        // Outside edit mode the remove button is hidden.
        assertEquals(View.GONE, row(pages, 0).findViewById(R.id.btn_remove).getVisibility());

        activity.binding.tvEdit.performClick();
        idle();
        // Removes row 0, the example.org page.
        row(pages, 0).findViewById(R.id.btn_remove).performClick();
        idle();
        assertEquals(1, pages.getAdapter().getItemCount());
        // The row rebound to the page without a payload shows and opens that page, not the removed one
        assertEquals("example.net", ((TextView) row(pages, 0).findViewById(R.id.tv_link)).getText().toString());
        // A page without a payload shows an empty name.
        assertEquals("", ((TextView) row(pages, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row(pages, 0).findViewById(R.id.btn_remove).getVisibility());

        // Leaving edit mode hides the remove button again.
        activity.binding.tvEdit.performClick();
        idle();
        assertEquals(View.GONE, row(pages, 0).findViewById(R.id.btn_remove).getVisibility());
        row(pages, 0).performClick();
        idle();
        assertEquals("http://example.net", shadowOf(activity.tab.currentTab.webView).getLastLoadedUrl());
    }

    @Test
    public void downloadsListOpensFromTheMoreMenu() {
        // The More menu's downloads entry starts an IntentActivity, which is built from the intent
        // the browser started.
        more(R.id.navigation_downloads);
        IntentActivity downloads = Robolectric.buildActivity(IntentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        // The downloads list is the first fragment in that activity's fragment manager.
        DownloadFragment list = (DownloadFragment) downloads.getSupportFragmentManager().getFragments().get(0);
        assertEquals(app.getString(R.string.txt_download), list._binding.toolbarTop.getTitle().toString());
        // The pager's first page fragment is already attached once the list is shown.
        assertTrue(list.downloadPagerAdapter.getFragment(0).isAdded());
    }

    @Test
    public void pasteLinkScreenOpensAndItsWebsiteLoadsInTheTab() {
        // The paste-link entry starts its screen for a result, and that screen is built from the
        // requested intent.
        more(R.id.navigation_paste_link);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        IntentActivity screen = Robolectric.buildActivity(IntentActivity.class, asked.intent).setup().get();
        idle();
        ((BuzzPasteLinkFragment) screen.getSupportFragmentManager().getFragments().get(0)).getBinding().btnGoToWeb.performClick();
        assertTrue(screen.isFinishing());
        // receiveResult hands the screen's result code and intent to the browser's result
        // handling, as the system would on return.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        // The "Website" extra carries the address, which the browser loads exactly as given,
        // hiding the home page.
        String site = shadowOf(screen).getResultIntent().getStringExtra("Website");
        assertTrue(site.startsWith("https://"));
        assertEquals(site, shadowOf(activity.tab.currentTab.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.binding.homePage.getVisibility());
    }

    @Test
    public void toolbarGoesBackAndForwardReloadsAndCloses() {
        WebView page = activity.tab.currentTab.webView;
        // Runs the client's callbacks for a complete, successful page load.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        go(activity.binding.toolbarLayout.searchView, "example.com");
        // Two history entries give both back and forward a target.
        shadowOf(page).pushEntryToHistory("http://example.com");
        shadowOf(page).pushEntryToHistory("http://example.org");
        activity.binding.toolbarLayout.btnBack.performClick();
        // The shadow counts each call, so exactly one goBack and one goForward reached the page.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        activity.binding.toolbarLayout.btnForward.performClick();
        assertEquals(1, shadowOf(page).getGoForwardInvocations());

        activity.binding.toolbarLayout.btnReload.performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());

        // Home shows the home page again.
        activity.binding.toolbarLayout.btnHome.performClick();
        assertEquals(View.VISIBLE, activity.binding.homePage.getVisibility());

        // Close finishes the browser activity.
        activity.binding.toolbarLayout.btnClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeFieldSuggestsVisitedPages() throws Exception {
        WebView page = activity.tab.currentTab.webView;
        // A finished page is recorded as visited, so typing part of its URL can find it.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://example.com/cats");
        AutoCompleteTextView field = activity.binding.searchHome;
        field.requestFocus();
        field.setText("cats");
        // The suggestion list is filtered asynchronously, so the test waits for exactly one match.
        waitFor(() -> field.getAdapter().getCount() == 1);
        // The row as the drop-down shows it, then a tap on it.
        View row = field.getAdapter().getView(0, null, activity.binding.homePage);
        assertEquals("http://example.com/cats", ((TextView) row.findViewById(R.id.url)).getText().toString());
        // The listener is called directly, with a null AdapterView, at position 0.
        field.getOnItemClickListener().onItemClick(null, row, 0, 0);
        idle();
        assertEquals("http://example.com/cats", shadowOf(page).getLastLoadedUrl());
        // Picking a suggestion loads it and empties the field.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void voiceSearchLoadsWhatWasSaid() {
        // The voice button starts speech recognition for a result.
        activity.binding.toolbarLayout.btnVoice.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("example.net")));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, said);
        idle();
        assertEquals("http://example.net", shadowOf(activity.tab.currentTab.webView).getLastLoadedUrl());
    }

    @Test
    public void tabsAreKeptWhenTheScreenIsRecreated() {
        // Opens a second tab before the activity is rebuilt.
        activity.binding.btnNewTab.performClick();
        idle();
        // recreate destroys the activity and builds a new instance, so the field is reassigned to
        // that new activity.
        activity = controller.recreate().get();
        idle();
        // Both tabs survive the rebuild, and the current tab's WebView is shown again.
        assertEquals(2, activity.tab.tabs().size());
        assertEquals(activity.tab.currentTab.webView, activity.binding.webView.getChildAt(0));
    }

    // HomeViewModel.processInput: what the address fields turn their text into.
    @Test
    public void inputBecomesAUrlOrASearch() {
        // processInput takes the model and the text, and the results are read back from the
        // model's LiveData values.
        HomeViewModel model = activity.homeViewModel;
        // Empty input sets the current URL to an empty string.
        HomeViewModel.processInput(model, "");
        assertEquals("", model.getCurrentUrl().getValue());
        HomeViewModel.processInput(model, "example.com/a");
        assertEquals("http://example.com/a", model.getCurrentUrl().getValue());
        assertEquals("http://example.com/a", model.getUrlText().getValue());
        // A URL that already has a scheme is kept as it is.
        HomeViewModel.processInput(model, "https://example.org");
        assertEquals("https://example.org", model.getCurrentUrl().getValue());
        assertEquals("https://example.org", model.getUrlText().getValue());
        // "example" is not taken as an address, so it becomes the engine's query URL plus the
        // word.
        HomeViewModel.processInput(model, "example");
        assertEquals(activity.searchEngineProvider.provideSearchEngine().getQueryUrl() + "example", model.getCurrentUrl().getValue());
    }

    // The add dialog cancels, keeps bad input back, and stores a url with a scheme as typed.
    @Test
    public void addDialogChecksTitleAndUrl() throws Exception {
        // With an empty argument the dialog opens, and Cancel closes it.
        activity.showAddShortcutDialog("");
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        cancelled.findViewById(R.id.btnCancel).performClick();
        assertFalse(cancelled.isShowing());

        // The argument fills the URL field in advance.
        activity.showAddShortcutDialog("example.org");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText title = ((TextInputLayout) dialog.findViewById(R.id.titleLayout)).getEditText();
        EditText url = ((TextInputLayout) dialog.findViewById(R.id.urlLayout)).getEditText();
        assertEquals("example.org", url.getText().toString());
        // Saving with an empty title shows the txt_empty toast.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals(app.getString(R.string.txt_empty), toastText());
        title.setText("Example");
        url.setText("not a url");
        // A text that is not a URL shows txt_url_fail and keeps the dialog open.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals(app.getString(R.string.txt_url_fail), toastText());
        assertTrue(dialog.isShowing());

        // A URL with a scheme is stored exactly as typed.
        url.setText("https://example.org/x");
        dialog.findViewById(R.id.btnSave).performClick();
        assertFalse(dialog.isShowing());
        ShortcutAdapter tiles = (ShortcutAdapter) activity.binding.rvShortcut.getAdapter();
        waitFor(() -> tiles.getItemCount() == 2);
        // The new shortcut is at index 1, after the one item the list has from the start.
        assertEquals("https://example.org/x", tiles.getCurrentList().get(1).getUrl());
    }

    // The reload button clears the field being edited, and leaves a page that is still loading.
    @Test
    public void reloadClearsAnEditedFieldAndSparesALoadingPage() {
        WebView page = activity.tab.currentTab.webView;
        // Right after go the page is still loading, so reload does not reload it, and the field
        // keeps the URL.
        go(activity.binding.toolbarLayout.searchView, "example.com");
        activity.binding.toolbarLayout.btnReload.performClick();
        assertEquals(0, shadowOf(page).getReloadInvocations());
        assertEquals("http://example.com", activity.binding.toolbarLayout.searchView.getText().toString());

        // With the field focused, as while editing, reload clears the field instead and still does
        // not reload.
        activity.binding.toolbarLayout.searchView.requestFocus();
        activity.binding.toolbarLayout.btnReload.performClick();
        assertEquals("", activity.binding.toolbarLayout.searchView.getText().toString());
        assertEquals(0, shadowOf(page).getReloadInvocations());
    }

    private static String toastText() {
        // Reads the text from the app's own toast layout, whose text view is toast_text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Picks an entry of the toolbar's More menu. */
    private void more(int item) {
        // The More button shows a popup menu; performIdentifierAction runs the chosen item's
        // handler as a tap would, with no flags.
        activity.binding.toolbarLayout.btnMore.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private void go(TextView field, String text) {
        // The field is focused first, as after a tap; IME_ACTION_GO then runs its editor-action
        // handling as the keyboard's Go key does.
        field.requestFocus();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    /** Runs the drawer's slide to its end (the frame the screen would draw). */
    private void settleDrawer() {
        // A full second of looper time covers the slide; computeScroll then moves the drawer to
        // where its scroller ended, and idle runs the listeners that follow.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.binding.drawerLayout.computeScroll();
        idle();
    }

    private static ShortcutAdapter.ShortcutViewHolder holder(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, so callers idle or wait first.
        return (ShortcutAdapter.ShortcutViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ConfigServer startConfigServer() throws Exception {
        Path data = folder.getRoot().toPath();
        // The three stub files are read from a path relative to the working directory.
        for (String name : new String[] {"supported_pages.json", "allow-list.json", "block-list.json"}) {
            Files.copy(Paths.get("stubs/configserver/data", name), data.resolve(name));
        }
        // The port comes from the app's API base URL resource, so the server listens where the
        // browser fetches from.
        int port = Uri.parse(app.getString(R.string.api_base_url)).getPort();
        // Another test run may hold the port for a moment: wait for it rather than fight.
        for (int i = 0; ; i++) {
            try {
                ConfigServer started = new ConfigServer(port, data);
                started.start();
                return started;
            } catch (BindException e) {
                if (i == 100) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** Runs the main thread's due work and the next frames (layout included). */
    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task that falls due in that
        // time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 polls, each with 50 ms of real sleep and 100 ms of looper time, so about 15
        // seconds of real time; the loop ends early once the condition holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checks once more, so a timeout fails the test here rather than letting it go on.
        assertTrue(done.getAsBoolean());
    }
}
