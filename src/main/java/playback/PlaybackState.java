package playback;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;

/** Player state handed to listeners (ExoPlayer keeps its own PlaybackInfo package-private). */
public final class PlaybackState {
    public int playbackState;
    public PlaybackException playbackError;
    public boolean playWhenReady;
    public int reason;
    public PlaybackParameters playbackParameters;
}
