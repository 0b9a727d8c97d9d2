/*
 * Rx consumer that ignores the value it receives and closes every tab in the TabsManager, then
 * leaves it with no current tab. The tab count is read once, before any removal.
 */
package app.home;

import rx.functions.Consumer;

public final class ClearListConsumer implements Consumer {

    public final TabsManager tabsManager;

    public ClearListConsumer(TabsManager tabsManager) {
        this.tabsManager = tabsManager;
    }

    @Override
    public final void accept(Object value) {
        int index = 0;

        // Removes the first entry once per entry, emptying the list.
        for (int size = tabsManager.tabList.size(); index < size; ++index) {
            tabsManager.removeTab(0);
        }

        tabsManager.currentTab = null;
    }
}
