/*
 * Marker type with no members; ClickTarget implements it and ListAdapter.itemClickListener holds
 * one.
 */
package app.ui.adapter;

public interface ClickHandlerInfo {
}
