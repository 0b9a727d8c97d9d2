/*
 * Routes callbacks from SQLite, Rx, Play Services tasks, LiveData and native ads through one class
 * whose type and target pick the behavior. apply either records dropped events from a cursor
 * against a SqliteStore or turns a page list into an Observable, falling back to the remote source
 * when the list is empty. onComplete copies a task's outcome into a TaskCompletionSource.
 * onChanged feeds a list to an adapter or a URL to a web view. onNativeAdLoaded shows the ad in a
 * fragment's template frame.
 */
package app.bundle2;

import android.database.Cursor;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;
import java.util.Objects;

import adapter.ShortcutAdapter;

import app.home.HomeFragment;

import app.settings.SettingsFragment;

import app.ui.VideoDownloadFragment;


import functional.RxFunction;

import metrics.DroppedEvent;

import io.reactivex.internal.operators.observable.ObservableMap;

import pages.EmptyFallback;
import app.repository.PageRepository;

import io.reactivex.Observable;

import tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import ui.binding.PreviewContainersBinding;
import ui.binding.FragmentHomeBinding;


/**
 * type selects the branch and so the class target must have. In apply, 0 needs a
 * SqliteStore and any other value a PagesRepository. In onChanged, 3 needs a
 * ShortcutAdapter and others a HomeFragment. In onNativeAdLoaded, 5 needs a VideoDownloadFragment
 * and others a SettingsFragment. onComplete ignores type and needs a TaskCompletionSource.
 */
public final class DispatchCallback implements SqliteStore.Operation, OnCompleteListener, RxFunction, androidx.lifecycle.Observer, NativeAd.OnNativeAdLoadedListener {
    /**
     * Fixed at construction and read on every callback, so within each method one instance always
     * takes the same branch.
     */
    public final int type;
    public final Object target;

    public DispatchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                Object store = this.target;
                Cursor cursor = (Cursor) obj;
                Objects.requireNonNull((SqliteStore) store);
                // Each row gives a count in column 0 and a log source in column 1, and both are
                // passed on whole; a row (3, "src") is recorded as count 3 for "src" with the
                // max-retries reason.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    ((SqliteStore) store).recordDroppedEvent(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
            default: {
                PageRepository pagesRepository = (PageRepository) this.target;
                List list = (List) obj;
                Observable observable;
                // With no supported pages yet, load them from the source instead.
                if (list.isEmpty()) {
                    // The remote source's result is converted with toObservable, and each emitted
                    // value is mapped through an EmptyFallback built on this repository; RxJava
                    // runs that mapping only once the returned Observable is subscribed.
                    Observable source = pagesRepository.getRemoteSource().getSupportedPages().toObservable();
                    EmptyFallback emptyFallback = new EmptyFallback(pagesRepository, 0);
                    Objects.requireNonNull(source);
                    observable = new ObservableMap<>(source, emptyFallback);
                } else {
                    // A non-empty list is emitted unchanged as a single item.
                    observable = Observable.just(list);
                }
                return observable;
            }
        }
    }

    @Override
    public final Object onComplete(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // Success forwards the task's result; failure forwards its exception, which must be
        // non-null, or requireNonNull throws NullPointerException before the source is completed.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 3: {
                ShortcutAdapter adapter = (ShortcutAdapter) this.target;
                List list = (List) obj;
                // A null list is skipped, leaving the adapter's current list in place.
                if (list != null) {
                    // Submit the new list: the first list is taken directly, later ones are diffed in the background.
                    // The list differ's fields are private: ListAdapter.submitList runs these steps.
                    adapter.submitList(list);
                }
                return;
            }
            default: {
                String url = (String) obj;
                // An empty URL is ignored; otherwise the web view is resumed before loadUrl, so
                // the page loads into an active view.
                if (url.length() > 0) {
                    FragmentHomeBinding webBinding = ((HomeFragment) this.target).binding;
                    webBinding.webView.onResume();
                    FragmentHomeBinding webBinding2 = ((HomeFragment) this.target).binding;
                    webBinding2.webView.loadUrl(url);
                }
                return;
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.type) {
            case 5: {
                // Visibility is set last, so the template appears only after its style and ad are
                // in place.
                NativeTemplateStyle build = new NativeTemplateStyle.Builder().build();
                PreviewContainersBinding previewContainersBinding = ((VideoDownloadFragment) this.target).binding;
                ((TemplateView) previewContainersBinding.frame).setStyles(build);
                PreviewContainersBinding previewContainersBinding2 = ((VideoDownloadFragment) this.target).binding;
                ((TemplateView) previewContainersBinding2.frame).setNativeAd(nativeAd);
                PreviewContainersBinding previewContainersBinding3 = ((VideoDownloadFragment) this.target).binding;
                ((TemplateView) previewContainersBinding3.frame).setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // The same three steps as the case-5 branch, applied to the SettingsFragment's
                // frame instead; visibility 0 is the value of View.VISIBLE.
                NativeTemplateStyle build = new NativeTemplateStyle.Builder().build();
                SettingsBinding settingsBinding = ((SettingsFragment) this.target).binding;
                ((TemplateView) settingsBinding.frame).setStyles(build);
                SettingsBinding settingsBinding2 = ((SettingsFragment) this.target).binding;
                ((TemplateView) settingsBinding2.frame).setNativeAd(nativeAd);
                SettingsBinding settingsBinding3 = ((SettingsFragment) this.target).binding;
                ((TemplateView) settingsBinding3.frame).setVisibility(0);
                return;
            }
        }
    }
}
