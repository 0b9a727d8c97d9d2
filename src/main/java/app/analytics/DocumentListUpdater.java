/*
 * Plays three roles, chosen by the interface a caller uses. As a listener-collection event it
 * forwards its two fields to onTracksChanged. As an Observer it refreshes a document screen. As a
 * boolean supplier it tests its first field as a predicate on its second. Each role casts the same
 * two Object fields to different types, so an instance only works in the role it was built for.
 * The observer path sorts the incoming list, hands it to the adapter, updates the count and size
 * labels, switches between the empty view and the list, and hides the progress view last.
 */
package app.analytics;

import android.view.View;

import adapter.DocumentAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sort.DocumentComparator;
import ui.binding.ActivityDocumentBinding;
import util.ListenerCollection;
import com.dorvetor.screenmirror.activity.DocumentActivity;
import com.dorvetor.screenmirror.db.model.DocumentItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailablePredicate;

public final class DocumentListUpdater implements ListenerCollection.Event, FailableBooleanSupplier, androidx.lifecycle.Observer
{
    /**
     * Cast to EventTime in invoke, to DocumentAdapter in onChanged and to FailablePredicate in
     * getAsBoolean.
     */
    public final Object adapter;
    /**
     * Cast to Tracks in invoke and to DocumentActivity in onChanged, and passed as the predicate's
     * argument in getAsBoolean.
     */
    public final Object activity;

    public DocumentListUpdater(Object adapter, Object activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) adapter, (com.google.android.exoplayer2.Tracks) activity);
    }

    @Override
    public void onChanged(Object t) {
        DocumentAdapter adapter = (DocumentAdapter) this.adapter;
        DocumentActivity activity = (DocumentActivity) this.activity;
        ArrayList list = (ArrayList) t;
        Intrinsics.checkNotNullParameter(adapter, "$documentAdapter");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Lists with zero or one item skip sorting. The sort works in place, so the list the
        // adapter receives below is already ordered.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new DocumentComparator<>());
        }
        // The adapter keeps this same list object, and notifyDataSetChanged redraws every row.
        adapter.items = list;
        adapter.notifyDataSetChanged();
        // binding is a late-initialised property. If the activity has not set it yet, each access
        // here throws UninitializedPropertyAccessException instead of going on with null.
        ActivityDocumentBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A size is never negative, so the ternary always yields list.size(); three items give "3
        // Files".
        binding.filesCountText.setText(new StringBuilder().append(list.size() > 0 ? list.size() : 0).append(" Files").toString());
        if (list.size() == 0) {
            ActivityDocumentBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // An empty list shows the empty view in place of the list.
            binding2.emptyView.setVisibility(View.VISIBLE);
            ActivityDocumentBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.listView.setVisibility(View.GONE);
        } else {
            ActivityDocumentBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.emptyView.setVisibility(View.GONE);
            ActivityDocumentBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.listView.setVisibility(View.VISIBLE);
        }
        // Sums each item's size divided by 1000 into an int, the value the labels below treat as
        // kilobytes.
        int totalKb = 0;
        Iterator<DocumentItem> it = list.iterator();
        while (it.hasNext()) {
            totalKb += it.next().getSize() / 1000;
        }
        String size = "";
        // Up to 1024 gives "totalKb KB". Above that, MB with two decimals, for example 1536 gives "1.50
        // MB". GB needs totalKb/1024/1024 in integer division above 1, so from 2097152 up; 1500000
        // still gives "1464.84 MB".
        if (totalKb > 1024) {
            // The char expression only tests whether totalKb / 1024 / 1024 is greater than 1.
            if ((((totalKb / 1024) / 1024) > 1 ? '!' : (char) 0) != 0) {
                StringBuilder text = new StringBuilder(size);
                // Divides by 1024 twice in double, so 3145728 gives "3.00 GB". String.format uses
                // the default locale, so the decimal separator follows that locale.
                Object[] args = {Double.valueOf((((double) totalKb) / ((double) 1024)) / ((double) 1024))};
                String formatted = String.format("%.2f", Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                text.append(formatted);
                text.append(" GB");
                size = text.toString();
            } else {
                StringBuilder text = new StringBuilder(size);
                // Single division in double; 2048 gives "2.00 MB".
                Object[] args = {Double.valueOf(((double) totalKb) / ((double) 1024))};
                String formatted = String.format("%.2f", Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                text.append(formatted);
                text.append(" MB");
                size = text.toString();
            }
        } else {
            // A total of 0 still gives "0 KB" here. Only an empty list gets the "0 MB" label
            // below.
            size = "" + totalKb + " KB";
        }
        ActivityDocumentBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An empty list shows "0 MB" whatever size was computed above.
        binding6.totalSizeText.setText(list.size() > 0 ? size : "0 MB");
        ActivityDocumentBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hidden only after both labels and the view visibility have been set.
        binding7.progressView.setVisibility(View.GONE);
    }

    @Override
    public boolean getAsBoolean() {
        // Failable.test rethrows any checked exception from the predicate as an unchecked one.
        return Failable.test((FailablePredicate) adapter, activity);
    }
}
