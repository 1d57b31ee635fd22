/*
 * Holds only plain fields, unlike Material's behaviour, which also handles the drag.
 */
package com.google.android.material.behavior;

/** Stand-in for Material's swipe-to-dismiss behaviour: only the thresholds the app sets. */
public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public int swipeDirection;
}
