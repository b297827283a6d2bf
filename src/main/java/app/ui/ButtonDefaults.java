/*
 * Shared button constants: an elevation of 30 and two modifiers, each made by passing the empty
 * modifier and a DrawBlock (variant 0 or 1) to a_2.a.
 */
package app.ui;

import app.drawing.DrawBlock;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;

public abstract class ButtonDefaults {
    public static final float elevation = 30;
    public static final Modifier focusedShadow;
    public static final Modifier pressedShadow;

    static {
        EmptyModifier companion = EmptyModifier.INSTANCE;
        focusedShadow = androidx.compose.ui.draw.a_2.a(companion, new DrawBlock(0));
        pressedShadow = androidx.compose.ui.draw.a_2.a(companion, new DrawBlock(1));
    }
}
