/*
 * Member-less marker type that ClickTarget implements alongside ClickHandlerInfo.
 */
package selection;

public interface ItemSelector {
}
