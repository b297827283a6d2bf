/*
 * One two-argument callback class whose kind, fixed at construction, picks the behaviour and the
 * types of the captured receiver and subject: pointer handling that records an offset, float
 * accumulation, a measure wrapper, posting a preview for a chosen ability, switching a move list's
 * learn method, or drawing a composable detail screen. Kinds 2, 4 to 6 and 8 to 12 pass the
 * composer and change flags on to renderContent, which switches on the same kind. The kind must
 * match the captured types, or the casts throw ClassCastException.
 */
package app.detail;

import android.content.Context;
import android.widget.TextView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.PokemonAdvancePreviewUpdateMessage;
import com.welbetec.pokedex.model.AbilityDetail;
import com.welbetec.pokedex.model.CommonInfo;
import com.welbetec.pokedex.model.EggGroupDetail;
import com.welbetec.pokedex.model.Item;
import com.welbetec.pokedex.model.LearnMethod;
import com.welbetec.pokedex.model.MoveDetail;
import com.welbetec.pokedex.model.PokemonAdvancePreview;
import com.welbetec.pokedex.model.PokemonDetailItem;
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.PokemonDetailDataListBottomSheetDialogFragment;
import com.welbetec.pokedex.ui.detail.abilitydetail.AbilityDetailFragment;
import com.welbetec.pokedex.ui.detail.commoninfodetail.CommonInfoDetailFragment;
import com.welbetec.pokedex.ui.detail.egggroupdetail.EggGroupDetailFragment;
import com.welbetec.pokedex.ui.detail.itemdetail.ItemDetailFragment;
import com.welbetec.pokedex.ui.detail.movedetail.MoveDetailFragment;
import com.welbetec.pokedex.view.MoveFilterView;

import java.util.Map;

import ability.AbilityScreens;
import callbacks.FragmentCallback;
import commoninfo.CommonInfoScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import listeners.FragmentListener;
import app.detail.x0_2;
import screen.DetailScreens;
import shared.SharedFunctions;

public final class DetailActionLambda extends Lambda implements Function2 {
   /**
    * Selects the branch in both invoke and renderContent; a value outside 0 to 12 falls to the
    * move-filter branch in invoke.
    */
   public final int kind;
   /**
    * Captured objects typed by kind; for example, with kind 7 receiver is a PokemonDetailItem and
    * subject the bottom sheet fragment.
    */
   public final Object receiver;
   public final Object subject;

