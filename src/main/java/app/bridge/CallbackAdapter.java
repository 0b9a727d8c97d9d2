/*
 * Bundles several single-method callbacks into one class. Each instance holds one target object
 * and an int type, and each interface method casts target to the class it expects. An instance
 * therefore works only through the interface whose expected class matches its target; a mismatched
 * target fails with ClassCastException. Only the LiveData observer reads type, which picks one of
 * three fragment updates. The other methods act directly on the target: bookmark HTML rendering,
 * HTML text collection, player listener forwarding, event store cleanup and running a wrapped
 * callable.
 */
package app.bridge;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.bookmark.BookmarkExportLambda;
import app.bookmark.BookmarkPageFactory;
import app.bundle2.EventStore;
import app.data2.PageItem;
import app.di.PageDiffCallback;
import app.di.PageListAdapter;
import app.di.PageListFragment;
import app.di.PageRow;
import app.feedback.FeedbackFragment;
import app.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import crash.NativeComponent;
import crash.NativeComponentProxy;
import deferred.DeferredSource;
import deferred.ValueProvider;
import guard.SectionGuard;
import org.jsoup.nodes.Document;
import html.HtmlElement;
import org.jsoup.nodes.Node;
import org.jsoup.Jsoup;
import htmlvisit.NodeCallback;
import com.google.android.exoplayer2.util.FlagSet;
import listeners.ListenerList;
import playback.PlaybackState;
import reactive.Mapper;
import kotlin.text.StringsKt;
import ui.binding.FragmentHomeBinding;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableSupplier;

