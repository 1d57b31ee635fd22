package app.ui.adapter;

/** What a list item click is routed to. */
public interface ClickHandlerInfo {
}
