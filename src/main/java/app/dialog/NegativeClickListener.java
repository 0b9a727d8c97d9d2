/*
 * Serves two dialog buttons with one class. Kind 0 forwards the click to a DialogItem, and any
 * other kind treats the target as a VideoDownloadFragment and narrows its downloaded list to the
 * selected items.
 */
package app.dialog;

import android.content.DialogInterface;

import app.ui.VideoDownloadAdapter;
import app.ui.VideoDownloadFragment;

import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;

import java.util.ArrayList;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                DialogItem item = (DialogItem) this.target;
                item.onClick();
                return;
            default:
                VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) this.target;
                VideoDownloadAdapter downloadedVideoAdapter = videoDownloadFragment.downloadedAdapter;
                // Every element of the adapter's items is cast to VideoDownloadModel, so the
                // adapter must hold only that type.
                Iterable videoDownloadModel = downloadedVideoAdapter.items;
                // keep only the downloads that are currently selected
                ArrayList arrayList = new ArrayList();
                for (Object next : videoDownloadModel) {
                    if (((VideoDownloadModel) next).isSelected()) {
                        arrayList.add(next);
                    }
                }
                // The filtered list is stored on the fragment before the display is refreshed from
                // it. If nothing is selected, both get an empty list.
                videoDownloadFragment.filteredList = arrayList;
                videoDownloadFragment.updateDownloadedList(arrayList);
                return;
        }
    }

    public NegativeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
