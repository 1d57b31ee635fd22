/*
 * Member-less type of childClickListeners' values; HomeItemListener implements it.
 */
package app.ui.adapter;

public interface ViewTagListener {
}
