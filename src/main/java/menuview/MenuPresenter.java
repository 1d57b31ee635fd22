/*
 * Callbacks for a changed MenuBuilder and for each selected MenuItem.
 */
package menuview;

import android.view.MenuItem;

public interface MenuPresenter {
    void onMenuChanged(MenuBuilder menuBuilder);

    boolean onMenuItemSelected(MenuItem menuItem);
}
