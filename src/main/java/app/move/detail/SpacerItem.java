/*
 * A shared lazy-list item callback that inserts a spacer built from Modifier.Companion and 16,
 * after rejecting a null item scope; it jumps to the group end instead when skipping is allowed.
 */
package app.move.detail;

import lang.Unit;

import lazy.LazyItemScope;

import runtime.Composer;

import runtime.ComposerImpl;

import checks.Intrinsics;

import functions.Function3;

import lambdas.LambdaBase;

import ui.Modifier;

import layouts.Spacers;

public final class SpacerItem extends LambdaBase implements Function3 {
    public static final SpacerItem instance = new SpacerItem(3);

    public SpacerItem(int i) {
        super(i);
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
        // With mask 81, flags of 16 permit a skip, as do 18 (18 & 81 = 16), whereas 17 gives 17
        // and forces the spacer to be drawn.
        if ((intValue & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(Modifier.Companion, 16), composer, 6);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
