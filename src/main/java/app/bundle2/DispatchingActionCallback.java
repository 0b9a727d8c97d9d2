/*
 * One class serves five callback interfaces, and each method casts the stored target to the
 * receiver it needs. onValue writes a reported file size into a VideoInfo. apply clears
 * dropped-event rows and stamps the metrics upload time. onActivityResult forwards a returned
 * website to the home view model. invoke notifies ExoPlayer listeners, and onChanged toggles the
 * media fragment's folder mode and rebuilds its list. Only invoke reads kind. A target or argument
 * of the wrong type fails with ClassCastException.
 */
package app.bundle2;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.SimpleEpoxyController;
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

import java.util.Objects;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import app.browser.client.VideoSizeClient;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import async.ValueCallback;
import kotlin.jvm.internal.Intrinsics;
import common.FragmentMediaBinding;
import ui.media.MediaFragment;

public final class DispatchingActionCallback implements SqliteStore.Operation, ListenerSet.Event<Object>, Observer,
        ActivityResultCallback, ValueCallback {
    public final int kind;
    public final Object target;

    /**
     * target is the object each callback acts on; kind is read only by invoke.
     */
    public DispatchingActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onValue(Object obj) {
        VideoInfo videoInfo = (VideoInfo) this.target;
        // A null size would throw NullPointerException when it is unboxed below.
        Integer fileSize = (Integer) obj;
        int mode = VideoSizeClient.MODE;
        Intrinsics.checkNotNullParameter(videoInfo, "$videoInfo");
        videoInfo.setFileSize(fileSize.intValue());
    }

    @Override
    public Object apply(Object obj) {
        SqliteStore store = (SqliteStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        // Both statements run on the database passed in, deleting first and then updating the
        // timestamp from the store's clock. The result is always null, so callers get no value
        // back.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        String website;
        HomeFragment homeFragment = (HomeFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Only a successful result carrying a "Website" string extra is acted on.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (!(intent == null || (website = intent.getStringExtra("Website")) == null)) {
                // The flag is set before the view model null check, so it stays set even when the
                // view model is missing.
                homeFragment.hasWebsiteResult = true;
                HomeViewModel homeViewModel = homeFragment.homeViewModel;
                if (homeViewModel != null) {
                    HomeViewModel.processInput(homeViewModel, website);
                } else {
                    // Raises the Kotlin uninitialized-property error. The throw after it is never
                    // reached and only ends this branch.
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 1 sends the stored DeviceInfo to a Player.Listener. Every other kind treats the
        // target as an AnalyticsListener.EventTime and reports a released DRM session.
        switch (this.kind) {
            case 1:
                com.google.android.exoplayer2.DeviceInfo payload = (com.google.android.exoplayer2.DeviceInfo) this.target;
                ((com.google.android.exoplayer2.Player.Listener) obj).onDeviceInfoChanged(payload);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionReleased((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        MediaFragment mediaFragment = (MediaFragment) this.target;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // The folder flag is set first. When the binding or its recycler view is absent, only the
        // flag changes and no rebuild is requested.
        mediaFragment.setShowFolder(bool.booleanValue());
        FragmentMediaBinding adsBinding = mediaFragment.getBinding();
        if (adsBinding != null) {
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) adsBinding.rcvMediaContainer;
            if (recyclerView != null) {
                // The view's controller field is private; its requestModelBuild makes these checks.
                recyclerView.requestModelBuild();
            }
        }
    }
}
