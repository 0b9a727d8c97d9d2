package listener;

/**
 * Told once a video-link lookup ends: success and, on success, the list of streams found.
 */
public interface VideoDownloadListener {
    void onResult(boolean success, Object result);
}
