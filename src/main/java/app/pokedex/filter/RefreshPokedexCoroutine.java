/*
 * A suspendable task bound to a PokedexFragment whose body works with the fragment's view model. c
 * builds a fresh copy for a new continuation, and Q builds one and runs its body k at once. k
 * passes a new LoadPokedexLists over the view model, h0_2.b and a value obtained from that view
 * model to hd.a_2.d0, then returns l_2.a.
 */
package app.pokedex.filter;

import ad.l_2;

import app.moves.LoadPokedexLists;

import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;

import wd.h0_2;
import wd.z_2;

import ya.r_2;

public final class RefreshPokedexCoroutine extends gd.i_2 implements md.e_2 {
    public final /* synthetic */ PokedexFragment this$0;

    public RefreshPokedexCoroutine(PokedexFragment pokedexFragment, ed.e_2 continuation) {
        super(2, continuation);
        this.this$0 = pokedexFragment;
    }

    @Override
    public final ed.e_2 c(Object obj, ed.e_2 continuation) {
        return new RefreshPokedexCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object Q(Object obj, Object obj2) {
        return ((RefreshPokedexCoroutine) c((z_2) obj, (ed.e_2) obj2)).k(l_2.a);
    }

    @Override
    public final Object k(Object obj) {
        r_2.R(obj);
        int i = PokedexFragment.initMarker;
        PokedexViewModel viewModel = this.this$0.getViewModel();
        hd.a_2.d0(hc.c_2.v(viewModel), h0_2.b, 0, new LoadPokedexLists(viewModel, null), 2);
        return l_2.a;
    }
}
