package app.ui.adapter;

/** What a click on a child view of a list item is routed to. */
public interface ViewTagListener {
}
