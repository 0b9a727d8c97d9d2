package app.listeners;

/** ExoPlayer's track-name provider, under the name the copy implements. */
public interface TrackFormatter extends com.google.android.exoplayer2.ui.TrackNameProvider {
}
