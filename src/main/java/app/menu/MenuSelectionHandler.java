/*
 * Keeps one target object whose type depends on which constructor ran, and uses it as a menu
 * presenter or as a Mapper. The int and TimeUnit constructors build a TimeoutPolicy, except that
 * an int of 7 builds an empty LinkedHashSet. The SwipeDismissBehavior constructor only configures
 * that behavior and leaves target null.
 */
package app.menu;

import android.view.MenuItem;

import pool.TimeoutPolicy;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationBarView;
import com.ly.kfzthkx.ui.activity.MainActivity;

import menuview.MenuBuilder;
import menuview.MenuPresenter;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import converter.Mapper;

import selection.ItemSelector;

import util.AppUtils;

import listener.ClickTarget;

import okhttp3.ResponseBody;

import tasks.TimeUnitSource;

/**
 * What target holds depends on the constructor. apply needs a Mapper and onMenuItemSelected needs
 * a NavigationBarView, so any other target throws ClassCastException.
 */
public final class MenuSelectionHandler implements MenuPresenter, Mapper {
    public Object target;

    public MenuSelectionHandler(int i) {
        if (i != 7) {
            // Any int other than 7 gets a timeout policy measured in minutes.
            this.target = new TimeoutPolicy(TimeUnitSource.INSTANCE, TimeUnit.MINUTES);
            return;
        }
        this.target = new LinkedHashSet();
    }

    public MenuSelectionHandler(SwipeDismissBehavior swipeDismissBehavior) {
        // Each value is clamped into 0..1, so 0.1 and 0.6 pass through unchanged.
        swipeDismissBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.swipeDirection = 0;
    }

    public MenuSelectionHandler(Object obj) {
        this.target = obj;
    }

    public MenuSelectionHandler(Field field) {
        // Calling getClass on a null field throws NullPointerException, which rejects null before
        // it is stored.
        field.getClass();
        this.target = field;
    }


    @Override
    public final void onMenuChanged(MenuBuilder menuBuilder) {
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a ResponseBody; a null result from the target becomes an empty
        // Optional.
        return Optional.ofNullable(((Mapper) this.target).apply((ResponseBody) obj));
    }

    public MenuSelectionHandler(TimeUnit timeUnit) {
        AppUtils.checkParameterNotNull(timeUnit, "timeUnit");
        this.target = new TimeoutPolicy(TimeUnitSource.INSTANCE, timeUnit);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        ItemSelector itemSelector = ((NavigationBarView) this.target).selectedListener;
        // A null listener returns false without calling the activity, and the listener's owner
        // must be a MainActivity.
        return !(itemSelector == null || MainActivity.onNavigationItemSelected((MainActivity) ((ClickTarget) itemSelector).owner, menuItem));
    }
}
