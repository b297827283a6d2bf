package app.ui;

import app.core.Unit;
import app.functions.Func2;
import app.graphics.ColorFilter;
import app.lambda.LambdaBase;
import app.layout.ContentScale;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.painter.Painter;
import app.runtime.InternalComposer;

/**
 * Captures the arguments of a composable call and replays them when invoked with a composer.
 * invoke forwards the stored painter, title, modifier, alignment, content scale, elevation and
 * color filter to a_2.a, along with flags | 1 passed through c_2.Q and the stored changed value.
 */
public final class StyledTextLambda extends LambdaBase implements Func2 {
    public final Painter content;
    public final ColorFilter shape;
    public final String title;
    public final Modifier textStyle;
    public final Alignment contentColor;
    public final ContentScale border;
    public final int changed;
    public final float elevation;
    public final int flags;

    public StyledTextLambda(Painter content, String title, Modifier textStyle, Alignment contentColor, ContentScale border, float elevation, ColorFilter shape, int flags, int changed) {
        this.content = content;
        this.title = title;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        InternalComposer composer = (InternalComposer) obj;
        ((Number) changedArg).intValue();
        // flags | 1 always sets the lowest bit before c_2.Q; for example, flags 6 becomes 7, and
        // flags 7 stays 7.
        androidx.compose.foundation.a_2.a(content, title, textStyle, contentColor, border, elevation, shape, composer, com.bumptech.glide.c_2.Q(flags | 1), changed);
        return Unit.INSTANCE;
    }
}