   public DetailActionLambda(Object receiver, int kind, Object subject) {
      this.kind = kind;
      this.receiver = receiver;
      this.subject = subject;
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Every branch returns this Unit except kind 3, which returns the measure result.
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      Object subject = this.subject;
      Object receiver = this.receiver;
      switch(kind) {
      case 0: {
         f1.o_2 change = (f1.o_2)first;
         long offset = ((u0.c_2)second).a;
         gd.f_2.f("event", change);
         // The change goes to receiver before change.a() is called, and the offset is stored last,
         // in the LongRef shared with whoever built this lambda.
         com.bumptech.glide.c_2.j((g1.c_2)receiver, change);
         change.a();
         ((Ref.LongRef)subject).element = offset;
         return unit;
      }
      case 1: {
         float floatValue = ((Number)first).floatValue();
         ((Number)second).floatValue();
         Ref.FloatRef previous = (Ref.FloatRef)receiver;
         float before = previous.element;
         // Moves the stored value by whatever subject.a returns for the gap to the new value: with
         // element 10 and a new value 16 the gap is 6, and if a returns 3, element becomes 13.
         previous.element = ((x0_2)subject).a(floatValue - before) + before;
         return unit;
      }
      case 2:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 3: {
         i1.u0_2 scope = (i1.u0_2)first;
         long constraints = ((b2.a_2)second).a;
         gd.f_2.f("$this$null", scope);
         // Wraps the receiver and the scope together so the subject function sees both, then
         // re-boxes the constraints it was given.
         w.r_2 measureScope = new w.r_2((w.l_2)receiver, scope);
         return (i1.b0_2)((Function2)subject).invoke(measureScope, new b2.a_2(constraints));
      }
      case 4:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 5:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 6:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 7: {
         ((Number)first).intValue();
         String ability = (String)second;
         gd.f_2.f("ability", ability);
         PokemonDetailItem item = (PokemonDetailItem)receiver;
         // The preview copies id, index, name and types from the item's dex entry, the sprite from
         // the item, and the ability just picked.
         PokemonAdvancePreview preview = new PokemonAdvancePreview(item.getPokemonDex().getId(), item.getPokemonDex().getIndex(), item.getPokemonDex().getName(), item.getSprite(), item.getPokemonDex().getTypes(), ability, null, 64, null);
         PokemonDetailDataListBottomSheetDialogFragment fragment = (PokemonDetailDataListBottomSheetDialogFragment)subject;
         // The message carries the fragment's groupIndex and is handed to pe.e_2.b().e before
         // handleBackPressed is called on the fragment.
         pe.e_2.b().e(new PokemonAdvancePreviewUpdateMessage(preview, fragment.groupIndex));
         fragment.handleBackPressed();
         return unit;
      }
      case 8:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 9:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 10:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 11:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      case 12:
         this.renderContent((f0.k_2)first, ((Number)second).intValue());
         return unit;
      default: {
         int intValue = ((Number)first).intValue();
         gd.f_2.f("<anonymous parameter 1>", (s7.s_2)second);
         MoveFilterView view = (MoveFilterView)receiver;
         // l0 gets the index before the range check, so it runs even for positions above 3.
         view.movesRecycler.l0(intValue);
         TextView levelText = view.levelText;
         String string;
         // Positions 0 to 2 map to LEVEL_UP, TUTOR and EGG and all use the pokedex_level label;
         // only 3, MACHINE, switches it to pokedex_index.
         if(intValue == 0) {
            view.setActiveLearnMethod(LearnMethod.LEVEL_UP);
            string = ((Context)subject).getString(R.string.pokedex_level);
         } else if(intValue == 1) {
            view.setActiveLearnMethod(LearnMethod.TUTOR);
            string = ((Context)subject).getString(R.string.pokedex_level);
         } else if(intValue == 2) {
            view.setActiveLearnMethod(LearnMethod.EGG);
            string = ((Context)subject).getString(R.string.pokedex_level);
         } else {
            if(intValue != 3) {
               // Any other position keeps the current learn method and label text.
               return unit;
            }

            view.setActiveLearnMethod(LearnMethod.MACHINE);
            string = ((Context)subject).getString(R.string.pokedex_index);
         }

         levelText.setText(string);
         return unit;
      }
      }
   }

