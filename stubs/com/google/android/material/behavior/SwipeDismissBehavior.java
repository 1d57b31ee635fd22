package com.google.android.material.behavior;

/** Stand-in for Material's swipe-to-dismiss behaviour: only the thresholds the app sets. */
public class SwipeDismissBehavior {
    /** Start of the alpha fade, as a fraction of the view's width. */
    public float f;
    /** End of the alpha fade, as a fraction of the view's width. */
    public float g;
    /** Swipe direction. */
    public int d;
}
