/*
 * Publishes a received domain list to MainViewModel.mutableDomains, first logging its size at
 * error level under the tag ttt.
 */
package webui;

import android.util.Log;

import reactive.ItemConsumer;

import java.util.List;

public final class DomainListConsumer implements ItemConsumer {
    public final MainViewModel mainViewModel;

    public DomainListConsumer(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Log.e("ttt", "domain: " + list.size());
        mainViewModel.mutableDomains.setValue(list);
    }
}
