/*
 * Concrete and built without a Context, unlike Material's abstract NavigationBarView.
 */
package com.google.android.material.navigation;

import selection.ItemSelector;

/** Stand-in for Material's navigation bar: holds who hears of its item selections. */
public class NavigationBarView {
    public ItemSelector selectedListener;
}
