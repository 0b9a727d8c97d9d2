package app.home;

import rx.functions.Consumer;

public final class ClearListConsumer implements Consumer {

    public final Tab viewModel;

    public ClearListConsumer(Tab viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        Tab tab = this.viewModel;
        int index = 0;

        // Removes the first entry once per entry, emptying the list.
        for (int size = tab.tabList.size(); index < size; ++index) {
            tab.removeTab(0);
        }

        tab.currentTab = null;
    }
}
