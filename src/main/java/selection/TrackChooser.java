package selection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

/** Text track candidates of a track group, as DefaultTrackSelector builds them (its own types are private). */
public final class TrackChooser {
    public interface Candidate {
        interface Factory {
            List create(int rendererIndex, TrackGroup group, int[] formatSupport);
        }
    }

    /** One track of the group with its format support, scored against the preferred language. */
    public static final class LanguageCandidate {
        public LanguageCandidate(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, String selectedAudioLanguage) {
        }
    }
}
