/*
 * Exercises the downloads list, the video player and the paste-link flow with Robolectric. Files
 * are written to MediaUtils.mBaseDir, and 30 s WAV clips go into a TemporaryFolder. Local
 * HttpServer instances answer the link lookup and the page requests, and WriteGrant is registered
 * for the "media" authority to answer the write-permission call. Two waits are used: idle() runs
 * main-thread tasks already due, while waitFor also sleeps real time so background threads can
 * finish. Servers are stopped in finally blocks, so a failed assertion does not leave a port bound
 * for later tests.
 */
package com.dorvetor.screenmirror.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.RenameDialogFragment;
import app.dialog.VideoInfoBottomSheet;
import app.ui.AudioDownloadFragment;
import app.ui.DownloadFragment;
import app.ui.VideoDownloadFragment;
import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;
import com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain;
import com.dorvetor.screenmirror.web.ui.paste.VideoLinksFetcher;
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity;
import com.dorvetor.screenmirror.web.ui.player.widget.VolumeView;
import com.dorvetor.screenmirror.web.ui.studio.DownloadActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;
import linklookup.LinkLookupServer;
import media.util.MediaUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import s4.ResultCallback;
import ui.binding.MainTabsBinding;
import ui.buzzpaste.BuzzPasteLinkFragment;

