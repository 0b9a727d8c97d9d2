/*
 * Holds two Object fields reused by several roles. It dispatches a video-size event to analytics
 * listeners, builds one language candidate per track of a track group, and combines functions, int
 * operators and a predicate. The candidate factory reads first as DefaultTrackSelector parameters
 * and second as the selected audio language. It returns an immutable list in track order. The
 * other roles need first and second cast to their own types, so an instance built for one role
 * fails with a ClassCastException in the others.
 */
package app.analytics;

import java.util.Arrays;
import java.util.List;

import functions.FunctionChains;
import functions.IntOperators;
import selection.TrackChooser;
import com.google.android.exoplayer2.source.TrackGroup;
import util.ListenerCollection;
import com.google.android.exoplayer2.video.VideoSize;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class FailableIntChain implements ListenerCollection.Event, TrackChooser.Candidate.Factory, FailableBooleanSupplier, FailableFunction, FailableIntUnaryOperator
{
    public final Object first;
    public final Object second;

    public FailableIntChain(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        // second must be a VideoSize. The listener gets it whole before its four values.
        VideoSize videoSize = (VideoSize) second;
        ((AnalyticsListener) listener).onVideoSizeChanged((AnalyticsListener.EventTime) first, videoSize);
        int width = videoSize.width;
        ((AnalyticsListener) listener).onVideoSizeChanged((AnalyticsListener.EventTime) first, width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] support) {
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters options = (com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters) first;
        String selectedAudioLanguage = (String) second;
        com.google.common.collect.UnmodifiableListIterator<Object> emptyIterator = com.google.common.collect.ImmutableList.of().listIterator();
        com.google.common.base.Preconditions.checkArgument(4 >= 0, "initialCapacity");
        // Starts with room for four candidates and grows only when more tracks arrive.
        Object[] candidates = new Object[4];
        int trackIndex = 0;
        int count = 0;
        // Collects one candidate per track into a growing array.
        while (trackIndex < group.length) {
            TrackChooser.LanguageCandidate candidate =
                    new TrackChooser.LanguageCandidate(rendererIndex, group, trackIndex, options, support[trackIndex], selectedAudioLanguage);
            int newCount = count + 1;
            // Grows by about half plus one. From 4 slots, the fifth candidate gives max(5, 4 + 2 +
            // 1) = 7 slots, and the eighth grows 7 to 11.
            if (candidates.length < newCount) {
                candidates = Arrays.copyOf(candidates, Math.max(newCount, candidates.length + (candidates.length >> 1) + 1));
            }
            candidates[count] = candidate;
            trackIndex++;
            count = newCount;
        }
        // Trims unused slots before the immutable copy; a group with no tracks gives an empty
        // list.
        return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(candidates, count));
    }

    public FailableFunction andThen(FailableFunction failableFunction) {
        return FunctionChains.andThen(this, failableFunction);
    }

    public FailableIntUnaryOperator andThen(FailableIntUnaryOperator failableIntUnaryOperator) {
        return IntOperators.andThen(this, failableIntUnaryOperator);
    }

    public Object apply(Object obj) throws Throwable {
        // Both fields must be FailableFunction here; FunctionChains.applyComposed decides which
        // one runs first.
        return FunctionChains.applyComposed((FailableFunction) first, (FailableFunction) second, obj);
    }

    public int applyAsInt(int operand) throws Throwable {
        // Both fields must be FailableIntUnaryOperator; the operand goes to the helper unchanged.
        return IntOperators.applyChained((FailableIntUnaryOperator) first, (FailableIntUnaryOperator) second, operand);
    }

    public FailableFunction compose(FailableFunction failableFunction) {
        return FunctionChains.compose(this, failableFunction);
    }

    public FailableIntUnaryOperator compose(FailableIntUnaryOperator failableIntUnaryOperator) {
        return IntOperators.compose(this, failableIntUnaryOperator);
    }

    public boolean getAsBoolean() {
        // Tests first, as a Functions predicate, on second; Functions.test rethrows a checked
        // failure as an unchecked one.
        return Functions.test((Functions.FailablePredicate) first, second);
    }
}
