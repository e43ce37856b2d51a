package app.ui.click

/** A view that ClickDispatcher (kind 0) expands after the wrapped click: state 1 is expanded. */
interface ExpandableTarget {
    fun setState(state: Int)
}
