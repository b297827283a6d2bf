/*
 * A two-argument callback that, given a Composer and an int, redraws one of two components using
 * the text, callback, changed bits and flags captured at construction. Kind 0 selects MoveTitle
 * and every other kind selects ViewFinderBar. invoke only unboxes its arguments and forwards them
 * to dispatch, which is where the choice is made.
 */
package app.move.detail;

import lang.Unit;

import runtime.Composer;

import functions.Function0;
import functions.Function2;

import lambdas.LambdaBase;

import pokedex.ui.util.PokedexUiUtils;

import widgets.ViewFinder;

public final class DelegatedContent extends LambdaBase implements Function2 {
    public final Function0 callback;
    public final int changedBits;
    public final int flags;
    public final int kind;
    public final String text;

    public DelegatedContent(String str, Function0 function0, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.text = str;
        this.callback = function0;
        this.changedBits = i;
        this.flags = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                dispatch((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                dispatch((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void dispatch(Composer composer, int i) {
        int i2 = this.kind;
        Function0 function0 = this.callback;
        String str = this.text;
        int i3 = this.flags;
        int i4 = this.changedBits;
        switch (i2) {
            case 0:
                // The stored changed bits are passed with their lowest bit forced on, so 4 becomes
                // 5 and 5 stays 5, followed by the component's own flags unchanged.
                PokedexUiUtils.MoveTitle(str, function0, composer, com.bumptech.glide.c_2.Q(i4 | 1), i3);
                return;
            default:
                ViewFinder.ViewFinderBar(str, function0, composer, com.bumptech.glide.c_2.Q(i4 | 1), i3);
                return;
        }
    }
}
