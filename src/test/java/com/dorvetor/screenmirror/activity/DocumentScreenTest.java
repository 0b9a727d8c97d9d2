/*
 * Seeds a MediaRows provider with seven MediaStore.Files rows of mixed document kinds, then checks
 * DocumentActivity's list, file count, total size, filter popup, viewer intents and folder
 * picking. setUp registers extension-to-MIME mappings in Robolectric's MimeTypeMap before
 * installing the rows. Each test starts the activity and waits for the progress view to disappear
 * before reading anything. row() forces a layout of the RecyclerView so that each position has a
 * bound holder, and names() reads every row's name in adapter order. waitFor, imported from
 * MediaRows, is used wherever the list changes after the triggering call returns.
 */
package com.dorvetor.screenmirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dorvetor.screenmirror.activity.MediaRows.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import ui.binding.DocumentItemBinding;

/**
 * The documents screen (DocumentActivity) on MediaStore.Files rows of every supported kind.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentScreenTest {
    /**
     * The external Files URI that the seeded rows live under; the viewer test also expects each
     * row's URI to be built on it.
     */
    private static final Uri FILES = MediaStore.Files.getContentUri("external");
    /**
     * Order of the values in each seeded row: id, size in bytes, date_added in seconds, MIME type
     * and title.
     */
    private static final String[] COLUMNS = {"_id", "_size", "date_added", "mime_type", "title"};
    /**
     * MIME types shared by the seeded rows and the assertions; the xls and ppt types appear only
     * in the extension table below.
     */
    private static final String PDF = "application/pdf";
    private static final String DOC = "application/msword";
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private static final String TXT = "text/plain";

    private final Application app = RuntimeEnvironment.getApplication();
    private MediaRows rows;

    @Before
    public void setUp() {
        // Robolectric's MIME table is empty; a device knows these
        String[][] types = {{"pdf", PDF}, {"doc", DOC}, {"docx", DOCX}, {"xls", "application/vnd.ms-excel"},
                {"xlsx", XLSX}, {"ppt", "application/vnd.ms-powerpoint"}, {"pptx", PPTX}, {"txt", TXT}};
        for (String[] type : types) {
            // Each pair maps one extension to its type in the shadowed singleton, which is shared
            // by everything the activity calls.
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(type[0], type[1]);
        }
        // Registers MediaRows under the "media" authority that MediaStore URIs resolve to, so the
        // activity's Files queries read these rows.
        rows = Robolectric.setupContentProvider(MediaRows.class, "media");
        // Out of date order, as a provider may give them; sizes add up to 4801 KB
        rows.put(FILES, COLUMNS,
                new Object[] {11L, 2000000L, 1700000300L, PDF, "report"},
                new Object[] {12L, 500000L, 1700000100L, DOC, "letter"},
                new Object[] {13L, 300000L, 1700000500L, DOCX, "notes"},
                new Object[] {14L, 1200000L, 1700000200L, XLSX, "sheet"},
                new Object[] {15L, 800000L, 1700000400L, PPTX, "slides"},
                new Object[] {16L, 1000L, 1700000600L, TXT, "readme"},
                new Object[] {17L, 0L, 1700000700L, PDF, "draft"});
    }

    /** Starts DocumentActivity with the Intent MainActivity.openDocumentActivity uses. */
    private DocumentActivity start() {
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class,
                new Intent(app, DocumentActivity.class)).setup().get();
        // The progress view turning GONE marks the end of loading; reading earlier would find an
        // empty adapter.
        waitFor(() -> activity.binding.progressView.getVisibility() == View.GONE);
        return activity;
    }

    private static DocumentItemBinding row(DocumentActivity activity, int position) {
        RecyclerView list = activity.binding.listView;
        // An unattached RecyclerView binds no holders until it is laid out; an exact 1080 by 4000
        // pass leaves room for every row these tests seed, so findViewHolderForAdapterPosition
        // returns a holder rather than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((adapter.DocumentAdapter.DocumentViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private static List<String> names(DocumentActivity activity) {
        List<String> names = new ArrayList<>();
        // The count comes from the adapter, so the names reflect its current sorting and
        // filtering.
        for (int i = 0; i < activity.binding.listView.getAdapter().getItemCount(); i++) {
            names.add(row(activity, i).nameText.getText().toString());
        }
        return names;
    }

    @Test
    public void listsDocumentsNewestFirstWithCountAndSize() {
        DocumentActivity activity = start();
        // Newest first by date_added, whose last three digits give the order: draft 700, readme
        // 600, notes 500, slides 400, report 300, sheet 200 and letter 100.
        assertEquals(List.of("draft", "readme", "notes", "slides", "report", "sheet", "letter"), names(activity));
        assertEquals("7 Files", activity.binding.filesCountText.getText().toString());
        // Per-row sizes in KB are 2000 + 500 + 300 + 1200 + 800 + 1 + 0 = 4801, and 4801 / 1024 ≈
        // 4.688, which is shown as "4.69 MB"; the zero-byte draft still counts among the seven
        // files.
        assertEquals("4.69 MB", activity.binding.totalSizeText.getText().toString());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.listView.getVisibility());
        // Row 0 carries the folder picker above its document
        assertEquals(View.VISIBLE, row(activity, 0).frame.getVisibility());
        // The first child of row 0's frame is the folder-picker label; every other row keeps its
        // frame hidden.
        assertEquals(activity.getString(R.string.documents_pick_folder),
                ((TextView) row(activity, 0).frame.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, row(activity, 1).frame.getVisibility());
    }

    @Test
    public void rotatedScreenListsEachDocumentOnce() {
        // The controller is kept so that the same activity can be recreated, simulating a
        // rotation.
        ActivityController<DocumentActivity> controller = Robolectric.buildActivity(DocumentActivity.class,
                new Intent(app, DocumentActivity.class)).setup();
        waitFor(() -> controller.get().binding.progressView.getVisibility() == View.GONE);
        // The view model outlives the rotation; count what it posts from then on
        int[] posted = {0};
        // observeForever delivers the value the view model already holds at once, so posted is 1
        // before the rotation.
        controller.get().getViewModel().getDocuments().observeForever(list -> posted[0]++);
        controller.recreate();
        // Reaching 2 means one more list was posted after recreation; the adapter must still hold
        // exactly 7 items rather than a second copy appended to the first.
        waitFor(() -> posted[0] == 2);
        assertEquals("7 Files", controller.get().binding.filesCountText.getText().toString());
        assertEquals(7, controller.get().binding.listView.getAdapter().getItemCount());
    }

    @Test
    public void showsEmptyViewWhenThereAreNone() {
        // Calling put with only the columns leaves the Files URI without rows for this test.
        rows.put(FILES, COLUMNS);
        DocumentActivity activity = start();
        assertEquals("0 Files", activity.binding.filesCountText.getText().toString());
        // An empty list shows the total as "0 MB", with no decimals.
        assertEquals("0 MB", activity.binding.totalSizeText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.binding.listView.getVisibility());
    }

    @Test
    public void filterPopupShowsCheckedKindsAndRestoresBoxes() {
        DocumentActivity activity = start();
        activity.binding.filterButton.performClick();
        // The popup is taken from the application shadow, and the activity's isPopupShowing field
        // must follow its state.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(activity.isPopupShowing);
        popup.getContentView().<CheckBox>findViewById(R.id.rd_pdf).performClick();
        // Checking PDF keeps only draft and report, still newest first; the count is polled
        // because the list updates after the click returns.
        waitFor(() -> activity.binding.listView.getAdapter().getItemCount() == 2);
        assertEquals(List.of("draft", "report"), names(activity));
        popup.getContentView().<CheckBox>findViewById(R.id.rd_word).performClick();
        waitFor(() -> activity.binding.listView.getAdapter().getItemCount() == 4);
        // Adding Word brings in the doc and docx rows, and the merge stays in date order: draft
        // 700, notes 500, report 300, letter 100.
        assertEquals(List.of("draft", "notes", "report", "letter"), names(activity));
        assertEquals("4 Files", activity.binding.filesCountText.getText().toString());

        // A touch outside closes it; the button opens it again with the same boxes checked
        long now = SystemClock.uptimeMillis();
        // An ACTION_OUTSIDE event sent to the popup's root view is how a touch outside its window
        // arrives; the popup must dismiss and the activity flag must clear.
        popup.getContentView().getRootView().dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(popup.isShowing());
        assertFalse(activity.isPopupShowing);
        activity.binding.filterButton.performClick();
        View again = shadowOf(app).getLatestPopupWindow().getContentView();
        // The reopened popup shows the same boxes checked, so the choices outlive a single
        // showing.
        assertTrue(again.<CheckBox>findViewById(R.id.rd_pdf).isChecked());
        assertTrue(again.<CheckBox>findViewById(R.id.rd_word).isChecked());
        assertFalse(again.<CheckBox>findViewById(R.id.rd_excel).isChecked());
        assertFalse(again.<CheckBox>findViewById(R.id.rd_pptx).isChecked());
        assertFalse(again.<CheckBox>findViewById(R.id.rd_txt).isChecked());
        again.<CheckBox>findViewById(R.id.rd_txt).performClick();
        // Adding text brings readme in, 4 + 1 = 5 rows, and sets the activity's txtChecked field.
        waitFor(() -> activity.binding.listView.getAdapter().getItemCount() == 5);
        assertTrue(activity.txtChecked);
    }

    @Test
    public void openingADocumentViewsItWithItsMimeOrToasts() {
        DocumentActivity activity = start();
        // "report" (pdf) is row 4, "notes" (docx) row 2, "sheet" (xlsx) row 5
        row(activity, 4).card.performClick();
        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewed URI is FILES with the row id appended (11 for report), and the type is the
        // row's MIME type.
        assertEquals(ContentUris.withAppendedId(FILES, 11), view.getData());
        assertEquals(PDF, view.getType());
        row(activity, 2).card.performClick();
        ShadowLooper.idleMainLooper();
        // The assertions pin the type the activity chooses for each kind: the docx row opens with
        // the msword type and the xlsx row with the xls type.
        assertEquals(DOC, shadowOf(activity).getNextStartedActivity().getType());
        row(activity, 5).card.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("application/vnd.ms-excel", shadowOf(activity).getNextStartedActivity().getType());

        // No viewer on the device: the fallbacks fail too and the toast names the type
        shadowOf(app).checkActivities(true);
        row(activity, 4).card.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(PDF));
    }

    @Test
    public void pickedFolderReplacesTheListWithItsDocuments() {
        DocumentActivity activity = start();
        // The folder label starts ACTION_OPEN_DOCUMENT_TREE for a result under request code 61726,
        // which the result calls below must echo back.
        row(activity, 0).frame.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        assertEquals(61726, started.requestCode);
        // A cancelled pick leaves the seven MediaStore rows in place.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(7, activity.binding.listView.getAdapter().getItemCount());

        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocuments");
        // A second MediaRows instance, registered under the tree's authority, answers the
        // child-documents query for the picked folder; last_modified is in milliseconds.
        Robolectric.setupContentProvider(MediaRows.class, tree.getAuthority()).put(
                DocumentsContract.buildChildDocumentsUriUsingTree(tree, "primary:Documents"),
                new String[] {"document_id", "_display_name", "mime_type", "_size", "last_modified"},
                new Object[] {"primary:Documents/plan.pdf", "plan.pdf", PDF, 1500000L, 1700000100000L},
                new Object[] {"primary:Documents/photo.jpg", "photo.jpg", "image/jpeg", 900000L, 1700000300000L},
                new Object[] {"primary:Documents/minutes.docx", "minutes.docx", DOCX, 200000L, 1700000200000L});
        // The result carries both read and persistable grant flags, and the activity is expected
        // to keep access, so the tree must appear among the persisted permissions.
        Intent result = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals(tree, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        waitFor(() -> activity.binding.listView.getAdapter().getItemCount() == 2);
        // The image is left out of the list, minutes (200000 ending) is newer than plan (100000
        // ending), and names are shown without extensions.
        assertEquals(List.of("minutes", "plan"), names(activity));
        assertEquals("2 Files", activity.binding.filesCountText.getText().toString());
        // 1500000 + 200000 bytes is 1700 KB, and 1700 / 1024 ≈ 1.660, shown as "1.66 MB"; the
        // image's 900000 bytes are not counted.
        assertEquals("1.66 MB", activity.binding.totalSizeText.getText().toString());
    }
}
