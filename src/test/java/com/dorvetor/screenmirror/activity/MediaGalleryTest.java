/*
 * Runs the media gallery under Robolectric against the MediaRows provider, registered for the
 * "media" authority. setUp empties the process-wide MediaRepository and fills MediaRows with two
 * video rows and three image rows, each on one of two days and in one of two buckets. Each test
 * starts MediaActivity (or PickMediaActivity from a folder click) and polls with MediaRows.waitFor
 * until the background load has filled the Epoxy grids. The fragment, grid and cell helpers reach
 * a tab's fragment by its "f" tag, force a layout and unwrap a cell's data binding. Because the
 * repository outlives each test, setUp must clear it first, or leftover rows would inflate every
 * count.
 */
package com.dorvetor.screenmirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dorvetor.screenmirror.activity.MediaRows.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.dorvetor.screenmirror.db.model.MediaFolderEntity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.filemanager.MediaRepository;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import permission.Permissions;
import ui.binding.FolderItemBinding;
import ui.binding.ItemDateBinding;
import ui.binding.VideoItemBinding;
import ui.media.MediaFragment;

/**
 * The media gallery (MediaActivity, its three MediaFragment tabs and PickMediaActivity) on five
 * MediaStore rows: two videos and three images over two days and two folders.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryTest {
    private static final long NEWER = 1710072000L; // 10 Mar 2024 12:00 UTC, in seconds
    /**
     * Two days of seconds (2 × 86400 = 172800) earlier, so the rows fall on two different days and
     * each grid gets two date headers.
     */
    private static final long OLDER = NEWER - 2 * 86400;
    /**
     * Both collections use these seven columns. There is no mime_type column, so MediaRows.query
     * ignores any selection arguments and returns every row of a collection.
     */
    private static final String[] COLUMNS = {"_id", "date_added", "_display_name", "bucket_id",
            "bucket_display_name", "_size", "duration"};

    /**
     * The Robolectric application, used for permission grants and for the Intents that start the
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // MediaRepository is a singleton shared by every test in the process. All six lists and
        // the loading flag are reset so a test never starts with rows or a load-in-progress flag
        // left by an earlier one.
        MediaRepository repo = MediaRepository.INSTANCE;
        repo.getAllItems().clear();
        repo.getAllFolders().clear();
        repo.getVideoFolders().clear();
        repo.getImageFolders().clear();
        repo.getVideoItems().clear();
        repo.getImageItems().clear();
        repo.setLoading(false);
        // Registers MediaRows under the "media" authority, so resolver queries on the MediaStore
        // collection URIs land in it.
        MediaRows rows = Robolectric.setupContentProvider(MediaRows.class, "media");
        // Video ids 1 (newer, 65000 ms) and 2 (older), both in bucket 1, "Camera".
        rows.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                new Object[] {1L, NEWER, "clip.mp4", 1L, "Camera", 2000L, 65000L},
                new Object[] {2L, OLDER, "old.mp4", 1L, "Camera", 3000L, 5000L});
        // Image ids 3 (newer, Camera), 4 (newer, Screenshots) and 5 (older, Screenshots). So
        // Camera holds 3 items and Screenshots 2, the newer day has ids 1, 3, 4 and the older day
        // ids 2, 5. The duration column is null for images.
        rows.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                new Object[] {3L, NEWER, "a.jpg", 1L, "Camera", 100L, null},
                new Object[] {4L, NEWER, "b.png", 2L, "Screenshots", 100L, null},
                new Object[] {5L, OLDER, "c.png", 2L, "Screenshots", 100L, null});
    }

    /** Starts MediaActivity with the Intent MainActivity.openMediaActivity uses. */
    private MediaActivity start() {
        // Permissions are granted before the activity is built. With them denied the activity only
        // requests them and loads nothing, as the last test shows.
        shadowOf(app).grantPermissions(Permissions.permissions);
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class,
                new Intent(app, MediaActivity.class)).setup().get();
        // The load runs off the main thread, so this polls until the pager has an adapter and the
        // images tab's fragment is bound with its loading view hidden.
        waitFor(() -> activity.binding.viewPager.getAdapter() != null
                && fragment(activity, 2) != null && fragment(activity, 2).getBinding() != null
                && fragment(activity, 2).getBinding().loading.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Finds a tab's fragment by the tag "f" followed by the tab index. It returns null before the
     * pager has created that tab.
     */
    private static MediaFragment fragment(MediaActivity activity, int tab) {
        return (MediaFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    /**
     * The Epoxy grid inside a tab's fragment. It needs the fragment and its binding to exist
     * already.
     */
    private static EpoxyRecyclerView grid(MediaActivity activity, int tab) {
        return fragment(activity, tab).getBinding().rcvMediaContainer;
    }

    /**
     * Measures and lays out the grid at an exact 1080 by 4000 px, so the RecyclerView creates and
     * binds holders for the positions read here. Without a layout,
     * findViewHolderForAdapterPosition finds nothing. The Epoxy holder is then unwrapped to the
     * model's data binding.
     */
    private static ViewDataBinding cell(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        EpoxyViewHolder holder = (EpoxyViewHolder) grid.findViewHolderForAdapterPosition(position);
        return ((DataBindingEpoxyModel.DataBindingHolder) holder.getHolder()).getDataBinding();
    }

    /**
     * Formats a row's seconds with the repository's own date format (seconds × 1000 gives
     * milliseconds), so the expected header text matches whatever pattern that format uses.
     */
    private static String day(long seconds) {
        return MediaRepository.INSTANCE.getDateFormat().format(new Date(seconds * 1000));
    }

    /**
     * Checks the tab strip, the span layout, the header and cell content in the All grid, and the
     * item counts of the other tabs.
     */
    @Test
    public void galleryShowsThreeTabsOfDatedGrids() {
        MediaActivity activity = start();
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_text_2), tabs.getTabAt(1).getText().toString());
        // All: day header, its three items, day header, its two items
        EpoxyRecyclerView all = grid(activity, 0);
        assertEquals(7, all.getAdapter().getItemCount());
        GridLayoutManager layout = (GridLayoutManager) all.getLayoutManager();
        // Three columns. The header at position 0 spans all three and each media cell spans one.
        assertEquals(3, layout.getSpanCount());
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(1));
        // Newest day first: position 0 is the NEWER header.
        assertEquals(day(NEWER), ((TextView) ((ItemDateBinding) cell(all, 0)).getRoot()).getText().toString());
        // Position 1 is video id 1. Its 65000 ms is 65 s, which is 1 min 5 s, shown as "1:05".
        VideoItemBinding video = (VideoItemBinding) cell(all, 1);
        assertEquals(View.VISIBLE, video.videoIcon.getVisibility());
        assertEquals("1:05", video.durationText.getText().toString());
        // Position 2 is an image bound to the same video cell layout, with its video icon hidden.
        assertEquals(View.GONE, ((VideoItemBinding) cell(all, 2)).videoIcon.getVisibility());
        // Positions 1 to 3 are the newer day's three items, so the older day's header sits at
        // position 4.
        assertEquals(day(OLDER), ((TextView) cell(all, 4).getRoot()).getText().toString());
        // Videos: 2 headers + 2, images: 2 headers + 3
        assertEquals(4, grid(activity, 1).getAdapter().getItemCount());
        assertEquals(5, grid(activity, 2).getAdapter().getItemCount());
        assertEquals(View.GONE, fragment(activity, 0).getBinding().loading.getVisibility());
        // The banner stand-in never fills: its container is hidden
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());
    }

    /**
     * The toolbar icon toggles between the dated grid and a folder list, and swaps its drawable
     * each way.
     */
    @Test
    public void toggleSwapsIconAndShowsFolders() {
        MediaActivity activity = start();
        activity.binding.imgReadFile.performClick();
        // Two buckets give two folder cells in the All tab.
        waitFor(() -> grid(activity, 0).getAdapter().getItemCount() == 2);
        assertEquals(R.drawable.ic_ic_album,
                shadowOf(activity.binding.imgReadFile.getDrawable()).getCreatedFromResId());
        FolderItemBinding camera = (FolderItemBinding) cell(grid(activity, 0), 0);
        assertEquals("Camera", camera.nameText.getText().toString());
        // Camera counts its two videos plus a.jpg, giving "3".
        assertEquals("3", camera.countText.getText().toString());
        // Both videos are in bucket 1, so the Videos tab lists a single folder.
        assertEquals(1, grid(activity, 1).getAdapter().getItemCount());

        activity.binding.imgReadFile.performClick();
        // A second click returns to the dated grid of 7 entries.
        waitFor(() -> grid(activity, 0).getAdapter().getItemCount() == 7);
        assertEquals(R.drawable.ic_album,
                shadowOf(activity.binding.imgReadFile.getDrawable()).getCreatedFromResId());
    }

    /**
     * A folder click sends a MediaFolderEntity to PickMediaActivity, and a click on a picked item
     * sends an ACTION_VIEW intent typed by the item's collection.
     */
    @Test
    public void folderOpensPickMediaAndItsItemsOpenInViewer() {
        MediaActivity activity = start();
        activity.binding.imgReadFile.performClick();
        waitFor(() -> grid(activity, 0).getAdapter().getItemCount() == 2);
        // In folder mode Camera is at position 0 and Screenshots at position 1.
        cell(grid(activity, 0), 1).getRoot().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickMediaActivity.class.getName(), pick.getComponent().getClassName());
        // The folder travels as the "KEY_DATA" parcelable and carries Screenshots' two images, ids
        // 4 and 5.
        MediaFolderEntity folder = pick.getParcelableExtra("KEY_DATA");
        assertEquals("Screenshots", folder.getName());
        assertEquals(2, folder.getMedias().size());

        PickMediaActivity picker = Robolectric.buildActivity(PickMediaActivity.class, pick).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Screenshots", picker.getSupportActionBar().getTitle());
        RecyclerView items = picker.binding.rcv;
        assertEquals(2, items.getAdapter().getItemCount());
        // Position 1 in the picker is id 5, the older c.png, as the URI check below confirms.
        cell(items, 1).getRoot().performClick();
        Intent view = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals(itemUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 5), view.getData());

        // The Camera folder holds a video: it opens as video/*
        cell(grid(activity, 0), 0).getRoot().performClick();
        PickMediaActivity camera = Robolectric.buildActivity(PickMediaActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        cell(camera.binding.rcv, 0).getRoot().performClick();
        assertEquals("video/*", shadowOf(camera).getNextStartedActivity().getType());
    }

    /**
     * Clicking a grid cell opens that row's content URI, typed by whether the row came from the
     * video or the image collection.
     */
    @Test
    public void gridCellOpensInViewer() {
        MediaActivity activity = start();
        // All tab, position 1: video id 1.
        cell(grid(activity, 0), 1).getRoot().performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(itemUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), view.getData());
        assertEquals("video/*", view.getType());
        // Images tab, position 1 (just after the header): image id 3.
        cell(grid(activity, 2), 1).getRoot().performClick();
        view = shadowOf(activity).getNextStartedActivity();
        assertEquals(itemUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 3), view.getData());
        assertEquals("image/*", view.getType());
    }

    /**
     * Two loadData calls made while neither load can run must still give a single callback and no
     * duplicate folders or items.
     */
    @Test
    public void twoLoadsAtOnceListEachFolderOnce() throws InterruptedException {
        MediaRepository repo = MediaRepository.INSTANCE;
        // A one-element array, so the lambda can count the callbacks it receives.
        int[] done = {0};
        Function0<Unit> onLoadDone = () -> { done[0]++; return Unit.INSTANCE; };
        // With the 64 IO threads busy (as with downloads running), both calls come before a load starts
        CountDownLatch busy = new CountDownLatch(1);
        for (int i = 0; i < 64; i++) {
            // Each task blocks on the latch, so none of these workers frees up until countDown.
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                try { busy.await(); } catch (InterruptedException e) { }
            });
        }
        repo.loadData(app, onLoadDone);
        repo.loadData(app, onLoadDone);
        // Frees the blocked workers, so the queued load work can now run.
        busy.countDown();
        waitFor(() -> done[0] > 0);
        // A second load, had it started, would end about as soon
        Thread.sleep(500);
        // Runs any callback a second load may have posted to the main thread before the count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, done[0]);
        // Two buckets and five rows: no folder or item was added twice.
        assertEquals(2, repo.getAllFolders().size());
        assertEquals(5, repo.getAllItems().size());
    }

    /**
     * Pausing and resuming while the load's final main-thread step is still queued must not set
     * the screen up twice.
     */
    @Test
    public void resumedBeforeTheLoadEndsSetsUpOnce() throws InterruptedException {
        shadowOf(app).grantPermissions(Permissions.permissions);
        // The main thread runs nothing until the pause and resume
        ActivityController<MediaActivity> controller = Robolectric.buildActivity(MediaActivity.class,
                new Intent(app, MediaActivity.class)).create().start().resume();
        MediaRepository repo = MediaRepository.INSTANCE;
        // The lists are filled; the load's last step waits on the main thread
        for (int i = 0; i < 1500 && (repo.getAllItems().isEmpty() || repo.getLoading()); i++) {
            Thread.sleep(10);
        }
        // The pause and resume run before the queued final step, then the activity is made
        // visible.
        controller.pause().resume().visible();
        MediaActivity activity = controller.get();
        waitFor(() -> activity.binding.viewPager.getAdapter() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly one child in the ad container shows the setup ran once. A second setup would
        // leave two.
        assertEquals(1, activity.binding.adContainer.getChildCount());
    }

    /**
     * With permissions denied, the activity asks for all of them with request code 1, and the
     * repository and pager stay empty.
     */
    @Test
    public void deniedPermissionsAreRequestedAndNothingLoads() {
        shadowOf(app).denyPermissions(Permissions.permissions);
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class,
                new Intent(app, MediaActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(java.util.Arrays.asList(Permissions.permissions), java.util.Arrays.asList(request.requestedPermissions));
        assertTrue(MediaRepository.INSTANCE.getAllItems().isEmpty());
        assertNull(activity.binding.viewPager.getAdapter());
    }

    /**
     * Appends the row id to the collection URI, forming the item URI the view intents are expected
     * to carry.
     */
    private static Uri itemUri(Uri collection, long id) {
        return ContentUris.withAppendedId(collection, id);
    }
}
