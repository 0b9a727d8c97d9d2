package styleable;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/** The VolumeView attributes: 0 volumeRotate (boolean), 1 volumeViewIcon (drawable). */
public final class VolumeViewStyleable {
    public static final int[] VOLUME_VIEW = R.styleable.VolumeView;
}
