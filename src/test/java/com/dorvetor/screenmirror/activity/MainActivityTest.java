/*
 * Builds MainActivity through setup() before each test, then clicks its cards and settings-popup
 * items. Results are checked through the intents ShadowActivity records, the latest dialog from
 * ShadowDialog and the latest toast. click() performs the click, idles the main looper so posted
 * work runs, and returns the next started intent or null. Network state is controlled through the
 * shared ShadowConnectivityManager; permissions and the all-files app op are set through the
 * application and AppOpsManager shadows. The review tests build a ReviewInfo and a completed task
 * by hand.
 */
package com.dorvetor.screenmirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import ads.AdPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.listeners2.PopupShowClickListener;
import app.listeners2.ReviewFailureCallback;
import app.listeners2.ReviewSuccessCallback;
import app.review.ReviewCompleteListener;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.AppFlags;
import com.google.android.play.core.review.ReviewInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The main screen's jobs, each from its view as MainActivity wires it. Robolectric's default network is
 * connected (the online branches); setActiveNetworkInfo(null) takes it offline. The ads stand-in never
 * fills, so AdManager runs its callback at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * A shadow of the activity's ConnectivityManager, kept to take the device offline and to reach
     * the activity's registered network callback.
     */
    private ShadowConnectivityManager network;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        network = shadowOf(activity.getSystemService(ConnectivityManager.class));
        // Idled once so that work posted during creation has run before any test clicks.
        ShadowLooper.idleMainLooper();
    }

    private Intent click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the intent it returns and gives null when the click
        // started nothing, which the offline checks rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> type, Intent intent) {
        // Compares class names only, since the intents carry a component but no instance.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private View dialogView(int id) {
        // Looks up a view in the most recent dialog; it fails if no dialog has been shown.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void mirrorCard() {
        assertTrue(activity.isNetworkConnected(activity));
        // Online, the mirror card goes straight to the cast settings screen.
        assertEquals(Settings.ACTION_CAST_SETTINGS, click(activity.binding.cardMirror).getAction());

        network.setActiveNetworkInfo(null);
        // Offline, nothing is started and a dialog appears instead; its Yes button opens Wi-Fi
        // settings and dismisses the dialog.
        assertNull(click(activity.binding.cardMirror));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, click(dialogView(R.id.btnYes)).getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mirrorCardWithoutCastSettingsShowsTheOopsDialog() {
        // With unresolvable activity starts throwing, the cast settings intent fails, and the card
        // shows its fallback dialog instead.
        shadowOf(app).checkActivities(true);
        click(activity.binding.cardMirror);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialogView(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mediaCard() {
        // A runtime permission request is recorded as a started intent with this action; the
        // request code is 1.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(activity.binding.cardMedia).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // One denial per requested permission, fed back the way the system would answer.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Each denial shows a toast, but the dialog appears only on the third (i == 2); before
        // that the latest dialog is null because none has been shown in this test.
        for (int i = 0; i < 3; i++) {
            activity.onRequestPermissionsResult(1, request.requestedPermissions, denied);
            assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
            assertEquals(i == 2, ShadowDialog.getLatestDialog() != null);
        }
        // The dialog's Yes button leads to the app's details page in system settings.
        Intent settings = click(dialogView(R.id.btnYes));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Once the permissions are granted, the card opens MediaActivity directly.
        assertStarts(MediaActivity.class, click(activity.binding.cardMedia));
    }

    @Test
    public void webCard() {
        assertStarts(WebActivity.class, click(activity.binding.cardWeb));
        // Opening the web screen uses the fad_in enter animation.
        assertEquals(R.anim.fad_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        network.setActiveNetworkInfo(null);
        // The web card opens WebActivity even while offline.
        assertStarts(WebActivity.class, click(activity.binding.cardWeb));
    }

    @Test
    public void guideCard() {
        Intent intent = click(activity.binding.cardGuide);
        assertStarts(TutorialActivity.class, intent);
        // The default of false means a missing fromMain extra fails the check.
        assertTrue(intent.getBooleanExtra("fromMain", false));
    }

    @Test
    public void documentsCard() {
        // With MODE_DEFAULT and no granted permission, the all-files app op counts as not allowed,
        // so the card sends the user to the all-files access page for this package.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_DEFAULT);
        Intent intent = click(activity.binding.cardDocument);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Pausing and resuming stands in for returning from the settings page; with access now
        // granted, the card's pending request continues to DocumentActivity.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertStarts(DocumentActivity.class, shadowOf(activity).getNextStartedActivity());
        // Below API 30 the card asks for AppFlags.STORAGE_PERMISSIONS at runtime with code 0 (only SDK 35 runs here); its answer:
        activity.onRequestPermissionsResult(0, AppFlags.STORAGE_PERMISSIONS, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertStarts(DocumentActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsPopup() {
        // The popup is read from the click listener's field so the test holds the same window
        // across every click.
        PopupWindow popup = ((PopupShowClickListener) shadowOf(activity.binding.imgSetting).getOnClickListener()).popup;
        View card = popup.getContentView();
        activity.binding.imgSetting.performClick();
        assertTrue(popup.isShowing());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) card.getRootView().getLayoutParams();
        // The popup's window dims the content behind it.
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        card.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(popup.isShowing());

        activity.binding.imgSetting.performClick();
        // Each item dismisses the popup; sharing wraps a plain-text send in a chooser.
        Intent chooser = click(card.findViewById(R.id.ctShare));
        assertFalse(popup.isShowing());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        String name = activity.getString(R.string.app_name);
        assertEquals(name, share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is share1, the app name and share2 separated by spaces, then a newline, the
        // store listing address for this package, and two newlines.
        assertEquals(activity.getString(R.string.message_share1) + " " + name + " " + activity.getString(R.string.message_share2)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.imgSetting.performClick();
        // Privacy opens a VIEW intent for a fixed policy address.
        Intent policy = click(card.findViewById(R.id.ctPrivacy));
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://policy-site.example/policy", policy.getDataString());

        activity.binding.imgSetting.performClick();
        // Rate-us also dismisses the popup before the review request is made.
        click(card.findViewById(R.id.ctRateUs));
        assertFalse(popup.isShowing());
        // Without the Play Store (as here) the review request fails: the failure callback does nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reviewFlowEndRunsCallback() {
        // What the Play Store answers to a review request (it is absent here): a ReviewInfo whose flow is the
        // Play dialog; the real launchReviewFlow opens it and completes when the dialog reports back.
        ReviewInfo info = ReviewInfo.zzc(PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false);
        // The listener is given an already completed task, so it launches the flow at once as a
        // started activity carrying a ResultReceiver under "result_receiver".
        new ReviewCompleteListener(activity, new ReviewSuccessCallback(activity), ReviewFailureCallback.INSTANCE)
                .onComplete(Tasks.forResult(info));
        ResultReceiver dialog = shadowOf(activity).getNextStartedActivity().getParcelableExtra("result_receiver");
        // Sending code 0 through that receiver ends the flow; after idling, the success callback's
        // thanks_rating toast is expected.
        dialog.send(0, null);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.thanks_rating), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backRunsReviewThenDefaultBack() {
        // Back does not finish right away; it first waits on the review request.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The review request fails without the Play Store; either outcome runs the default back.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkWatch() {
        // The first registered callback is taken as the activity's network watch; losing the
        // active network posts a dialog, which the No button dismisses.
        ConnectivityManager.NetworkCallback callback = network.getNetworkCallbacks().iterator().next();
        callback.onLost(activity.getSystemService(ConnectivityManager.class).getActiveNetwork());
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialogView(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adPagerShowsItsSecondPage() {
        Fragment host = new Fragment();
        // commitNow attaches the host synchronously, before the adapter is built on it.
        activity.getSupportFragmentManager().beginTransaction().add(host, "ads").commitNow();
        ViewPager2 pager = new ViewPager2(activity);
        AdPagerAdapter ads = new AdPagerAdapter(host);
        pager.setAdapter(ads);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(pager);
        // Jumps without smooth scrolling; idling for one second lets the pager lay out and attach
        // its page fragments.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        // The second page's fragment must be added to its host.
        assertTrue(ads.getSecondFragment().isAdded());
    }
}
