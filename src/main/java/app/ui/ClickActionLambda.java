/*
 * Adapts a ClickableSemanticsNode's callbacks to a no-argument function that accessibility actions
 * can call. The node's callback fields are read when the action fires, not when the lambda is
 * built.
 */
package app.ui;

import app.functions.Func0;
import app.lambda.LambdaBase;

public final class ClickActionLambda extends LambdaBase implements Func0 {
    public final int index;
    public final ClickableSemanticsNode owner;

    /**
     * ClickableSemanticsNode passes 0 for its click action and 1 for its long-click action.
     */
    public ClickActionLambda(ClickableSemanticsNode owner, int index) {
        this.index = index;
        this.owner = owner;
        super(0);
    }

    // Index 0 runs the click action, any other index the long click action.
    @Override
    public final Object invoke() {
        int index = this.index;
        boolean handled = true;
        ClickableSemanticsNode clickableSemanticsNode = this.owner;
        // Both outer branches run the same inner switch and return the same value, so only index
        // decides the outcome.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        // onClick is called without a null check, so the owner's onClick must be
                        // set before the action fires.
                        clickableSemanticsNode.onClick.invoke();
                        break;
                    default:
                        Func0 longClick = clickableSemanticsNode.onLongClick;
                        // A missing long-click callback is skipped, but the action still reports
                        // true as handled.
                        if (longClick != null) {
                            longClick.invoke();
                            break;
                        }
                        break;
                }
                return Boolean.valueOf(handled);
            default:
                switch (index) {
                    case 0:
                        clickableSemanticsNode.onClick.invoke();
                        break;
                    default:
                        Func0 longClickAction = clickableSemanticsNode.onLongClick;
                        if (longClickAction != null) {
                            longClickAction.invoke();
                            break;
                        }
                        break;
                }
                return Boolean.valueOf(handled);
        }
    }
}
