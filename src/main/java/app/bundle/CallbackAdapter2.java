/*
 * Adapts one target object to many unrelated callbacks: SQL and cursor work, analytics listener
 * setup, activity results, tab titles, a page-visibility observer, player metadata, full-screen
 * toggling and int or long predicates. Most methods cast target to the one type they need and
 * forward to it, so an instance works only through the interface whose target type it was built
 * with. Both fields are final and set once in the constructor, so an instance holds no state of
 * its own beyond them.
 */
package app.bundle;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Observer;

import analytics.AnalyticsBridge;
import analytics.AnalyticsListener;
import app.bundle2.EventStore;
import app.home.HomeFragment;
import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import crash.AnalyticsEventLogger;
import data.MediaTabs;
import defaults.LongPredicateDefaults;
import handlers.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import listeners.ListenerList;
import measurement.AnalyticsConnection;
import metrics.EventMetric;
import sqlite.SqlDatabase;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorvetor.screenmirror.activity.MediaActivity;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour
 * where one method serves more than one interface.
 */
public final class CallbackAdapter2 implements
        Function<Object, Object>,
        EventStore.Operation,
        ListenerList.Event,
        Deferred.DeferredHandler,
        TabLayoutMediator.TabConfigurationStrategy,
        ActivityResultCallback,
        Observer,
        StyledPlayerControlView.OnFullScreenModeChangedListener,
        FailableIntPredicate,
        LongPredicateMethods {

    /**
     * Read only by apply: 0 chooses the SQL branch, and every other value chooses the cursor
     * branch.
     */
    public final int kind;
    /**
     * Most callbacks cast this to a different type, so a mismatched target shows up as a
     * ClassCastException only when that callback runs.
     */
    public final Object target;

    public CallbackAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 runs the SQL held in the target on the given database; any other kind records
     * every event in the given cursor as dropped for being too old.
     */
    @Override
    public Object apply(Object one) {
        switch (kind) {
            case 0: {
                // Kind 0 expects target to be the SQL text and the argument to be the database;
                // the statement runs once and nothing is returned.
                String name = (String) target;
                SqlDatabase db = (SqlDatabase) one;
                db.execSql(name);
                return null;
            }
            default: {
                EventStore store = (EventStore) target;
                Cursor cursor = (Cursor) one;
                // Columns are read by position: 0 holds the event id and 1 the string passed on as
                // the third argument. An empty cursor records nothing, and reading starts from the
                // cursor's current position.
                while (cursor.moveToNext()) {
                    final int msgid = cursor.getInt(0);
                    store.recordDropped(msgid, EventMetric.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        final AnalyticsBridge bridge = (AnalyticsBridge) target;
        com.bumptech.glide.SharedHelpers logger = com.bumptech.glide.SharedHelpers.D;
        logger.logDebug("AnalyticsConnector now available.");
        AnalyticsConnection analyticsConnector = (AnalyticsConnection) provider.get();
        AnalyticsEventLogger originLogger = new AnalyticsEventLogger(analyticsConnector);
        AnalyticsListener analyticsConnectorEventListener = new AnalyticsListener();
        // The listener is first offered under the "clx" origin; a null registration means it was
        // refused, and the "crash" origin is then tried with the same listener.
        AnalyticsConnection.Registration registration =
                analyticsConnector.registerListener("clx", analyticsConnectorEventListener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            registration =
                    analyticsConnector.registerListener(
                            "crash", analyticsConnectorEventListener);
            // A success through the fallback origin still goes ahead, but a warning is logged
            // first.
            if (registration != null) {
                Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved "
                                + "performance and compatibility with Crashlytics, please update to the latest "
                                + "version.",
                        null);
            }
        }
        // Wiring happens only if one of the two registrations succeeded; otherwise a warning is
        // logged and the bridge keeps its current fields.
        if (registration != null) {
            logger.logDebug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbHandler = new BreadcrumbReceiver();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            BlockingEventLogger breadcrumbSource = new BlockingEventLogger(originLogger);

            // Holding the bridge's monitor while copying pendingHandlers and swapping both fields
            // means code that also locks the bridge sees either the old pair or the new pair.
            // Every pending handler is moved into the new receiver before the receiver is
            // published.
            synchronized (bridge) {
                for (BreadcrumbHandler handler : bridge.pendingHandlers) {
                    breadcrumbHandler.registerHandler(handler);
                }
                analyticsConnectorEventListener.breadcrumbReceiver = breadcrumbHandler;
                analyticsConnectorEventListener.eventLogger = breadcrumbSource;
                bridge.breadcrumbSource = breadcrumbHandler;
                bridge.eventLogger = breadcrumbSource;
            }
        } else {
            logger.logWarning(
                    "Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is unchecked, so
     * callers can write throw rethrow(t) and the original exception propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Opens the website returned in the "Website" extra of a successful result.
     */
    @Override
    public void onActivityResult(Object o) {

        final WebActivity context = (WebActivity) target;
        ActivityResult result = (ActivityResult) o;
        // A cancelled result, missing data or missing extra opens nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                String website = intent.getStringExtra("Website");
                if (website != null) {
                    context.openWebsite(website);
                }
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        final MediaActivity activity = (MediaActivity) target;
        // position indexes MediaTabs.TITLES directly, so it must stay below that array's length;
        // each entry is unboxed to a string resource id.
        tab.setText(activity.getResources().getString(MediaTabs.TITLES[position].intValue()));
    }

    /**
     * Shows the web page when the value is true, otherwise hides it and shows the placeholder.
     */
    @Override
    public void onChanged(Object one) {
        final HomeFragment fragment = (HomeFragment) target;
        Boolean showPage = (Boolean) one;
        Log.e("ttt", "observer isShowPage: " + showPage);
        // On false the loading view is hidden and the web view's page is cleared before the
        // visibility swap below.
        if (!showPage) {
            fragment.binding.loadingView.setVisibility(8);
            fragment.binding.webView.clearView();
        }
        // The web view and the empty view always end up in opposite states.
        fragment.binding.webView.setVisibility(showPage ? View.VISIBLE : View.GONE);
        fragment.binding.emptyView.setVisibility(showPage ? View.GONE : View.VISIBLE);
        fragment.binding.emptyHint.setVisibility(!showPage ? View.VISIBLE : View.GONE);
    }

    @Override
    public FailableIntPredicate and(FailableIntPredicate fp) {
        // The int combinators use the interface defaults, which call back into test(int) and so
        // reach target.
        return FailableIntPredicate.super.and(fp);
    }

    @Override
    public FailableLongPredicate and(FailableLongPredicate fp) {
        // The long combinators pass this adapter together with fp to LongPredicateDefaults, so the
        // combination is built from this adapter rather than from target directly.
        return LongPredicateDefaults.and(this, fp);
    }

    /**
     * Passes the target value to the given player listener.
     */
    @Override
    public void attachPlayer(Object one) {
        // Here target is the metadata and the argument is the listener, the reverse of the roles
        // most other callbacks give them.
        final com.google.android.exoplayer2.MediaMetadata value = (com.google.android.exoplayer2.MediaMetadata) target;
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) one;
        listener.onMediaMetadataChanged(value);
    }

    /**
     * Called when the user toggles the full screen button; flips the requested orientation.
     */
    @Override
    public void onFullScreenModeChanged(boolean fullscreen) {
        final VideoPlayerActivity context = (VideoPlayerActivity) target;

        // 1 is portrait, 0 is landscape
        context.setRequestedOrientation(!context.keepOrientation ? 1 : 0);
        // Flipping after the request makes the flag record which orientation was just asked for.
        // Starting from false, a call requests 1 and sets the flag true; the next call requests 0
        // and sets it false. The fullscreen argument plays no part in the choice.
        context.keepOrientation ^= true;
    }

    @Override
    public FailableIntPredicate negate() {
        return FailableIntPredicate.super.negate();
    }

    @Override
    public FailableLongPredicate negate_2() {
        // Returns the long negation built by LongPredicateDefaults; the int negation is negate().
        return LongPredicateDefaults.negate(this);
    }

    @Override
    public FailableIntPredicate or(FailableIntPredicate fp) {
        return FailableIntPredicate.super.or(fp);
    }

    @Override
    public FailableLongPredicate or(FailableLongPredicate fp) {
        return LongPredicateDefaults.or(this, fp);
    }

    @Override
    public boolean test(int argument) {
        try {
            // Any Throwable from the target predicate, checked ones included, leaves through
            // rethrow without being wrapped.
            return ((FailableIntPredicate) target).test(argument);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean test(long argument) {
        try {
            // Evaluation is handed to LongPredicateDefaults with target as the predicate; whatever
            // it throws is rethrown the same way as in test(int).
            return LongPredicateDefaults.evaluate((FailableLongPredicate) target, argument);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