// One class adapting several callback interfaces around a single captured
// target; `type` selects the branch taken by the LiveData observer.
public final class CallbackAdapter
    implements SectionGuard.Section,
               ListenerList.FlagsEvent,
               ListenerList.Event,
               DeferredSource.Handler,
               Mapper,
               Observer,
               FailableSupplier,
               NodeCallback {
    /**
     * Read only by onChanged: 5 selects the page-list branch, 6 the feedback branch, and any other
     * value the home-screen text branch.
     */
    public final int type;
    /**
     * Set once in the constructor; each method casts it to the one class that method needs.
     */
    public final Object target;

    /**
     * Turns a (Folder, List) pair into the same item paired with HTML rendered from a fixed
     * template. The list goes to BookmarkExportLambda, which visits the parsed document.
     */
    @Override
    public final Object apply(Object arg) {
        BookmarkPageFactory factory = (BookmarkPageFactory) this.target;
        Pair pair = (Pair) arg;
        // A null factory or pair passes the casts above but is rejected here by the Kotlin checks
        // with an exception, before either element is read.
        Intrinsics.checkNotNullParameter(factory, "this$0");
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Object first = pair.getFirst();
        // A first element that is not a PageItem.Folder throws ClassCastException here.
        PageItem.Folder item = (PageItem.Folder) first;
        Object second = pair.getSecond();
        List list = (List) second;
        // prepare is called on the factory's templateReader on every apply call, before the
        // template is parsed.
        factory.templateReader.prepare();
        // Fixed page with ${TITLE}, ${URL} and ${IMAGE} placeholders and one element with id
        // repeated inside the div with id content; the same string is parsed fresh on each call.
        String template = "<!DOCTYPE html>\n" +
                "<html xmlns=http://www.w3.org/1999/xhtml>\n" +
                "\n" +
                "<head>\n" +
                "    <meta content=en-us http-equiv=Content-Language>\n" +
                "    <meta content='text/html; charset=utf-8' http-equiv=Content-Type>\n" +
                "    <meta name=viewport\n" +
                "          content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no'>\n" +
                "    <title>\n" +
                "        ${TITLE}\n" +
                "    </title>\n" +
                "</head>\n" +
                "<style>\n" +
                "    body {\n" +
                "        background: #E5E5E5;\n" +
                "        padding-top: 5px;\n" +
                "        max-width: 100%;\n" +
                "        min-height: 100%\n" +
                "    }\n" +
                "    \n" +
                "    #content {\n" +
                "        width: 100%;\n" +
                "        max-width: 800px;\n" +
                "        margin: 0 auto;\n" +
                "        text-align: center\n" +
                "    }\n" +
                "    \n" +
                "    .box {\n" +
                "        vertical-align: middle;\n" +
                "        text-align: center;\n" +
                "        position: relative;\n" +
                "        display: inline-block;\n" +
                "        height: 45px;\n" +
                "        width: 145px;\n" +
                "        margin: 6px;\n" +
                "        padding: 4px;\n" +
                "        background-color: #fff;\n" +
                "        border: 1px solid #d2d2d2;\n" +
                "        border-top-width: 0;\n" +
                "        border-bottom-width: 2px;\n" +
                "        font-family: Arial;\n" +
                "        color: #444;\n" +
                "        font-size: 12px;\n" +
                "        -moz-border-radius: 2px;\n" +
                "        -webkit-border-radius: 2px;\n" +
                "        border-radius: 2px\n" +
                "    }\n" +
                "    \n" +
                "    .box-content {\n" +
                "        height: 25px;\n" +
                "        width: 100%;\n" +
                "        vertical-align: middle;\n" +
                "        text-align: center;\n" +
                "        display: table-cell\n" +
                "    }\n" +
                "    \n" +
                "    p.ellipses {\n" +
                "        width: 130px;\n" +
                "        font-size: small;\n" +
                "        font-family: Arial, Helvetica, 'sans-serif';\n" +
                "        white-space: nowrap;\n" +
                "        overflow: hidden;\n" +
                "        text-align: left;\n" +
                "        vertical-align: middle;\n" +
                "        margin: auto;\n" +
                "        text-overflow: ellipsis;\n" +
                "        -o-text-overflow: ellipsis;\n" +
                "        -ms-text-overflow: ellipsis\n" +
                "    }\n" +
                "    \n" +
                "    .box a {\n" +
                "        width: 100%;\n" +
                "        height: 100%;\n" +
                "        position: absolute;\n" +
                "        left: 0;\n" +
                "        top: 0\n" +
                "    }\n" +
                "    \n" +
                "    img {\n" +
                "        vertical-align: middle;\n" +
                "        margin-right: 10px;\n" +
                "        width: 20px;\n" +
                "        height: 20px;\n" +
                "    }\n" +
                "    \n" +
                "    .margin {\n" +
                "        margin: 10px\n" +
                "    }\n" +
                "</style>\n" +
                "\n" +
                "<body>\n" +
                "<div id=content>\n" +
                "\n" +
                "    <div id=repeated class=box>\n" +
                "        <a href='${URL}'></a>\n" +
                "        <div class=margin>\n" +
                "            <div class=box-content>\n" +
                "                <p class=ellipses id=title>\n" +
                "                    <img src='${IMAGE}'/>\n" +
                "                </p>\n" +
                "            </div>\n" +
                "        </div>\n" +
                "    </div>\n" +
                "\n" +
                "</div>\n" +
                "</body>\n" +
                "\n" +
                "</html>\n";
        Document document = Jsoup.parse(template);
        Intrinsics.checkNotNullExpressionValue(document, "parse(string)");
        // The visitor captures both the factory and the list, so the list's contents decide what
        // fill writes into the document.
        BookmarkExportLambda visitor = new BookmarkExportLambda(factory, list);
        String html = androidx.lifecycle.HtmlTemplate.fill(document, visitor);
        // The Folder passes through unchanged and the rendered HTML takes the list's place, so the
        // caller receives (item, html).
        return new Pair<>(item, html);
    }

    @Override
    public final void onAvailable(ValueProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        // requireNonNull throws NullPointerException for a null proxy before anything is logged or
        // stored.
        Objects.requireNonNull(proxy);
        // This message is written only when debug logging is on for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value is cast to NativeComponent and stored in the proxy's componentRef
        // on every call.
        proxy.componentRef.set((NativeComponent) provider.get());
    }

    @Override
    public final void appendTo(Node traversal, int level) {
        // Visitor step: each visited node's text is appended to the captured StringBuilder by
        // HtmlElement.appendText; level is not used.
        StringBuilder sb = (StringBuilder) this.target;
        HtmlElement.appendText(traversal, sb);
    }

    @Override
    public final void accept(Object listener, FlagSet track) {
        Player player = (Player) this.target;
        Player.Listener sink = (Player.Listener) listener;
        Player wrapped = player;
        // The flag set is wrapped in Player.Events, and the listener's onEvents receives it
        // together with the captured player.
        sink.onEvents(wrapped, new Player.Events(track));
    }

    @Override
    public final Object compute() {
        EventStore store = (EventStore) this.target;
        // Section body: its result is whatever store.cleanUp() returns.
        return store.cleanUp();
    }

    @Override
    public final void dispatch(Object listener) {
        PlaybackState state = (PlaybackState) this.target;
        Player.Listener sink = (Player.Listener) listener;
        // playWhenReady and reason are read from the captured state on each call, so every
        // listener is given the values held at the moment it is reached.
        sink.onPlayWhenReadyChanged(state.playWhenReady, state.reason);
    }

    @Override
    public final void onIgnored(Node traversal, int level) {
        // intentionally empty
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 5: {
                PageListFragment fragment = (PageListFragment) this.target;
                Iterable items = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(items, "it");
                PageListAdapter adapter = fragment.adapter;
                // With a null adapter the new list is dropped, and nothing is mapped or diffed.
                if (adapter != null) {
                    // Uses CollectionsKt.collectionSizeOrDefault with 10 as the fallback; this sets only the
                    // initial capacity.
                    ArrayList<PageRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (PageItem page : (Iterable<PageItem>) items) {
                        rows.add(new PageRow(page));
                    }
                    // The old list must be read before items is replaced; PageDiffCallback
                    // receives it as the previous list and the adapter for the new one.
                    List<PageRow> previous = adapter.items;
                    adapter.items = rows;
                    // calculateDiff runs synchronously on the calling thread, and
                    // dispatchUpdatesTo sends item-level insert, remove, move and change
                    // notifications to the adapter instead of a full refresh.
                    DiffUtil.calculateDiff(new PageDiffCallback(previous, adapter))
                            .dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                }
                return;
            }
            case 6: {
                Fragment fragment = (FeedbackFragment) this.target;
                Boolean success = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any non-null Boolean, true or false, closes the screen through onBackPressed;
                // null does nothing.
                if (success != null) {
                    success.booleanValue();
                    fragment.requireActivity().onBackPressed();
                }
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.target;
                String text = (String) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every value is logged, including empty and repeated text, before the filter
                // below.
                Log.e("ttt", "observer textInput: " + text);
                Intrinsics.checkNotNullExpressionValue(text, "it");
                // Empty text and text equal to currentText are skipped, so views are not rewritten
                // with what they already show. Example: with currentText "abc", value "abc" does
                // nothing, while "abd" updates both views and currentText.
                if (text.length() > 0 && !Intrinsics.areEqual(fragment.currentText, text)) {
                    fragment.currentText = text;
                    FragmentHomeBinding binding = fragment.binding;
                    // Throws NullPointerException if binding is null, before either view is
                    // touched.
                    Intrinsics.checkNotNull(binding);
                    binding.inputText.setText(text);
                    TextView view = fragment.autoCompleteTextView;
                    if (view == null) {
                        // An uninitialized autoCompleteTextView throws
                        // UninitializedPropertyAccessException; the throw null after it is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                        throw null;
                    }
                    view.setText(text);
                    // Case-sensitive substring test. A matching text stays in inputText but is
                    // cleared from autoCompleteTextView and currentText, so the same text arriving
                    // again passes the equality check and is handled once more.
                    if (StringsKt.contains(text, "about:blank", false)) {
                        fragment.currentText = "";
                        TextView cleared = fragment.autoCompleteTextView;
                        if (cleared == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                            throw null;
                        }
                        cleared.setText("");
                    }
                }
                return;
            }
        }
    }

    /**
     * The listener-set event's name for dispatch.
     */
    @Override
    public final void attachPlayer(Object listener) {
        dispatch(listener);
    }

    /**
     * Both fields are final, so an adapter's target and observer branch are fixed at construction.
     */
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() throws Throwable {
        // Runs the captured FailableCallable; any Throwable it throws propagates unchanged, since
        // get declares throws Throwable.
        return ((FailableCallable) this.target).call();
    }
}
