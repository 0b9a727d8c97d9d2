package app.ui

import callback.ItemActionListener

/**
 * The "more functions" list: its items, and each row's holder telling clickListener which item was
 * clicked (adapter.ShortcutMenuClickListener kind 1).
 */
class MoreFunctionAdapter(@JvmField val items: List<Any>) {
    class MoreFunctionViewHolder(@JvmField val clickListener: ItemActionListener) {
    }
}
