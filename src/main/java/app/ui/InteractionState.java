/*
 * Draws a node's content and then overlays a translucent black rectangle that reflects
 * interaction. The overlay uses alpha 0.3 when pressed and 0.1 when hovered or focused, and none
 * is drawn otherwise.
 */
package app.ui;

import app.draw.DrawScopes;
import app.graphics.Color;
import app.lang.Intrinsics;
import app.node.LayoutNodeDrawScope;
import app.runtime.MutableState;
import app.runtime.State;

public final class InteractionState implements IndicationInstance {
    public final State isFocused;
    public final State isHovered;
    public final State isPressed;

    /**
     * Each state must be non-null; the values are read as Booleans on every draw.
     */
    public InteractionState(MutableState isPressed, MutableState isHovered, MutableState isFocused) {
        Intrinsics.checkNotNullParameter("isPressed", isPressed);
        Intrinsics.checkNotNullParameter("isHovered", isHovered);
        Intrinsics.checkNotNullParameter("isFocused", isFocused);
        this.isPressed = isPressed;
        this.isHovered = isHovered;
        this.isFocused = isFocused;
    }

    @Override
    public final void drawIndication(LayoutNodeDrawScope scope) {
        long color;
        Intrinsics.checkNotNullParameter("<this>", scope);
        // Content is drawn first so the overlay sits on top; the early return leaves it unchanged.
        scope.drawContent();
        // Pressed takes precedence: pressed and hovered together still give alpha 0.3.
        if (((Boolean) this.isPressed.getValue()).booleanValue()) {
            color = Color.copyWithAlpha(Color.BLACK, 0.3F);
        } else if (((Boolean) this.isHovered.getValue()).booleanValue() || ((Boolean) this.isFocused.getValue()).booleanValue()) {
            color = Color.copyWithAlpha(Color.BLACK, 0.1F);
        } else {
            return;
        }
        // The rectangle covers the full canvas size of the draw scope.
        DrawScopes.drawRect(scope, color, scope.canvasScope.getSize(), 122);
    }
}
