/*
 * Base for data-bound media cells. It keeps the video icon, the square thumbnail and the duration
 * text views, plus the item and clickListener fields that subclasses bind. The super call passes a
 * null component, the root and a local field count of 0, so the base tracks no observable fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvetor.screenmirror.SquareImageView;
import com.dorvetor.screenmirror.db.model.MediaItem;

/**
 * Base for media cells: thumbnail, video icon and duration, with the mediaItem and onItemClick
 * variables.
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {
    public final ImageView videoIcon;
    public final SquareImageView thumbnail;
    public final TextView durationText;
    public MediaItem item;
    public View.OnClickListener clickListener;

    public VideoItemBaseBinding(View _root, ImageView videoIcon, SquareImageView thumbnail, TextView durationText) {
        super(null, _root, 0);
        this.videoIcon = videoIcon;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
    }
}
