/*
 * Concrete clickable node that adds nothing and passes all four constructor arguments unchanged to
 * AbstractClickableNode.
 */
package app.ui;

import app.functions.Func0;
import app.items.ItemHolder;

public final class ClickableNode extends AbstractClickableNode {
    public ClickableNode(boolean enabled, ItemHolder interactionSource, Func0 onClick, PressHandler pressHandler) {
        super(enabled, interactionSource, onClick, pressHandler);
    }
}
