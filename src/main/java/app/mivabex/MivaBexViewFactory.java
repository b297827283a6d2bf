package app.mivabex;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.welbetec.pokedex.view.MivaBexView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE is enough. Each call builds a new MivaBexView from the
 * Context argument.
 */
public final class MivaBexViewFactory extends Lambda implements Function1 {
    public static final MivaBexViewFactory INSTANCE = new MivaBexViewFactory(1);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new MivaBexView(context);
    }

    public MivaBexViewFactory(int i) {
        super(i);
    }
}
