/*
 * Binds a MediaItem and a click listener to a layout with a thumbnail, a video icon and a duration
 * text. Setting the item marks bit 1 and setting the listener marks bit 2. executeBindings uses
 * mask 5 to redraw the thumbnail, visibility and duration, mask 6 to set the listener on the root
 * layout, and bit 4 alone to load the fixed video icon.
 */
package ui.binding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.SharedHelpers;
import com.dorvetor.screenmirror.SquareImageView;
import com.dorvetor.screenmirror.db.model.MediaItem;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import androidx.appcompat.content.res.AppCompatResources;

public class VideoItemBinding extends VideoItemBaseBinding {

    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public VideoItemBinding(View root) {
        // Four views are mapped: index 0 is the root layout, 1 the thumbnail, 2 the video icon and
        // 3 the duration text.
        this(root, mapBindings(null, root, 4, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private VideoItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (SquareImageView) bindings[1],
                (TextView) bindings[3]);
        this.videoIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.durationText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 4 is pending after construction, and the masks 5, 6 and 4 all include it,
            // so the first executeBindings pass runs every update branch.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // marks a new bit for the next one.
        long oldFlags = 0L;
        synchronized (this) {
            oldFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MediaItem item = this.item;
        View.OnClickListener _tmpClickListener = this.clickListener;

        long dirtyFlagsForItem = oldFlags & 5L;
        boolean boxFlagsForItem = false;
        int videoVisibility = 0;
        Uri itemUri = null;
        Long itemDuration = null;
        if (dirtyFlagsForItem != 0L) {
            // A null item leaves isVideo false and the URI and duration null.
            if (item != null) {
                boxFlagsForItem = item.isVideo();
                itemUri = item.getUri();
                itemDuration = item.getDuration();
            }

            if (dirtyFlagsForItem != 0L) {
                oldFlags = boxFlagsForItem ? oldFlags | 16L : oldFlags | 8L;
            }

            // Non-video items hide the icon and the duration with View.GONE (8); videos show them
            // with View.VISIBLE (0).
            videoVisibility = boxFlagsForItem ? 0 : 8;
        }

        long dirtyFlagsForClick = oldFlags & 6L;

        if ((oldFlags & 5L) != 0) {
            this.videoIcon.setVisibility(videoVisibility);
            // The thumbnail is requested again on every item change, with a null URI when the item
            // is null.
            SharedHelpers.loadImage(this.thumbnail, itemUri, null);
            TextView view = durationText;
            // With a null duration, the text view keeps whatever text it showed before.
            if (itemDuration != null) {
                long millisecond = itemDuration;
                // Example: 3,725,000 ms gives second 3725, minute 62 and hour 1, so sec is 5 and
                // min is 2, formatted as 1:02:05. 65,000 ms gives hour 0 and 1:05.
                long second = millisecond / 1000;
                long minute = second / 60;
                long hour = minute / 60;

                long sec = second - (minute * 60);
                long min = minute - (hour * 60);
                String formatted;
                if (hour > 0) {
                    formatted = String.format("%01d:%02d:%02d", hour, min, sec);
                } else {
                    formatted = String.format("%01d:%02d", min, sec);
                }

                view.setText(formatted);
            }
            this.durationText.setVisibility(videoVisibility);
        }
        // The video icon drawable depends on no variable, so it is loaded only on passes after
        // construction or invalidateAll.
        if ((oldFlags & 4L) != 0) {
            ImageView icon = this.videoIcon;
            SharedHelpers.loadImage(icon, null, AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_video));
        }
        // Mask 6 covers listener changes and bit 4, so the first pass also attaches the listener,
        // even a null one.
        if (dirtyFlagsForClick != 0) {
            mboundView0.setOnClickListener(_tmpClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 sets the item and id 6 sets the listener; any other id returns false.
        if (5 == variableId) {
            this.item = (MediaItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(variableId);
            this.requestRebind();
        } else if (6 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(variableId);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
