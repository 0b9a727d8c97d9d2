/*
 * Reactive item consumer whose kind picks both the target's type and the action. Kind 0 files an
 * incoming Disposable into a MainViewModel's subscription set. Any other kind passes a TabState to
 * a TabsManager's initialization listener.
 */
package webui;

import app.browser.client.TabState;
import io.reactivex.disposables.Disposable;
import disposables.SubscriptionSet;
import app.home.TabsManager;
import reactive.ItemConsumer;

import java.util.Objects;

public final class ConsumerWrapper implements ItemConsumer {
    public final int kind;
    public final Object target;

    public ConsumerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // target must be a MainViewModel here and a TabsManager otherwise, or the cast
                // throws ClassCastException.
                MainViewModel mainViewModel = (MainViewModel) this.target;
                Disposable disposable = (Disposable) obj;
                SubscriptionSet compositeDisposable = mainViewModel.compositeDisposable;
                compositeDisposable.add(disposable);
                return;

            default:
                TabsManager tabsManager = (TabsManager) this.target;
                TabState tabState = (TabState) obj;
                // Throws NullPointerException if the manager has no initialized listener yet.
                Objects.requireNonNull(tabsManager.tabsInitializedListener).invoke(tabState);
                return;
        }
    }
}
