/*
 * Member-less type; MenuPresenter.onMenuChanged takes one as its argument.
 */
package menuview;

public interface MenuBuilder {
}
