package video;

import android.view.Display;

/** Video frame release timing: the display's vsync period and the offset frames are released at. */
public final class FrameReleaseTimer {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public interface DisplayMonitor {
        interface Listener {
            void onDisplayUpdated(Display display);
        }
    }
}
