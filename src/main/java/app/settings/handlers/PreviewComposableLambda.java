/*
 * Composable item body that places a Spacer sized 16, or skips to the end of its group when the
 * flags and the composer allow it.
 */
package app.settings.handlers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.ui.compose.LazyItemScope;

import compose.Composer;
import compose.ComposerImpl;

import functions.Function3;

import internal.LambdaBase;

import lang.Unit;

import modifiers.ModifierCompanion;

import runtime.Intrinsics;

public final class PreviewComposableLambda extends LambdaBase implements Function3 {
   public static final PreviewComposableLambda INSTANCE = new PreviewComposableLambda(3);

   public PreviewComposableLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      LazyItemScope itemScope = (LazyItemScope)scope;
      Composer itemComposer = (Composer)composer;
      int flags = ((Number)changed).intValue();
      Intrinsics.checkNotNullParameter("$this$item", itemScope);
      ComposerImpl composerImpl;
      // 81 has bits 0, 4 and 6 set, so the test passes only when bit 4 is set and bits 0 and 6 are
      // clear; for example, 16 and 18 pass and 17 fails. The composer must also report that it is
      // skipping.
      if ((flags & 81) == 16 && (composerImpl = (ComposerImpl)itemComposer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Otherwise the spacer is emitted with a size modifier of 16 on the companion modifier.
         SpacerKt.Spacer(SizeKt.size(ModifierCompanion.INSTANCE, 16), itemComposer);
      }

      return Unit.INSTANCE;
   }
}
