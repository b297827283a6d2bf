package app.mivabex;

import android.content.Context;

import com.welbetec.pokedex.view.MivaBexView;

import md.c_2;

import nd.k_2;

/**
 * Stateless, so one shared INSTANCE is enough. Each call builds a new MivaBexView from the
 * Context argument.
 */
public final class MivaBexViewFactory extends k_2 implements c_2 {
    public static final MivaBexViewFactory INSTANCE = new MivaBexViewFactory(1);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        gd.f_2.f("context", context);
        return new MivaBexView(context, null, 0, 14);
    }

    public MivaBexViewFactory(int i) {
        super(i);
    }
}
