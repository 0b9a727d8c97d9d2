package s4;

import listener.VideoDownloadListener;

/**
 * Told once a pasted-link lookup ends: success, and on success the list of VideoInfo found.
 */
public interface ResultCallback extends VideoDownloadListener {
}
