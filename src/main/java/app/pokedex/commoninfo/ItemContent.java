/*
 * Renders a lazy-list item that emits a single spacer, unless Compose signals that this call may
 * be skipped.
 */
package app.pokedex.commoninfo;

import base.Unit;

import checks.Intrinsics;

import functions.Function3;

import lazylist.LazyItemScope;

import modifiers.EmptyModifier;

import runtime.Composer;

import runtime.ComposerImpl;

import shared.LambdaBase;

import spacers.Spacers;

public final class ItemContent extends LambdaBase implements Function3 {
    /**
     * Single shared instance; arity 3 matches the item scope, composer and change-flag arguments
     * that invoke receives.
     */
    public static final ItemContent INSTANCE = new ItemContent(3);

    public ItemContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$item", itemScope);
        // Masking with 81 keeps the change bits this lambda checks; only the result 16 together
        // with a skipping composer skips the spacer. Example: flags 16 give 16 & 81 = 16 and may
        // skip, while flags 17 give 17 and always emit.
        if ((intValue & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(EmptyModifier.INSTANCE, 16), composer, 6);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