   // Each branch first skips when the composer reports nothing has changed.
   public final void renderContent(f0.k_2 composer, int changed) {
      // found stays false unless a current index for the entry is located (kind 2).
      boolean found = false;
      Integer zero = 0;
      int kind = this.kind;
      Object subject = this.subject;
      Object receiver = this.receiver;
      switch(kind) {
      case 2: {
         // The mask 0xb keeps bits 0, 1 and 3, so changed values 2 and 6 both give 2 and can skip,
         // while 3 or 10 cannot; skipping also needs C() to be true, after which only W() is
         // called.
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         w.l_2 itemProvider = (w.l_2)receiver;
         v.m_2 content = (v.m_2)itemProvider.b.invoke();
         w.k_2 entry = (w.k_2)subject;
         int index = entry.c;
         v.o_2 intervals = (v.o_2)content;
         int count = intervals.c();
         Object key = entry.a;
         // The cached index entry.c is used only when it is in range and the key stored there
         // still equals entry.a; otherwise the key is looked up again. Example: c is 5 with 4
         // intervals, so the lookup runs, and if it returns 2, c becomes 2.
         if(index >= count || !gd.f_2.a(intervals.d(index), key)) {
            gd.f_2.f("key", key);
            index = intervals.d.b(key);
            // A -1 result leaves entry.c at its old value but marks the entry as not found.
            if(index != -1) {
               entry.c = index;
            }
         }

         if(index != -1) {
            found = true;
         }

         Boolean valid = found;
         f0.e0_2 impl = (f0.e0_2)composer;
         // c0 is called before the branch and x after it on both paths, with the found flag as the
         // value.
         impl.c0(valid);
         boolean changedValid = impl.h(found);
         if(found) {
            // Only a found entry is passed on to kc.c_2.h, with the resolved index and its key.
            kc.c_2.h(intervals, itemProvider.a, index, entry.a, composer, 0);
         } else {
            impl.q(changedValid);
         }

         impl.x();
         f0.f0_2.a(key, new androidx.compose.foundation.b_2(8, entry), composer);
         return;
      }
      case 4: {
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         md.g_2 content = (md.g_2)receiver;
         z0.n0_2 state = (z0.n0_2)subject;
         content.G(state.r.g, state.r.h, composer, zero);
         return;
      }
      case 5:
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         com.bumptech.glide.d_2.b((z0.j0_2)(z0.l0_2)receiver, (Map)subject, composer, 64, 0);
         return;
      case 6: {
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         boolean visible = (Boolean)((i1.s_2)receiver).e.getValue();
         Function2 content = (Function2)subject;
         Boolean boxed = visible;
         f0.e0_2 impl = (f0.e0_2)composer;
         impl.c0(boxed);
         boolean changedVisible = impl.h(visible);
         // Mirrors kind 2: content runs only when visible, and c0 and x still bracket both
         // outcomes.
         if(visible) {
            content.invoke(composer, zero);
         } else {
            impl.q(changedVisible);
         }

         impl.x();
         return;
      }
      case 8: {
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         AbilityDetailFragment fragment = (AbilityDetailFragment)subject;
         // Each detail screen gets its data from receiver, a modifier from b_2.g(), and a
         // FragmentCallback and FragmentListener built on the subject fragment with a code pair
         // distinct to that screen, here 8 and 10.
         AbilityScreens.AbilityDetailScreen((AbilityDetail)receiver, androidx.compose.foundation.layout.b_2.g(), new FragmentCallback(8, fragment), new FragmentListener(10, fragment), composer, 8);
         return;
      }
      case 9: {
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         CommonInfoDetailFragment fragment = (CommonInfoDetailFragment)subject;
         CommonInfoScreens.CommonInfoDetailScreen((CommonInfo)receiver, androidx.compose.foundation.layout.b_2.g(), new FragmentCallback(9, fragment), new FragmentListener(11, fragment), composer, 0, 0);
         return;
      }
      case 10: {
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         EggGroupDetailFragment fragment = (EggGroupDetailFragment)subject;
         DetailScreens.EggGroupDetailScreen((EggGroupDetail)receiver, androidx.compose.foundation.layout.b_2.g(), new FragmentCallback(10, fragment), new FragmentListener(12, fragment), composer, 8);
         return;
      }
      case 11: {
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         ItemDetailFragment fragment = (ItemDetailFragment)subject;
         DetailScreens.ItemDetailScreen((Item)receiver, androidx.compose.foundation.layout.b_2.g(), new FragmentCallback(12, fragment), new FragmentListener(13, fragment), composer, 8);
         return;
      }
      // Reached for kind 12, the only delegated kind without its own case; it shows the move
      // detail screen with codes 13 and 14.
      default: {
         if((changed & 0xb) == 2) {
            f0.e0_2 impl = (f0.e0_2)composer;
            if(impl.C()) {
               impl.W();
               return;
            }
         }

         MoveDetailFragment fragment = (MoveDetailFragment)subject;
         SharedFunctions.MoveDetailScreen((MoveDetail)receiver, androidx.compose.foundation.layout.b_2.g(), new FragmentCallback(13, fragment), new FragmentListener(14, fragment), composer, 8);
         return;
      }
      }
   }
}