/**
 * The downloads screen, the video player and the paste-link screen with its quality sheet and
 * rename dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    /**
     * Its files are deleted after each test, so every player test gets a fresh clip.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void downloadsScreenHasVideoAndAudioTabsAndGoesBack() {
        // "is_download" 1 opens the screen as settings does. Going home then only finishes it and
        // starts nothing.
        DownloadActivity fromSettings = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class).putExtra("is_download", 1)).setup().get();
        TabLayout tabs = fromSettings.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(app.getString(R.string.txt_video), tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.txt_audio), tabs.getTabAt(1).getText().toString());
        // Selecting the second tab moves the pager to index 1.
        tabs.getTabAt(1).select();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) fromSettings.findViewById(R.id.view_pager)).getCurrentItem());
        shadowOf(fromSettings).clickMenuItem(android.R.id.home);
        assertTrue(fromSettings.isFinishing());
        assertNull(shadowOf(fromSettings).getNextStartedActivity());

        // Without the extra, going back finishes the screen and starts WebActivity.
        DownloadActivity fromBrowser = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        fromBrowser.onBackPressed();
        assertTrue(fromBrowser.isFinishing());
        assertEquals(WebActivity.class.getName(), shadowOf(fromBrowser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerPlaysPausesSeeksAndCloses() throws Exception {
        File clip = folder.newFile("clip.wav");
        writeSilence(clip, 30);
        // The model carries the clip's path and the title "clip" shown in tvTitle.
        Intent intent = new Intent(app, VideoPlayerActivity.class)
                .putExtra("KEY_VIDEO", new VideoDownloadModel(clip.getPath(), "clip", 0, 0));
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        assertEquals("clip", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        ExoPlayer player = activity.getPlayer();
        // Playback starts by itself. The duration must come out at 30 000 ms, within 100 ms.
        waitFor(player::isPlaying);
        assertEquals(30_000, player.getDuration(), 100);

        View playPause = activity.findViewById(R.id.btnPlayPause);
        assertTrue(player.getPlayWhenReady());
        // One tap clears playWhenReady and the controller's playState.
        playPause.performClick();
        assertFalse(player.getPlayWhenReady());
        assertFalse(activity.getBinding().controller.playState);

        SeekBar seekBar = activity.findViewById(R.id.seekBarVideo);
        // Calls the seek bar listener as a user drag (fromUser true), which seeks the player to 10
        // 000 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 10_000, true);
        assertEquals(10_000, player.getCurrentPosition());
        activity.findViewById(R.id.btnForward).performClick();
        activity.findViewById(R.id.btnForward).performClick();
        // Two forwards from 10 000 reach 16 000, so each step is 3 000 ms. The rewind below takes
        // 16 000 to 13 000.
        assertEquals(16_000, player.getCurrentPosition());
        activity.findViewById(R.id.btnRewind).performClick();
        assertEquals(13_000, player.getCurrentPosition());
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 2_000, true);
        // From 2 000 a 3 000 ms rewind would go below zero, and the position stays at 2 000.
        activity.findViewById(R.id.btnRewind).performClick();
        assertEquals(2_000, player.getCurrentPosition());
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 28_000, true);
        // From 28 000 a step would pass the 30 000 ms end, and the position stays at 28 000.
        activity.findViewById(R.id.btnForward).performClick();
        assertEquals(28_000, player.getCurrentPosition());

        playPause.performClick();
        assertTrue(player.getPlayWhenReady());

        int fit = activity.getBinding().playerView.getResizeMode();
        // Each press of the resize button changes the player view's resize mode.
        activity.findViewById(R.id.btnResize).performClick();
        assertTrue(fit != activity.getBinding().playerView.getResizeMode());

        activity.findViewById(R.id.ivCancel).performClick();
        assertTrue(activity.isFinishing());
        // Destroying the activity clears its player reference.
        controller.pause().stop().destroy();
        assertNull(activity.getPlayer());
    }

    /**
     * Covers the video row's popup: details, the editor link, a rename that needs a write grant,
     * and a delete.
     */
    @Test
    public void videoRowShowsDetailsRenamesAndDeletesFromItsPopup() throws Exception {
        // The rename asks the "media" authority for write access. WriteGrant answers with a
        // PendingIntent, which the activity launches as an IntentSender request.
        Robolectric.setupContentProvider(WriteGrant.class, "media");
        // 4000 bytes, which the details dialog shows as "4.00 kB" (4000 / 1000).
        File clip = writeFile("Beach.mp4");
        DownloadActivity activity = openDownloads(0);
        VideoDownloadFragment videos = page(activity, VideoDownloadFragment.class);
        RecyclerView list = videos.getView().findViewById(R.id.container);
        // The row title is the file name without its extension.
        assertEquals("Beach", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        rowAction(list, 0, R.string.txt_detail);
        String details = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(details, details.contains(app.getString(R.string.txt_path) + ": " + clip.getPath()));
        assertTrue(details, details.contains(app.getString(R.string.txt_size) + ": 4.00 kB"));

        rowAction(list, 0, R.string.txt_edit_video);
        assertEquals(Uri.parse("market://details?id=com.kunkun.videoeditor.videomaker"), shadowOf(app).getNextStartedActivity().getData());

        rowAction(list, 0, R.string.txt_rename_di);
        // The rename dialog is shown in the page's child fragment manager under the tag
        // "downloaded", prefilled with the current title.
        RenameDialogFragment rename = (RenameDialogFragment) videos.getChildFragmentManager().findFragmentByTag("downloaded");
        assertEquals("Beach", rename.binding.edtText.getText().toString());
        rename.binding.edtText.setText("Sunset");
        rename.binding.btnConfirm.performClick();
        idle();
        // Answers the IntentSender request as granted, which lets the rename go ahead.
        activity.getActivityResultRegistry().dispatchResult(
                shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        idle();
        // The new name keeps the ".mp4" extension, and the old file no longer exists.
        File renamed = new File(MediaUtils.mBaseDir, "Sunset.mp4");
        assertTrue(renamed.exists() && !clip.exists());
        assertEquals("Sunset", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        rowAction(list, 0, R.string.txt_delete_files);
        // The positive button confirms the delete, which removes both the file and the row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(renamed.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Audio rows hide the share button, show the title and path in their details, and answer "go
     * to web" with a toast.
     */
    @Test
    public void audioRowShowsItsDetailsAndWebsite() throws Exception {
        File song = writeFile("Song.mp3");
        DownloadActivity activity = openDownloads(1);
        RecyclerView list = page(activity, AudioDownloadFragment.class).getView().findViewById(R.id.container);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.btnShare).getVisibility());

        rowAction(list, 0, R.string.txt_detail);
        String details = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(details, details.contains(app.getString(R.string.txt_title) + ": Song"));
        assertTrue(details, details.contains(app.getString(R.string.txt_path) + ": " + song.getPath()));

        rowAction(list, 0, R.string.txt_go_to_web);
        assertEquals("Go to website", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The negative button leaves the file and its row in place. Only the positive button deletes
     * them.
     */
    @Test
    public void audioRowDeleteAsksThenRemovesTheFileAndItsRow() throws Exception {
        File song = writeFile("Song.mp3");
        RecyclerView list = page(openDownloads(1), AudioDownloadFragment.class).getView().findViewById(R.id.container);

        rowAction(list, 0, R.string.txt_delete_files);
        assertEquals(app.getString(R.string.txt_noti_delete_file), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(song.exists());
        assertEquals(1, list.getAdapter().getItemCount());

        rowAction(list, 0, R.string.txt_delete_files);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(song.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * NATIVE graphics mode gives real layout bounds, so the visible rectangles below mean
     * something.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editModeShowsTheBottomToolbarsDeleteAndSelectAll() throws Exception {
        writeFile("Beach.mp4");
        // IntentActivity hosts the given fragment class in android.R.id.content.
        IntentActivity activity = Robolectric.buildActivity(IntentActivity.class,
                IntentActivity.newIntent(app, DownloadFragment.class)).setup().get();
        idle();
        DownloadFragment downloads = (DownloadFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        MainTabsBinding screen = downloads._binding;
        // The delete action switches to edit mode: the top toolbar hides and the bottom toolbar
        // takes its place.
        screen.toolbarTop.getMenu().performIdentifierAction(R.id.navigation_delete, 0);
        idle();
        assertEquals(View.GONE, screen.toolbarTop.getVisibility());
        Rect tabs = new Rect();
        Rect pages = new Rect();
        screen.tabLayout.getGlobalVisibleRect(tabs);
        screen.viewPager.getGlobalVisibleRect(pages);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText appends to the same list, so the last entry is the button just
        // matched. Each button must be shown, with a visible rectangle that overlaps neither the
        // tab strip nor the pager.
        for (int title : new int[] {R.string.txt_delete_files, R.string.txt_select_all}) {
            screen.toolbarBottom.findViewsWithText(found, app.getString(title), View.FIND_VIEWS_WITH_TEXT);
            Rect button = new Rect();
            View shown = found.get(found.size() - 1);
            assertTrue(shown.isShown() && shown.getGlobalVisibleRect(button));
            assertFalse(Rect.intersects(button, tabs) || Rect.intersects(button, pages));
        }
        // Each title matched exactly once, so index 1 is "select all".
        assertEquals(2, found.size());
        found.get(1).performClick();
        // Select all reaches the video page, which now reports a selection.
        assertTrue(((VideoDownloadFragment) downloads.downloadPagerAdapter.getFragment(0)).getHasSelection());
    }

    /**
     * After recreation, edit mode and select all must act on the page fragment the restored pager
     * holds.
     */
    @Test
    public void editModeAfterRecreationActsOnTheShownPage() throws Exception {
        writeFile("Beach.mp4");
        ActivityController<IntentActivity> controller = Robolectric.buildActivity(IntentActivity.class,
                IntentActivity.newIntent(app, DownloadFragment.class)).setup();
        idle();
        controller.recreate();
        idle();
        DownloadFragment downloads = (DownloadFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        downloads._binding.toolbarTop.getMenu().performIdentifierAction(R.id.navigation_delete, 0);
        downloads._binding.toolbarBottom.getMenu().performIdentifierAction(R.id.navigation_select_all, 0);
        List<Fragment> pages = downloads.getChildFragmentManager().getFragments();
        // Only one page fragment exists after recreation, and it is the one holding the selection.
        assertEquals(1, pages.size());
        assertTrue(((VideoDownloadFragment) pages.get(0)).getHasSelection());
    }

    /**
     * With an empty name the dialog shows its error, and the field, error and both buttons fit
     * unclipped within the dialog window.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void renameDialogShowsItsFieldErrorAndBothButtons() throws Exception {
        writeFile("Beach.mp4");
        VideoDownloadFragment videos = page(openDownloads(0), VideoDownloadFragment.class);
        rowAction(videos.getView().findViewById(R.id.container), 0, R.string.txt_rename_di);
        RenameDialogFragment rename = (RenameDialogFragment) videos.getChildFragmentManager().findFragmentByTag("downloaded");
        rename.binding.edtText.setText("");
        idle();
        // The dialog window must be wider than half the screen, so it is not collapsed to a narrow
        // strip.
        int window = rename.getDialog().getWindow().getDecorView().getWidth();
        assertTrue(window > app.getResources().getDisplayMetrics().widthPixels / 2);
        for (View view : new View[] {rename.binding.edtText, rename.binding.tvError, rename.binding.btnCancel, rename.binding.btnConfirm}) {
            Rect shown = new Rect();
            assertTrue(view.isShown() && view.getGlobalVisibleRect(shown));
            // A visible width equal to the view's width means the view is not cut off.
            assertTrue(shown.left >= 0 && shown.right <= window && shown.width() == view.getWidth());
        }
        // The cancel label must fit on one line.
        assertEquals(1, rename.binding.btnCancel.getLineCount());
    }

    /**
     * The seek bar must track playback from the start, and keep moving after the activity is
     * stopped and started again.
     */
    @Test
    public void seekBarFollowsPlaybackFromTheStartAndAfterReturning() throws Exception {
        File clip = folder.newFile("clip.wav");
        writeSilence(clip, 30);
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)
                .putExtra("KEY_VIDEO", new VideoDownloadModel(clip.getPath(), "clip", 0, 0))).setup();
        SeekBar bar = controller.get().findViewById(R.id.seekBarVideo);
        // The bar's max is the 30 000 ms duration, and progress past 1000 shows it is following
        // playback.
        waitFor(() -> bar.getMax() == 30_000 && bar.getProgress() > 1000);
        controller.pause().stop().saveInstanceState(new Bundle());
        // Three seconds of looper time pass while the activity is stopped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        controller.start().resume();
        int shown = bar.getProgress();
        // After the restart, progress must move more than 1000 ms beyond the value shown at
        // resume.
        waitFor(() -> bar.getProgress() > shown + 1000);
    }

    /**
     * Full (15) and zero values are kept exactly, and a value of 6 survives a fresh measure and
     * layout at the same 100 by 400 px size.
     */
    @Test
    public void volumeBarTakesFullAndZeroAndKeepsItsValueThroughLayout() {
        VolumeView volume = new VolumeView(app, null);
        volume.setMax(15);
        int width = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        volume.measure(width, height);
        volume.layout(0, 0, 100, 400);
        volume.setProgress(15);
        assertEquals(15, volume.getProgress(), 0);
        volume.setProgress(0);
        assertEquals(0, volume.getProgress(), 0);
        volume.setProgress(6);
        volume.requestLayout();
        volume.measure(width, height);
        volume.layout(0, 0, 100, 400);
        assertEquals(6, volume.getProgress(), 0);
    }

    /**
     * The player view's own play and progress controls are absent, so only the custom controller
     * bar is shown. Hiding or showing the player's controller hides or shows that bar and the
     * close button with it.
     */
    @Test
    public void playerShowsOneControlBarWhoseVisibilityReachesTheScreen() throws Exception {
        File clip = folder.newFile("clip.wav");
        writeSilence(clip, 30);
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)
                .putExtra("KEY_VIDEO", new VideoDownloadModel(clip.getPath(), "clip", 0, 0))).setup().get();
        View playerView = activity.getBinding().playerView;
        View controller = activity.getBinding().controller;
        assertNull(playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play_pause));
        assertNull(playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_progress));
        assertTrue(controller.isShown());
        activity.getBinding().playerView.hideController();
        waitFor(() -> !controller.isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.ivCancel).getVisibility());
        activity.getBinding().playerView.showController();
        waitFor(controller::isShown);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCancel).getVisibility());
    }

    @Test
    public void pastedLinkIsLookedUpAndTheChosenStreamDownloaded() throws Exception {
        HttpServer pages = pageServer();
        // The lookup server listens on the port of the app's configured lookup base URL, so the
        // app's lookup requests reach it.
        LinkLookupServer lookup = new LinkLookupServer(Uri.parse(app.getString(R.string.link_lookup_base_url)).getPort());
        lookup.start();
        try {
            String page = "http://localhost:" + pages.getAddress().getPort() + "/buzzvideo.com/a/123";
            BuzzPasteLinkFragment paste = openPaste();
            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", "Watch " + page));
            paste.getBinding().btnPaste.performClick();
            assertEquals("Watch " + page, paste.getBinding().edtLink.getText().toString());

            // The quality sheet appears under the tag "BS" once the background lookup finishes.
            waitFor(() -> paste.getChildFragmentManager().findFragmentByTag("BS") != null);
            VideoInfoBottomSheet sheet = (VideoInfoBottomSheet) paste.getChildFragmentManager().findFragmentByTag("BS");
            // The file name comes from the page's title element.
            assertEquals("Sunset clip", sheet.binding.tvFileName.getText().toString());
            RecyclerView rows = sheet.binding.rvQuality;
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("360p", ((TextView) rows.getChildAt(0).findViewById(R.id.tvQuality)).getText().toString());
            assertEquals("720p", ((TextView) rows.getChildAt(1).findViewById(R.id.tvQuality)).getText().toString());
            // The 720p HEAD answer gives a Content-Length of 3145728 = 3 × 1024 × 1024 bytes,
            // shown as "3 MB".
            assertEquals("3 MB", ((TextView) rows.getChildAt(1).findViewById(R.id.tvSize)).getText().toString());
            rows.getChildAt(1).performClick();
            sheet.binding.btnDownload.performClick();
            idle();

            DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(manager).getRequestCount());
            DownloadManager.Request request = shadowOf(manager).getRequest(0);
            String base = "http://localhost:" + pages.getAddress().getPort() + "/buzzvideo.com/media/";
            // The chosen source "../media/clip-720.mp4" is resolved against the page path ending
            // in "/a/123": the relative base is "/a/", ".." steps up one level, and the result is
            // ".../media/clip-720.mp4".
            assertEquals(Uri.parse(base + "clip-720.mp4"), shadowOf(request).getUri());
            // The download is saved in the base directory, named after the page title with ".mp4".
            assertEquals(Uri.fromFile(new File(MediaUtils.mBaseDir, "Sunset clip.mp4")), shadowOf(request).getDestination());
            assertFalse(sheet.isAdded());

            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", page + "/gone"));
            paste.getBinding().btnPaste.performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null && app.getString(R.string.txt_unsupported_source).equals(
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString()));
        } finally {
            lookup.stop();
            pages.stop(0);
        }
    }

    /**
     * Feeding DownloadCallback a one-video result opens the sheet without any network. The rename
     * dialog must then reject a blank name and pass on a trimmed one.
     */
    @Test
    public void renameDialogChecksTheNameBeforeTheSheetTakesIt() {
        BuzzPasteLinkFragment paste = openPaste();
        VideoInfo video = new VideoInfo();
        video.setTitle("Sunset clip");
        video.setUrl("http://localhost/clip.mp4");
        ArrayList<VideoInfo> videos = new ArrayList<>();
        videos.add(video);
        new app.download.DownloadCallback(paste).onResult(true, videos);
        idle();
        VideoInfoBottomSheet sheet = (VideoInfoBottomSheet) paste.getChildFragmentManager().findFragmentByTag("BS");

        sheet.binding.btnRename.performClick();
        idle();
        // The rename dialog is a child of the sheet here, also tagged "BS".
        RenameDialogFragment rename = (RenameDialogFragment) sheet.getChildFragmentManager().findFragmentByTag("BS");
        assertEquals("Sunset clip", rename.binding.edtText.getText().toString());
        // A whitespace-only name keeps the dialog open with the name error, and the sheet's
        // fileName stays unchanged.
        rename.binding.edtText.setText("   ");
        rename.binding.btnConfirm.performClick();
        idle();
        assertTrue(rename.isAdded());
        assertEquals(View.VISIBLE, rename.binding.tvError.getVisibility());
        assertEquals(app.getString(R.string.error_name), rename.binding.tvError.getText().toString());
        assertEquals("Sunset clip", sheet.fileName);

        // Surrounding spaces are trimmed, so the sheet takes "Evening".
        rename.binding.edtText.setText(" Evening ");
        rename.binding.btnConfirm.performClick();
        idle();
        assertFalse(rename.isAdded());
        assertEquals("Evening", sheet.fileName);
        assertEquals("Evening", sheet.binding.tvFileName.getText().toString());
    }

    /**
     * This link is rejected at once, before any lookup, so the toast is checked without waiting.
     */
    @Test
    public void pastedLinkOfAnUnsupportedSiteShowsTheNotice() {
        BuzzPasteLinkFragment paste = openPaste();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText("link", "https://www.buzzvideo.com/rumble/v123"));
        paste.getBinding().btnPaste.performClick();
        assertEquals(app.getString(R.string.txt_unsupported_source),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
    }

    @Test
    public void separateVideoAndAudioStreamsAreBothOffered() throws Exception {
        // One stream entry, with placeholders for the URL extension, the "ext" field and the
        // "format" field.
        String stream = "{\"title\":\"Clip\",\"url\":\"http://localhost/clip.%s\",\"ext\":\"%s\",\"protocol\":\"https\",\"format\":\"%s\"}";
        // The lookup answers with two entries, a 720p mp4 and an m4a audio stream. Both are
        // offered, with the video first.
        HttpServer lookup = serve(Uri.parse(app.getString(R.string.link_lookup_base_url)).getPort(), "/api/info",
                query -> "{\"videos\":[" + String.format(stream, "mp4", "mp4", "720p") + "," + String.format(stream, "m4a", "m4a", "audio") + "]}");
        try {
            BuzzPasteLinkFragment paste = openPaste();
            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                    ClipData.newPlainText("link", "https://www.buzzvideo.com/a/1"));
            paste.getBinding().btnPaste.performClick();
            waitFor(() -> paste.getChildFragmentManager().findFragmentByTag("BS") != null);
            RecyclerView rows = ((VideoInfoBottomSheet) paste.getChildFragmentManager().findFragmentByTag("BS")).binding.rvQuality;
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("720p", ((TextView) rows.getChildAt(0).findViewById(R.id.tvQuality)).getText().toString());
        } finally {
            lookup.stop(0);
        }
    }

    /**
     * With 20 rows, scrolling far down and back recycles and rebinds the first row's holder. The
     * row chosen by default at position 0 must still be checked afterwards.
     */
    @Test
    public void qualityRowsKeepTheChosenOneWhenScrolled() {
        BuzzPasteLinkFragment paste = openPaste();
        ArrayList<VideoInfo> videos = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            VideoInfo video = new VideoInfo();
            video.setTitle("Sunset clip");
            video.setUrl("http://localhost/clip-" + i + ".mp4");
            video.setFormat(i * 100 + "p");
            videos.add(video);
        }
        new app.download.DownloadCallback(paste).onResult(true, videos);
        idle();
        RecyclerView rows = ((VideoInfoBottomSheet) paste.getChildFragmentManager().findFragmentByTag("BS")).binding.rvQuality;
        // 10 000 px scrolls well past twenty rows, so the first row's view leaves the screen.
        rows.scrollBy(0, 10_000);
        rows.scrollBy(0, -10_000);
        assertTrue(((RadioButton) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rbSelect)).isChecked());
    }

    @Test
    public void linkListAnswersReachTheLookupsListener() throws Exception {
        String first = "{\"data\":{\"thumbnail\":\"t.jpg\",\"title\":\"Clip\",\"duration\":\"10\",\"av\":[{\"url\":\"http://localhost/play?video_id=";
        // Video 1 gets an empty object. Video 2 gets one "av" link. Video 3 gets two links, the
        // first carrying "line=0".
        HttpServer links = serve(0, "/ajax/getLinks.php", query -> query.startsWith("video=1&") ? "{}"
                : query.startsWith("video=2&") ? first + "2\"}]}}"
                : first + "3&line=0\"},{\"url\":\"http://api-h2.tiktokv.com/3\"}]}}");
        Object[] answer = new Object[1];
        try {
            // The fetcher works through DownloadVideosMain's static fields, so each one is set
            // before any fetch starts.
            DownloadVideosMain.progressDialog = new ProgressDialog(openPaste().requireContext());
            // Records the success flag the fetcher passes to the listener.
            DownloadVideosMain.resultListener = (ResultCallback) (success, result) -> answer[0] = success;
            DownloadVideosMain.lookupBaseUrl = "http://localhost:" + links.getAddress().getPort() + "/";
            for (String video : new String[] {"1", "2", "3"}) {
                // Cleared each pass, so the wait below only ends on this fetch's own answer.
                answer[0] = null;
                new VideoLinksFetcher(video).start();
                waitFor(() -> answer[0] != null);
                // Only video 1, whose answer is empty, must report failure. The message names the
                // video id.
                assertEquals(video, !video.equals("1"), answer[0]);
            }
        } finally {
            links.stop(0);
        }
    }

    /**
     * The rename dialog warns when a video with the typed name exists, and saves nothing when the
     * original name is confirmed.
     */
    @Test
    public void renameWarnsOfAnExistingVideoAndClearsForANewName() throws IOException {
        // A file named "Taken.mp4" makes "Taken" an existing name.
        new File(MediaUtils.mBaseDir, "Taken.mp4").createNewFile();
        BuzzPasteLinkFragment paste = openPaste();
        RenameDialogFragment rename = new RenameDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_VIDEO", "Mine");
        rename.setArguments(args);
        rename.show(paste.getChildFragmentManager(), "rename");
        idle();

        rename.binding.edtText.setText("Taken");
        assertEquals(View.VISIBLE, rename.binding.tvError.getVisibility());
        assertEquals(app.getString(R.string.txt_error_video_exist), rename.binding.tvError.getText().toString());
        // While the exists error shows, the save control is disabled. A free name hides the error
        // and enables it again.
        assertFalse(rename.binding.tvSave.isEnabled());
        rename.binding.edtText.setText("Taken two");
        assertEquals(View.GONE, rename.binding.tvError.getVisibility());
        assertTrue(rename.binding.tvSave.isEnabled());
        rename.binding.edtText.setText("");
        assertEquals(app.getString(R.string.error_name), rename.binding.tvError.getText().toString());

        String[] renamed = {null};
        // Confirming the unchanged name "Mine" closes the dialog without calling the listener.
        rename.listener = name -> renamed[0] = name;
        rename.binding.edtText.setText("Mine");
        rename.binding.btnConfirm.performClick();
        idle();
        assertFalse(rename.isAdded());
        assertNull(renamed[0]);
    }

    /** The downloads screen as settings opens it, on the given tab. */
    private DownloadActivity openDownloads(int tab) {
        // Opened with "is_download" 1, as settings opens it. The tab is selected and the looper
        // drained, so the page fragment exists on return.
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class).putExtra("is_download", 1)).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        idle();
        return activity;
    }

    /**
     * Returns the first fragment of the given type in the activity's manager, and fails the test
     * if none is found.
     */
    private static <T> T page(DownloadActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    /** Opens a row's more popup and presses the action with that title. */
    private void rowAction(RecyclerView list, int row, int title) {
        // The more button opens a popup window. The action is found in that popup by its title
        // text, and the first match is clicked.
        list.getChildAt(row).findViewById(R.id.btnMore).performClick();
        ArrayList<View> found = new ArrayList<>();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewsWithText(found, app.getString(title), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /**
     * Writes 4000 zero bytes into the downloads base directory, the size the details dialog
     * reports.
     */
    private static File writeFile(String name) throws IOException {
        File file = new File(MediaUtils.mBaseDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4000]);
        }
        return file;
    }

    /** The MediaStore's write request: grants it through a pending intent the activity starts. */
    public static class WriteGrant extends ContentProvider {
        /**
         * Answers every call with a Bundle whose "result" is an immutable PendingIntent. The app
         * starts that intent as an IntentSender request, which the rename test then answers.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                    new Intent("grant"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        /**
         * Every other provider operation does nothing and returns null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Hosts the paste fragment in IntentActivity and drains the looper, so the fragment is
     * attached and bound on return.
     */
    private BuzzPasteLinkFragment openPaste() {
        IntentActivity activity = Robolectric.buildActivity(IntentActivity.class,
                IntentActivity.newIntent(app, BuzzPasteLinkFragment.class)).setup().get();
        idle();
        return (BuzzPasteLinkFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** A server on this machine answering GETs of path with the body made from their query. */
    private static HttpServer serve(int port, String path, UnaryOperator<String> body) throws IOException {
        // Port 0 lets the system pick a free port, which callers read back from the server's
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(path, exchange -> {
            // The body comes from the raw query, and its byte length is sent as a fixed
            // Content-Length.
            byte[] bytes = body.apply(exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** A video page on this machine, with two sources; the media answers HEAD with its size. */
    private static HttpServer pageServer() throws IOException {
        // Runs on a free port, and the page URLs are built from the port it gets.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/buzzvideo.com/a/123", exchange -> {
            byte[] html = ("<html><head><title>Sunset clip</title></head><body>"
                    + "<video poster=\"/buzzvideo.com/media/poster.jpg\">"
                    + "<source src=\"../media/clip-360.mp4\" type=\"video/mp4\" label=\"360p\">"
                    + "<source src='../media/clip-720.mp4' type='video/mp4' label='720p'>"
                    + "</video></body></html>").getBytes(StandardCharsets.UTF_8);
            // Only a path ending in "/123" gets 200. Deeper paths under this prefix get 404 with
            // the same body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("/123") ? 200 : 404, html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
        });
        server.createContext("/buzzvideo.com/media/", exchange -> {
            // Content-Length is set by hand, and sendResponseHeaders with -1 sends no body, so a
            // HEAD request reads only the size: 3145728 for the 720 source, 1048576 for the other.
            exchange.getResponseHeaders().set("Content-Length", exchange.getRequestURI().getPath().contains("720") ? "3145728" : "1048576");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * A mono 8-bit mu-law WAV file of the given length: no decoder here takes its track, so the
     * player runs on its own clock, which the test's looper moves.
     */
    private static void writeSilence(File file, int seconds) throws IOException {
        int rate = 8000;
        // One byte per sample at 8000 Hz, so 30 s is 240 000 data bytes.
        int size = rate * seconds;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size, 36 + data size, counts the whole 44-byte header except its first 8 bytes.
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // fmt chunk: length 16, the format tag, 1 channel, the sample rate, a byte rate equal to
        // the sample rate, a block align of 1 and 8 bits per sample.
        header.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 7).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            byte[] body = new byte[size];
            // Every data byte is 0xFF.
            Arrays.fill(body, (byte) 0xFF);
            out.write(body);
        }
    }

    /**
     * Runs the main-looper tasks that are already due, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 600 passes of 25 ms real sleep plus 10 ms of looper time, about 15 s of real time at
     * most. The final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
