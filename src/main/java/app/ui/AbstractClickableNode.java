/*
 * Base node for clickable elements. It keeps the enabled flag, the interaction source, the click
 * callback and the press handler. All pointer input goes to a SuspendingPointerInputNode that the
 * constructor creates and registers as a delegate. Density and view-configuration changes cancel
 * input in progress through that same delegate. The node provides no modifier locals of its own
 * but can read those of its ancestors.
 */
package app.ui;

import app.functions.Func0;
import app.helpers.ComposeHelpers;
import app.input.PointerEvent;
import app.input.PointerEventPass;
import app.input.PointerEvents;
import app.input.PointerInputHandler;
import app.input.SuspendingPointerInputNode;
import app.items.ItemHolder;
import app.local.ModifierLocal;
import app.local.ModifierLocalNode;
import app.local.ModifierLocals;
import app.node.DelegatingNode;
import app.node.LocalConsumerNode;
import app.node.PointerInputNode;
import app.support.ValueLookup;

public abstract class AbstractClickableNode extends DelegatingNode implements ModifierLocalNode, PointerInputNode, LocalConsumerNode {
    public boolean enabled;
    public final PressHandler pressHandler;
    public Func0 onClick;
    public final PointerInputHandler delegate;
    public final ClickableNodeCallback pointerHandler;
    public ItemHolder interactionSource;

    public AbstractClickableNode(boolean enabled, ItemHolder interactionSource, Func0 onClick, PressHandler pressHandler) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.pressHandler = pressHandler;
        this.pointerHandler = new ClickableNodeCallback(0, this);
        PointerInputLambda pointerInput = new PointerInputLambda(this, null);
        PointerEvent emptyEvent = PointerEvents.EMPTY;
        SuspendingPointerInputNode pointerInputNode = new SuspendingPointerInputNode(pointerInput);
        // addDelegate attaches the pointer node under this one. The same instance is kept in the
        // final delegate field so the pointer callbacks below can forward to it directly.
        addDelegate(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final Object readLocal(ModifierLocal local) {
        return ComposeHelpers.readModifierLocal(this, local);
    }

    @Override
    public final ValueLookup getProvidedValues() {
        return ModifierLocals.EMPTY;
    }

    @Override
    public final boolean interceptOutOfBoundsChildEvents() {
        // Returning false keeps pointer events outside this node's bounds from being routed to its
        // children.
        return false;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDensityChange() {
        // Any gesture in progress is cancelled instead of being carried across the density change.
        // A view-configuration change is handled the same way.
        onCancelPointerInput();
    }

    @Override
    public final void onViewConfigurationChange() {
        onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        ((SuspendingPointerInputNode) this.delegate).onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        ((SuspendingPointerInputNode) this.delegate).onCancelPointerInput();
    }
}
