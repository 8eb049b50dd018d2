package app.coroutines

import app.tolerance.UiViewHolder

/** The context of a row holder's view, supplied lazily to [UiViewHolder.contextDelegate] (kind 8). */
class ContextSupplier(val kind: Int, val holder: UiViewHolder) : () -> Any {
    override fun invoke(): Any = holder.itemView.context
}
