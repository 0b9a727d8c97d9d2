/*
 * Adapts one stored target object to several callback interfaces, so this class can act as an
 * activity-result callback, a listener event, a LiveData observer, a mapper and a failable
 * supplier. Each callback method casts target to the one type it expects, so an instance must only
 * be passed where its target fits; using it through another interface throws ClassCastException.
 * Only invoke reads type; the other methods ignore it.
 */
package app.bundle;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import mapping.Mapper;
import playback.PlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import app.ui.VideoDownloadFragment;
import util.ListenerCollection;

import org.apache.commons.lang3.Functions;

public final class CallbackAdapter implements Mapper, ListenerCollection.Event, Observer, ActivityResultCallback,
        Functions.FailableSupplier {
    /**
     * Chooses the listener call in invoke: 2 reports a playback state, 3 reports track selection
     * parameters, and any other value reports a player release.
     */
    public final int type;

    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        VideoDownloadFragment fragment = (VideoDownloadFragment) this.target;
        ActivityResult result = (ActivityResult) obj;
        // Any other code, cancel included, only logs, and nothing is deleted.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Log.e("ttt", "deleteIntentSenderRequest: RESULT_OK");
            // Deletion proceeds only after the system confirmation returns RESULT_OK.
            fragment.onDeleteConfirmed();
        } else {
            Log.e("ttt", "deleteIntentSenderRequest: RESULT_Cancel");
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 2:
                ((com.google.android.exoplayer2.Player.Listener) obj).onPlaybackStateChanged(((PlaybackState) this.target).playbackState);
                return;
            case 3:
                ((com.google.android.exoplayer2.Player.Listener) obj).onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                return;
            default:
                ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        WebActivity activity = (WebActivity) this.target;
        Boolean editing = (Boolean) obj;
        // Unboxing means a null value from the observed data throws NullPointerException here;
        // false shows the edit label and true the finish label.
        if (!editing) {
            activity.binding.tvEdit.setText(activity.getResources()
                    .getText(com.dorvetor.screenmirroring.miracast.sharescreen.R.string.edit));
        } else {
            activity.binding.tvEdit.setText(activity.getResources()
                    .getText(com.dorvetor.screenmirroring.miracast.sharescreen.R.string.finish));
        }
    }

    @Override
    public final Object apply(Object obj) {
        ((DatabaseSession) this.target).markUsed();
        return null;
    }

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() throws Throwable {
        // Any exception from the wrapped callable, checked ones included, passes straight out
        // because get declares Throwable.
        return ((Functions.FailableCallable) this.target).call();
    }
}
