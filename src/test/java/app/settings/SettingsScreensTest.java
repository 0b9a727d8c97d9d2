/*
 * Drives the settings, help, remove-ads and feedback fragments inside IntentActivity under
 * Robolectric. It reads results back from view bindings, toasts, dialogs and the intents each
 * click records. Screens chain together: a click records a started intent, open() builds a new
 * IntentActivity from that intent, and shown() returns the fragment placed in its content view.
 * idle() drains the main looper after each step so that posted work has run before anything is
 * asserted. One test starts a local ConfigServer on the port of the app's API base URL and polls
 * with waitFor until the feedback screen closes.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.feedback.FeedbackFragment;
import app.premium.RemoveAdsFragment;
import app.result.ResultFragment;
import com.dorvetor.screenmirror.web.ui.studio.DownloadActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.FragmentSettingBinding;
import configserver.ConfigServer;
import help.HelpFragment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import media.util.MediaUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings, help, privacy and feedback screens, each opened in IntentActivity the way the app
 * opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Gives each test a fresh directory that is removed afterwards; only the feedback test uses
     * it, as the server's data root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsRowsDoTheirJobs() {
        IntentActivity activity = open(IntentActivity.newIntent(app, SettingsFragment.class));
        SettingsFragment settings = (SettingsFragment) shown(activity);
        FragmentSettingBinding binding = settings.binding;
        // The path row is expected to show the absolute path of MediaUtils.mBaseDir exactly as
        // stored.
        assertEquals(MediaUtils.mBaseDir.getAbsolutePath(), binding.tvPath.getText().toString());

        // The starting value is captured so the test works whatever the stored preference was: the
        // switch flips it, the Wi-Fi row flips it back, and both the switch's checked state and
        // the stored value must end equal to the start.
        boolean sync = settings.userPreferences.isSyncEnabled();
        binding.switchSync.performClick();
        assertEquals(!sync, settings.userPreferences.isSyncEnabled());
        binding.tvDownloadWifi.performClick();
        assertEquals(sync, binding.switchSync.isChecked());
        assertEquals(sync, settings.userPreferences.isSyncEnabled());

        binding.tvHelp.performClick();
        // The help row starts a new activity rather than swapping fragments; opening that recorded
        // intent must put a HelpFragment in the content view.
        assertTrue(shown(open(shadowOf(activity).getNextStartedActivity())) instanceof HelpFragment);

        binding.tvDownloadLocation.performClick();
        Intent downloads = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), downloads.getComponent().getClassName());
        // The default of 0 means a missing is_download extra fails this check instead of passing
        // by accident.
        assertEquals(1, downloads.getIntExtra("is_download", 0));

        binding.toolbarLayout.backButton.performClick();
        // The toolbar's back button finishes the hosting activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removeAdsOpensItsScreenWhoseBuyOnlyShowsAToast() {
        IntentActivity activity = open(IntentActivity.newIntent(app, SettingsFragment.class));
        ((SettingsFragment) shown(activity)).binding.tvRemoveADS.performClick();
        // Remove-ads runs in its own IntentActivity, built from the intent the settings row
        // recorded.
        IntentActivity removeAds = open(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown(removeAds) instanceof RemoveAdsFragment);

        removeAds.findViewById(R.id.btnBuy).performClick();
        // Buying only raises this toast; no purchase screen or started activity is expected.
        assertEquals("Remove ADS", ShadowToast.getTextOfLatestToast());
        removeAds.findViewById(R.id.btnBack).performClick();
        assertTrue(removeAds.isFinishing());
        // Back closes only the remove-ads activity, so the settings activity underneath must still
        // be alive.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreSettingsClearHistoryCookiesAndCache() {
        IntentActivity activity = open(IntentActivity.newIntent(app, SettingsFragment.class));
        SettingsFragment settings = (SettingsFragment) shown(activity);
        // A cookie is stored first so that the final hasCookies check proves the cookies item
        // actually removed something.
        CookieManager.getInstance().setCookie("http://example.com", "a=1");

        String[] done = {
            app.getString(R.string.message_clear_history),
            app.getString(R.string.message_cookies_cleared),
            app.getString(R.string.message_cache_cleared)};
        // Each pass reopens the menu because picking an item dismisses it; item 0 clears history,
        // item 1 cookies and item 2 cache, matching the order of done.
        for (int item = 0; item < 3; item++) {
            settings.binding.tvMoreSetting.performClick();
            AlertDialog more = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView items = more.getListView();
            assertEquals(3, items.getAdapter().getCount());
            // The view, position and id passed are all the item index, which is what the list
            // dialog's click handler receives.
            items.performItemClick(items.getChildAt(item), item, item);
            idle();
            // Items 0 and 1 ask for confirmation first and clear only on the positive button; item
            // 2 clears at once, so its toast follows directly.
            if (item < 2) {
                AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
                confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
            }
            assertEquals(done[item], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(CookieManager.getInstance().hasCookies());
    }

    @Test
    public void helpShowsVersionPrivacyAndCloses() {
        IntentActivity activity = open(IntentActivity.newIntent(app, HelpFragment.class));
        // The version row is the txt_version format string filled with "1.1.8".
        assertEquals(app.getString(R.string.txt_version, "1.1.8"), text(activity, R.id.tvVersion));

        activity.findViewById(R.id.tvPrivacy).performClick();
        IntentActivity privacy = open(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown(privacy) instanceof ResultFragment);
        privacy.findViewById(R.id.ivBack).performClick();
        // Back on the privacy screen closes only that activity; the help screen's own back button
        // then closes help.
        assertTrue(privacy.isFinishing());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackAboutAVideoReachesTheServer() throws Exception {
        Path data = folder.getRoot().toPath();
        // The server listens on the port parsed from api_base_url so the app's requests reach it
        // unchanged, and it stores what it receives under the temporary folder; stop() runs in
        // finally so the port is freed even when an assertion fails.
        ConfigServer server = new ConfigServer(Uri.parse(app.getString(R.string.api_base_url)).getPort(), data);
        server.start();
        try {
            IntentActivity help = open(IntentActivity.newIntent(app, HelpFragment.class));
            help.findViewById(R.id.tvFeedback).performClick();
            IntentActivity activity = open(shadowOf(help).getNextStartedActivity());
            FeedbackFragment feedback = (FeedbackFragment) shown(activity);

            // Tapping the first choice and then the second leaves the second selected: the first
            // toggle is off, the URL input hidden and the search input shown for the video
            // address.
            feedback.binding.tvFirst.performClick();
            feedback.binding.tvSecond.performClick();
            assertFalse(feedback.binding.firstToggle.isChecked());
            assertEquals(View.GONE, feedback.binding.urlInput.getVisibility());
            assertEquals(View.VISIBLE, feedback.binding.searchInput.getVisibility());
            feedback.binding.searchInput.setText("example.com/clip");
            feedback.binding.btnSend.performClick();

            // The post goes over the network rather than finishing within the click, so the test
            // polls until the activity closes after sending.
            waitFor(activity::isFinishing);
            // The server writes each received post as a file under "feedback"; exactly one file
            // means one send produced one request.
            File[] posts = data.resolve("feedback").toFile().listFiles();
            assertEquals(1, posts.length);
            String body = new String(Files.readAllBytes(posts[0].toPath()));
            assertTrue(body, body.contains("http://example.com/clip"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackOtherChoiceJustCloses() {
        IntentActivity activity = open(IntentActivity.newIntent(app, FeedbackFragment.class));
        FeedbackFragment feedback = (FeedbackFragment) shown(activity);
        // With no choice made, sending does nothing and the screen stays open.
        feedback.binding.btnSend.performClick();
        assertFalse(activity.isFinishing());
        // The third choice hides the URL input, and sending then closes the screen without any
        // server running in this test.
        feedback.binding.tvThird.performClick();
        assertEquals(View.GONE, feedback.binding.urlInput.getVisibility());
        feedback.binding.btnSend.performClick();
        assertTrue(activity.isFinishing());
    }

    private static IntentActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume; idling afterwards runs the
        // pending fragment transaction so shown() can find the fragment.
        IntentActivity activity = Robolectric.buildActivity(IntentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(IntentActivity activity) {
        // Returns whatever fragment sits in android.R.id.content, or null if none was placed
        // there.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String text(IntentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task already due on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, 50 ms apart, about 15 seconds in all; each poll idles the main
        // looper so results posted back from other threads get handled, and the final assert fails
        // if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
