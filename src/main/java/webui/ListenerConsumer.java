/*
 * Routes an item into a view model by kind. Kind 0 adds a Disposable to a MainViewModel's
 * subscription set, and any other kind posts a list to a HistoryViewModel's history value.
 */
package webui;

import base.BaseViewModel;
import io.reactivex.disposables.Disposable;
import disposables.SubscriptionSet;
import history.ui.HistoryViewModel;
import reactive.ItemConsumer;

import java.util.List;

public final class ListenerConsumer implements ItemConsumer {
    public final int kind;
    public final BaseViewModel viewModel;

    public ListenerConsumer(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // viewModel must be the subclass that matches kind, or the cast throws
                // ClassCastException.
                SubscriptionSet compositeDisposable = ((MainViewModel) this.viewModel).compositeDisposable;
                compositeDisposable.add((Disposable) obj);
                return;

            default:
                List list = (List) obj;
                ((HistoryViewModel) this.viewModel).getMutableHistory().setValue(list);
                return;
        }
    }
}
