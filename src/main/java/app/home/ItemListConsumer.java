package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import app.data2.HistoryEntry;
import rx.functions.Consumer;
import suggestion.Suggestion;

import java.util.ArrayList;
import java.util.List;

public final class ItemListConsumer implements Consumer {

    public final HomeViewModel viewModel;

    public ItemListConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        HomeViewModel viewModel = this.viewModel;
        // The input must be a list of history entries. An empty list still publishes an empty
        // suggestion list.
        Iterable<HistoryEntry> list = (List<HistoryEntry>) o;
        MutableLiveData topPagesList = viewModel.get_topPagesList();
        ArrayList<Suggestion> suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (HistoryEntry entry : list) {
            suggestions.add(new Suggestion(entry.url, entry.title, 4));
        }

        topPagesList.setValue(suggestions);
    }
}
