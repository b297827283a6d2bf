/*
 * A two-argument callback that redraws the Divider using the size, changed bits and flags captured
 * at construction.
 */
package app.move.detail;

import lang.Unit;

import runtime.Composer;

import functions.Function2;

import lambdas.LambdaBase;

import pokedex.ui.util.PokedexUiUtils;

public final class SizedContent extends LambdaBase implements Function2 {
    public final int changedBits;
    public final int flags;
    public final float size;

    public SizedContent(int i, float f, int i2) {
        super(2);
        this.size = f;
        this.changedBits = i;
        this.flags = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed bits go out with their lowest bit forced on, so 2 becomes 3 and 3 stays 3.
        PokedexUiUtils.Divider(this.size, composer, com.bumptech.glide.c_2.Q(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
