/*
 * Bundles many unrelated callbacks into one class: each instance holds a target object and an int
 * type, and each interface method casts the target, and usually its argument, to the classes its
 * branch expects. Where one method serves several uses, type picks the branch. The uses include
 * queuing provider entries under a lock, replacing lists, posting gzipped JSON over HTTP and
 * reading the reply, timing frames from the display refresh rate, rescheduling transport contexts,
 * notifying player listeners, reacting to LiveData booleans and showing a native ad. A target that
 * does not match its type fails with ClassCastException only when the callback runs. Checked
 * throwables from apply and test leave through rethrow without being wrapped.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebViewDatabase;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.encoders.EncodingException;
import com.dorvetor.screenmirror.activity.MediaActivity;

import com.google.android.datatransport.runtime.TransportContext;

import webui.DomainBlockController;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.core.FileSizeFormatter;

import app.bridge.TaskHandler;

import mediautil.ListenerList;

import video.FrameReleaseTimer;

import org.apache.commons.lang3.function.FailablePredicate;

import playback.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

import app.home.HomeFragment;
import app.home.HomeViewModel;

import app.history.HistoryPageFactory;

import history.ui.HistoryAdapter;
import history.ui.HistoryFragment;

import transport.logging.TransportLogger;

import sync.SyncGuard;

import provider.EntryHandler;
import provider.ProviderEntry;
import provider.QueueingHandler;

import deferred.DeferredProxy;

import functions.ConsumerFn;
import functions.MapperFn;

import io.reactivex.disposables.Disposable;

import adapters.ItemListAdapter;

import logresponse.LogResponse;
import logresponse.LogResponseParser;

import kotlin.Pair;


import ads.NativeAdCache;

import databinding.MediaBinding;
import ui.binding.FragmentHistoryBinding;

public final class CallbackAdapter implements SyncGuard.Section, ListenerList.Event, FrameReleaseTimer.DisplayMonitor.Listener, EntryHandler, Observer, NativeAd.OnNativeAdLoadedListener, ConsumerFn, FailablePredicate, MapperFn {
    // Selects which callback body runs for the shared interface methods
    public final int type;
    /**
     * The object every callback acts on; its runtime class must match the cast in the branch that
     * type selects.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong target and type pairing only shows up when a callback
     * fires.
     */
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Reading the delegate, queuing and forwarding all run while holding the proxy's monitor, so
     * they do not interleave with other code synchronized on the same proxy. While the delegate is
     * a QueueingHandler the entry is also kept in pending, and in every case it is passed on to
     * the current delegate.
     */
    @Override
    public final void addEntry(ProviderEntry entry) {
        DeferredProxy proxy = (DeferredProxy) this.target;
        synchronized (proxy) {
            if (proxy.delegate instanceof QueueingHandler) {
                proxy.pending.add(entry);
            }
            proxy.delegate.addEntry(entry);
        }
    }

    /**
     * Type 0 pushes a blocked-domain list into the controller, type 1 registers a disposable with
     * the view model's composite so it can be disposed later, and any other type replaces the
     * adapter's items.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DomainBlockController webUi = (DomainBlockController) this.target;
                final List blockDomainList = (List) obj;
                // Fails at once if the target is null, before any field is read.
                Intrinsics.checkNotNullParameter(webUi, "this$0");
                Log.e("ttt", "domainBlock: " + blockDomainList);
                webUi.domainBlockList.update(blockDomainList);
                return;
            case 1:
                HomeViewModel viewModel = (HomeViewModel) this.target;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.getCompositeDisposable().add(disposable);
                return;
            default:
                ItemListAdapter adapter = (ItemListAdapter) this.target;
                List newItems = (List) obj;
                // areEqual uses equals, so an equal list skips the clear and the redraw; this also
                // matters when newItems is the very adapter.items list, since clear would empty it
                // before addAll copied it back.
                if (!Intrinsics.areEqual(newItems, adapter.items)) {
                    adapter.items.clear();
                    adapter.items.addAll(newItems);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    /**
     * Type 0 uploads a request and turns the HTTP result into a Response; any other type only
     * pairs history.html in the app files directory with the given content, without writing the
     * file. Every throwable is passed to rethrow.
     */
    @Override
    public final Object apply(Object obj) throws IOException {
        try {
            switch (this.type) {
                case 0:
                    UploadBackend backend = (UploadBackend) this.target;
                    UploadBackend.Request request = (UploadBackend.Request) obj;
                    Objects.requireNonNull(backend);
                    TransportLogger.logInfo("Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so 301, 302 and 307 reach the caller along
                    // with their Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.7"}));
                    // The body is gzipped before sending, and Accept-Encoding lets the server
                    // compress its reply, which is undone below only when the reply says gzip.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The key header is sent only when the request carries one.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // In the write phase a failed connection maps to status 500 and an encoding or
                    // other IO failure maps to 400, both with no URL and a zero wait, and these
                    // are returned, not thrown. The two connection exceptions are also
                    // IOExceptions, so they must be caught first.
                    try {
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            // The nested blocks close the gzip stream and then the raw stream,
                            // adding close failures to the first error as suppressed, as
                            // try-with-resources would. Closing the gzip stream writes its
                            // trailer, so the body is complete before the response code is read.
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                            } catch (Throwable encodeError) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable closeError) {
                                    encodeError.addSuppressed(closeError);
                                }
                                throw encodeError;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable writeError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                            }
                            throw writeError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLogger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new UploadBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLogger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new UploadBackend.Response(400, null, 0L);
                    }
                    // The response code is read outside the write-phase catch, so an IOException
                    // here leaves apply through rethrow instead of becoming a 400 or 500.
                    int responseCode = connection.getResponseCode();
                    TransportLogger.logInfo("Status Code: %d", Integer.valueOf(responseCode));
                    TransportLogger.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    TransportLogger.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // A missing or malformed Location header makes new URL throw, and that error
                    // also leaves through rethrow.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = connection.getHeaderField("Location");
                        return new UploadBackend.Response(responseCode, new URL(headerField), 0L);
                    } else if (responseCode != 200) {
                        return new UploadBackend.Response(responseCode, null, 0L);
                    } else {
                        try (InputStream inputStream = connection.getInputStream()) {
                            InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            UploadBackend.Response response;
                            try {
                                // The parsed nextRequestWait becomes the wait value of a
                                // successful Response.
                                long nextRequestWait = ((LogResponse) LogResponseParser.parse(new BufferedReader(new InputStreamReader(bodyStream)))).nextRequestWait;
                                response = new UploadBackend.Response(responseCode, null, nextRequestWait);
                            } catch (Throwable parseError) {
                                if (bodyStream != null) {
                                    try {
                                        bodyStream.close();
                                    } catch (Throwable closeError) {
                                        parseError.addSuppressed(closeError);
                                    }
                                }
                                throw parseError;
                            }
                            if (bodyStream != null) {
                                bodyStream.close();
                            }
                            return response;
                        }
                    }
                default:
                    HistoryPageFactory historyPageFactory = (HistoryPageFactory) this.target;
                    String content = (String) obj;
                    Intrinsics.checkNotNullParameter(historyPageFactory, "this$0");
                    Intrinsics.checkNotNullParameter(content, "content");
                    // Only the pair is built here, and whoever receives it decides whether to
                    // write it.
                    return new Pair<>(new File(historyPageFactory.context.getFilesDir(), "history.html"), content);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Turns the refresh rate in Hz into a frame length in nanoseconds. For example, 60 Hz gives
     * 1e9 / 60, truncated to 16666666 ns, and the offset is 80 percent of that, 16666666 * 80 /
     * 100 = 13333332 ns.
     */
    public final void onDisplayUpdated(Display display) {
        FrameReleaseTimer frameReleaseTimer = (FrameReleaseTimer) this.target;
        Objects.requireNonNull(frameReleaseTimer);
        if (display != null) {
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            frameReleaseTimer.vsyncDurationNs = refreshRate;
            frameReleaseTimer.vsyncOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // With no display, both fields get the same value, Long.MIN_VALUE + 1, in place of a
        // measured time.
        frameReleaseTimer.vsyncDurationNs = -9223372036854775807L;
        frameReleaseTimer.vsyncOffsetNs = -9223372036854775807L;
    }

    /**
     * Loads every active transport context from the event store and schedules each one with the
     * value 1, returning null because the section yields no result.
     */
    @Override
    public final Object execute() {
        TaskHandler taskHandler = (TaskHandler) this.target;
        for (TransportContext transportContext : taskHandler.eventStore.loadActiveContexts()) {
            taskHandler.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    /**
     * Type 2 hands the state's current playback error to the listener, and any other type hands it
     * the target metadata.
     */
    @Override
    public final void dispatch(Object obj) {
        switch (this.type) {
            case 2:
                PlaybackState playbackState = (PlaybackState) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerErrorChanged(playbackState.playbackError);
                return;
            default:
                MediaMetadata metadata = (MediaMetadata) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(metadata);
                return;
        }
    }

    /**
     * Type 6 swaps the select-all icon, type 9 clears the history screen, and any other type
     * tracks whether the home screen is active.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 6:
                MediaActivity mediaActivity = (MediaActivity) this.target;
                Boolean isSelectAll = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isSelectAll, "it");
                // True selects ic_ic_album and false selects ic_album.
                int res = isSelectAll.booleanValue() ? com.dorvetor.screenmirroring.miracast.sharescreen.R.drawable.ic_ic_album : com.dorvetor.screenmirroring.miracast.sharescreen.R.drawable.ic_album;
                MediaBinding binding = mediaActivity.binding;
                // A null binding means the lateinit property was never set, so an
                // UninitializedPropertyAccessException is thrown and the throw null after it is
                // never reached.
                if (binding != null) {
                    binding.imgReadFile.setImageResource(res);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Boolean selectAll = (Boolean) obj;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(selectAll, "it");
                // Only true triggers clearing, and false does nothing. Clearing empties the list,
                // hides it, shows the empty view, hides the delete icon, clears stored WebView form
                // and HTTP auth data, and deletes the cache directory.
                if (selectAll.booleanValue()) {
                    HistoryAdapter historyAdapter = historyFragment.historyAdapter;
                    // The adapter is lateinit as well, so an unset adapter throws before any view
                    // is changed.
                    if (historyAdapter != null) {
                        historyAdapter.setItems(new ArrayList());
                        // Each get_binding call is asserted non-null, so this throws if the
                        // fragment's view has already been destroyed.
                        FragmentHistoryBinding historyBinding = historyFragment.get_binding();
                        Intrinsics.checkNotNull(historyBinding);
                        historyBinding.recycler.setVisibility(View.GONE);
                        FragmentHistoryBinding historyBinding2 = historyFragment.get_binding();
                        Intrinsics.checkNotNull(historyBinding2);
                        historyBinding2.tvNoHistory.setVisibility(View.VISIBLE);
                        FragmentHistoryBinding historyBinding3 = historyFragment.get_binding();
                        Intrinsics.checkNotNull(historyBinding3);
                        ((ImageView) historyBinding3.toolbarLayout.ivMore).setVisibility(View.GONE);
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached.
                        WebViewDatabase instance = WebViewDatabase.getInstance(historyFragment.requireContext());
                        instance.clearFormData();
                        instance.clearHttpAuthUsernamePassword();
                        Context context = historyFragment.requireContext();
                        // Failures while deleting the cache are swallowed, leaving the views
                        // already updated even if files remain.
                        try {
                            File cacheDir = context.getCacheDir();
                            if (cacheDir != null && cacheDir.isDirectory()) {
                                FileSizeFormatter.deleteDir(cacheDir);
                                return;
                            }
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Boolean isActive = (Boolean) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null value is ignored, and inactive is stored as the inverse before setActive
                // runs.
                if (isActive != null) {
                    boolean active = isActive.booleanValue();
                    homeFragment.inactive = !active;
                    homeFragment.setActive(active);
                    return;
                }
                return;
        }
    }

    /**
     * and, negate and or use the interface defaults, which combine with this adapter's test and so
     * with the target predicate.
     */
    @Override
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        return FailablePredicate.super.and(failablePredicate);
    }

    @Override
    public final FailablePredicate negate() {
        return FailablePredicate.super.negate();
    }

    @Override
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        return FailablePredicate.super.or(failablePredicate);
    }

    /**
     * Forwards to the target predicate and rethrows whatever it throws without wrapping it.
     */
    @Override
    public final boolean test(Object obj) {
        try {
            return ((FailablePredicate) this.target).test(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Shows the view, destroys the ad cached before, then caches and shows the new one, so
     * NativeAdCache holds only the latest ad. The background color -1 is 0xFFFFFFFF, opaque white,
     * and any exception hides the view again.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        TemplateView templateView = (TemplateView) this.target;
        Intrinsics.checkNotNullParameter(templateView, "$templateView");
        Intrinsics.checkNotNullParameter(ad, "ad");
        try {
            templateView.setVisibility(View.VISIBLE);
            NativeAd nativeAd = NativeAdCache.currentAd;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            NativeAdCache.currentAd = ad;
            NativeTemplateStyle style = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(-1)).build();
            templateView.setStyles(style);
            templateView.setNativeAd(NativeAdCache.currentAd);
        } catch (Exception e) {
            templateView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable pass without a throws clause. Callers write throw
        // rethrow(th) so the compiler sees the branch end, while this method itself never returns.
        throw (T) thrown;
    }
}
