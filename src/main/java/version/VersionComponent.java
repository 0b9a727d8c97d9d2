package version;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Firebase's library version component, under the name its extractors use.
 */
public interface VersionComponent {
    /** Reads a version from the app's context. */
    interface Extractor extends LibraryVersionComponent.VersionExtractor<Object> {
    }
}
