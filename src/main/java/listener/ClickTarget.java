/*
 * An immutable kind number plus its owner; MainActivity sets kind 1 with itself, and ListsTest
 * uses kind 4.
 */
package listener;

import app.ui.adapter.ClickHandlerInfo;
import selection.ItemSelector;

public final class ClickTarget implements ItemSelector, ClickHandlerInfo {
    public final int kind;
    public final Object owner;

    public ClickTarget(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
