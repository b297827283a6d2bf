/*
 * Bundles many unrelated actions into one callable object: the final kind field picks the branch,
 * and receiver and payload are cast to whatever types that branch expects. invoke() is the entry
 * point. Kinds 1, 2 and 10 compute and return a value there. Every other kind runs dispatch() for
 * its side effect, and invoke then returns ad.l_2.a. The side effects include filling a
 * configuration from a node chain, two passes over child layout delegates around a step on the
 * parent, navigation with a Bundle of arguments, handing an id to a callback, and a request tagged
 * "inapp" that reports to a listener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import f0.c3_2;
import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;
import com.welbetec.pokedex.message.RVOnClickItemMessage;
import com.welbetec.pokedex.model.MoveListItem;
import com.welbetec.pokedex.model.MoveStatus;
import com.welbetec.pokedex.model.PokemonBasicPreview;
import com.welbetec.pokedex.model.PokemonEffectivenessPreview;
import com.welbetec.pokedex.model.RegionalPokedex;
import com.welbetec.pokedex.model.SavedPokemon;
import com.welbetec.pokedex.ui.commoninfo.ability.AbilityDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.commoninfo.CommonInfoDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.egggroup.EggGroupDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.item.ItemDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.move.MoveDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.region.RegionalPokedexFragment;
import com.welbetec.pokedex.ui.morecontent.collections.SavedPokemonFragment;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;

import java.io.File;

public final class ActionDispatcher extends nd.k_2 implements md.a_2 {
   /**
    * Fixed at construction, so an instance repeats the same branch on every call. A receiver or
    * payload of the wrong type for its kind fails with ClassCastException only when invoked.
    */
   public final int kind;
   public final Object receiver;
   public final Object payload;

   /**
    * StateObserverNode.U uses this form with kind 0. It passes a new nd.v_2 as the receiver and
    * itself as the payload, then reads the receiver's k after the call.
    */
   public ActionDispatcher(Object receiver, int kind, Object payload) {
      super(0);
      this.kind = kind;
      this.receiver = receiver;
      this.payload = payload;
   }

   /**
    * Always kind 6, with the argument order swapped against the general constructor: the node
    * becomes the payload and the nd.v_2 the receiver, matching the kind-6 casts.
    */
   public ActionDispatcher(k1.h0_2 layoutNode, nd.v_2 resultRef) {
      super(0);
      this.kind = 6;
      this.payload = layoutNode;
      this.receiver = resultRef;
   }

   /**
    * Branches that produce a value store it in the receiver's k instead of returning it; in the
    * code shown, invoke is the caller.
    */
   public final void dispatch() {
      int kind = this.kind;
      int index = 0;
      Object payload = this.payload;
      Object receiver = this.receiver;
      switch (kind) {
         // Stores whatever k1.h_2.p returns for the payload node in the receiver's k, which
         // StateObserverNode.U reads back as its handle.
         case 0:
            ((nd.v_2)receiver).k = k1.h_2.p((StateObserverNode)payload, i1.i0_2.a);
            break;
         case 3:
            ((s0.b_2)receiver).getClass();
            throw null;
         case 4:
            ((nd.v_2)receiver).k = ((t0.o_2)payload).i0();
            break;
         case 6: {
            // Visits the payload's chain G from its o field along each node's o link, handling
            // only nodes whose m has bit 8. When the chain's e() lacks bit 8, nothing runs and
            // configRef.k stays untouched.
            pa.u_2 nodeChain = ((k1.h0_2)payload).G;
            nd.v_2 configRef = (nd.v_2)receiver;
            if ((nodeChain.e() & 8) != 0) {
               for (q0.o_2 node = (q0.o_2)nodeChain.o; node != null; node = node.o) {
                  if ((node.m & 8) != 0) {
                     q0.o_2 current = node;
                     g0.i_2 pending = null;

                     // Depth-first walk without recursion: current is the node being handled and
                     // pending holds matches still to visit. Each pass takes its next node from
                     // k1.h_2.f(pending), and the walk stops once that yields null.
                     while (current != null) {
                        if (current instanceof k1.p1_2) {
                           k1.p1_2 semanticsNode = (k1.p1_2)current;
                           // Starts a fresh config, replacing whatever configRef.k held; nodes
                           // handled after this one write into the new one.
                           if (semanticsNode.F()) {
                              n1.i_2 config = new n1.i_2();
                              configRef.k = config;
                              config.m = true;
                           }

                           // Needs configRef.k to already hold an n1.i_2, set by an earlier F()
                           // node or by the caller.
                           if (semanticsNode.K()) {
                              ((n1.i_2)configRef.k).l = true;
                           }

                           semanticsNode.e((n1.i_2)configRef.k);
                        } else if ((current.m & 8) != 0 && current instanceof k1.p_2) {
                           // Children are scanned along the y and p links, and only those whose m
                           // has bit 8 are counted.
                           q0.o_2 child = ((k1.p_2)current).y;
                           int matchCount = 0;

                           for (; child != null; child = child.p) {
                              if ((child.m & 8) != 0) {
                                 // With matches A, B and C, A first becomes current. On B, A and
                                 // then B go to pending and current becomes null. C is then added,
                                 // so the walk goes on from pending.
                                 if (++matchCount == 1) {
                                    current = child;
                                 } else {
                                    if (pending == null) {
                                       pending = new g0.i_2(new q0.o_2[16]);
                                    }

                                    if (current != null) {
                                       pending.b(current);
                                       current = null;
                                    }

                                    pending.b(child);
                                 }
                              }
                           }

                           // a single matching child is visited directly
                           if (matchCount == 1) {
                              continue;
                           }
                        }

                        current = k1.h_2.f(pending);
                     }
                  }
               }
            }
            break;
         }
         case 7: {
            // Kind 7 runs two passes over the H.o child delegates around the payload's X().d(),
            // bracketed by x(k1.g_2.m) and x(k1.g_2.n). The first pass saves each r in q_3, resets
            // r to Integer.MAX_VALUE and turns an s of 2 into 3.
            k1.l0_2 delegate = (k1.l0_2)receiver;
            k1.o0_2 layoutDelegate = delegate.D;
            layoutDelegate.i = 0;
            g0.i_2 children = layoutDelegate.a.x();
            int size = children.m;
            if (size > 0) {
               Object[] content = children.k;

               // Runs exactly size times: the size > 0 check guarantees content[0], and the break
               // fires once i + 1 reaches size.
               for (int i = 0; true; i++) {
                  k1.l0_2 childDelegate = ((k1.h0_2)content[i]).H.o;
                  gd.f_2.c(childDelegate);
                  childDelegate.q_3 = childDelegate.r;
                  childDelegate.r = Integer.MAX_VALUE;
                  if (childDelegate.s == 2) {
                     childDelegate.s = 3;
                  }

                  if (i + 1 >= size) {
                     break;
                  }
               }
            }

            delegate.x(k1.g_2.m);
            ((k1.q0_2)payload).X().d();
            children = delegate.D.a.x();
            size = children.m;
            if (size > 0) {
               Object[] content = children.k;

               while (true) {
                  k1.l0_2 childDelegate = ((k1.h0_2)content[index]).H.o;
                  gd.f_2.c(childDelegate);
                  int previous = childDelegate.q_3;
                  int current = childDelegate.r;
                  // A child that held 3 before the step and still holds MAX_VALUE after it gets
                  // S(). One that held MAX_VALUE both times, or received a new value, is left
                  // alone.
                  if (previous != current && current == Integer.MAX_VALUE) {
                     childDelegate.S();
                  }

                  index++;
                  if (index >= size) {
                     break;
                  }
               }
            }

            delegate.x(k1.g_2.n);
            break;
         }
         case 8: {
            // Mirrors kind 7 on the H.n delegates, using u instead of s, the markers k1.g_2.p and
            // k1.g_2.q, and the payload's q().X().d() as the step.
            k1.n0_2 delegate = (k1.n0_2)receiver;
            k1.o0_2 layoutDelegate = delegate.G;
            layoutDelegate.j = 0;
            g0.i_2 children = layoutDelegate.a.x();
            int size = children.m;
            if (size > 0) {
               Object[] content = children.k;

               for (int i = 0; true; i++) {
                  k1.n0_2 childDelegate = ((k1.h0_2)content[i]).H.n;
                  childDelegate.q_3 = childDelegate.r;
                  childDelegate.r = Integer.MAX_VALUE;
                  if (childDelegate.u == 2) {
                     childDelegate.u = 3;
                  }

                  if (i + 1 >= size) {
                     break;
                  }
               }
            }

            delegate.x(k1.g_2.p);
            ((k1.h0_2)payload).q().X().d();
            k1.h0_2 parent = delegate.G.a;
            children = parent.x();
            size = children.m;
            if (size > 0) {
               Object[] content = children.k;

               while (true) {
                  k1.h0_2 child = (k1.h0_2)content[index];
                  // Each changed child calls L() and A() on the parent once, so three changes call
                  // them three times. A saved 2 becoming 5 stops there, while a saved 2 becoming
                  // MAX_VALUE also runs S().
                  if (child.H.n.q_3 != child.v()) {
                     parent.L();
                     parent.A();
                     if (child.v() == Integer.MAX_VALUE) {
                        child.H.n.S();
                     }
                  }

                  index++;
                  if (index >= size) {
                     break;
                  }
               }
            }

            delegate.x(k1.g_2.q);
            break;
         }
         case 9: {
            k1.b1_2 coordinator = (k1.b1_2)receiver;
            v0.p_2 canvas = (v0.p_2)payload;
            v0.h0_2 sharedValue = k1.b1_2.J;
            coordinator.i0(canvas);
            break;
         }
         // Kinds 11, 18 and 20 hand an id, or for 18 the payload itself, to the receiver callback
         // and need it non-null.
         case 11:
            ((md.c_2)receiver).invoke(((PokemonEffectivenessPreview)payload).getId());
            break;
         // Kinds 12 to 17 and 21 navigate from the payload fragment's S() with an action id and a
         // Bundle built from key/value pairs. Kinds 12 and 14 convert the id with String.valueOf,
         // while 13 and 15 pass a unchanged, so each destination must read the matching type.
         case 12: {
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("id", String.valueOf(((w6.l_2)receiver).a))});
            r7.q_2.i(((AbilityDataListFragment)payload).S())
               .j(R.id.pokedex_action_pokedex_abilitydatalistfragment_to_pokedex_abilitydetailfragment, bundle, null, null);
            break;
         }
         case 13: {
            CommonInfoDataListFragment fragment = (CommonInfoDataListFragment)payload;
            // The enum goes in by name(), so the destination receives a String.
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("id", ((w6.l_2)receiver).a), new ad.e_2("commonInfoType", fragment.commonInfoType.name())});
            r7.q_2.i(fragment.S())
               .j(R.id.pokedex_action_pokedex_commoninfodatalistfragment_to_pokedex_commoninfodetailfragment, bundle, null, null);
            break;
         }
         case 14: {
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("id", String.valueOf(((w6.l_2)receiver).a))});
            r7.q_2.i(((EggGroupDataListFragment)payload).S())
               .j(R.id.pokedex_action_pokedex_egggroupdatalistfragment_to_pokedex_egggroupdetailfragment, bundle, null, null);
            break;
         }
         case 15: {
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("id", ((w6.l_2)receiver).a)});
            r7.q_2.i(((ItemDataListFragment)payload).S())
               .j(R.id.pokedex_action_pokedex_itemdatalistfragment_to_pokeddex_itemdetailfragment, bundle, null, null);
            break;
         }
         case 16: {
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("id", ((MoveListItem)receiver).getId())});
            r7.q_2.i(((MoveDataListFragment)payload).S())
               .j(R.id.pokedex_action_pokedex_movedatalistfragment_to_pokedex_movedetailfragment, bundle, null, null);
            break;
         }
         case 17: {
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("id", ((RegionalPokedex)receiver).getNationalIndex())});
            r7.q_2.i(((RegionalPokedexFragment)payload).S())
               .j(R.id.pokedex_action_pokedex_regionalpokedexfragment_to_pokedex_pokemondetailfragment, bundle, null, null);
            break;
         }
         case 18:
            ((md.c_2)receiver).invoke((RegionalPokedex)payload);
            break;
         case 19: {
            md.c_2 callback = (md.c_2)receiver;
            // Kind 19 alone accepts a null callback, and then does nothing.
            if (callback != null) {
               callback.invoke(((MoveStatus)payload).getId());
            }
            break;
         }
         case 20:
            ((md.c_2)receiver).invoke(((PokemonBasicPreview)payload).getId());
            break;
         case 21: {
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("id", ((SavedPokemon)receiver).getId())});
            r7.q_2.i(((SavedPokemonFragment)payload).S())
               .j(R.id.pokedex_action_pokedex_savedpokemonfragment_to_pokedex_pokemondetailfragment, bundle, null, null);
            break;
         }
         case 22: {
            Bundle bundle = hc.c_2.g(
               new ad.e_2[]{new ad.e_2("id", ((JumpToPokemonDetailPageMessage)receiver).getId())}
            );
            // Kinds 22, 23 and 25 navigate from the fragment's P view and skip navigation entirely
            // when P is null.
            View view = ((PokemonDetailFragment)payload).P;
            if (view != null) {
               r7.q_2.i(view)
                  .j(R.id.pokedex_action_pokedex_pokemondetailfragment, bundle, null, null);
            }
            break;
         }
         case 23: {
            Bundle bundle = hc.c_2.g(new ad.e_2[]{new ad.e_2("ids", (int[])receiver)});
            View view = ((PokemonDetailFragment)payload).P;
            if (view != null) {
               r7.q_2.i(view)
                  .j(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_pokemonformchangingfragment, bundle, null, null);
            }
            break;
         }
         case 24: {
            Bundle bundle = hc.c_2.g(
               new ad.e_2[]{new ad.e_2("id", ((o7.a_2)receiver).b.getId())}
            );
            // Here the payload is the View itself, used as given, and the id is read through the
            // receiver's b.
            r7.q_2.i((View)payload).j(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_movedetailfragment, bundle, null, null);
            break;
         }
         case 25: {
            Bundle bundle = hc.c_2.g(
               new ad.e_2[]{new ad.e_2("id", ((RVOnClickItemMessage)receiver).getId())}
            );
            View view = ((PokedexFragment)payload).P;
            if (view != null) {
               r7.q_2.i(view)
                  .j(R.id.pokedex_action_pokedex_pokedexfragment_to_pokedex_pokemondetailfragment, bundle, null, null);
            }
            break;
         }
         default: {
            // Handles every kind not listed in either switch, such as 5. The c4.h_2 listener is
            // built around the payload callback and receives the result on both paths that report
            // one.
            l5.a_2 client = ((r7.f_2)receiver).b;
            md.c_2 callback = (md.c_2)payload;
            c4.h_2 listener = new c4.h_2(2, callback);
            // Nothing is submitted here: the result l5.m_2.h is logged with 2 and 11 and sent to
            // the listener with null.
            if (!client.a()) {
               pe.i_2 logger = client.f;
               l5.e_2 result = l5.m_2.h;
               logger.u(zb.c_2.H0(2, 11, result));
               listener.a(result, null);
            } else if (client.f(new l5.p_2(client, "inapp", listener, 4), 30000L, new j.j_2(client, listener, 7), client.b())
                  == null) {
               // Reached when client.f returns null for an l5.p_2 task tagged "inapp", 30000L, a
               // j.j_2 built on the listener, and client.b(). client.d()'s result is then logged
               // with 25 and 11 and reported the same way.
               l5.e_2 result = client.d();
               client.f.u(zb.c_2.H0(25, 11, result));
               listener.a(result, null);
            }
         }
      }
   }

   /**
    * Kinds 1, 2 and 10 compute a value in this switch. Every other kind, including any unlisted
    * value, runs dispatch() and returns the initial ad.l_2.a.
    */
   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object payload = this.payload;
      Object receiver = this.receiver;
      Object result = ad.l_2.a;
      switch (kind) {
         case 0:
            this.dispatch();
            break;
         // Returns a boxed float sum, calling the receiver supplier first in both branches. When
         // holder.a.a() is true, the sum is the state's c() plus 1.0. Otherwise it is source.a.b()
         // plus the b() of source.a.c divided by 100000, so 50000 with an offset of 2.0 gives 2.5.
         case 1: {
            v.m_2 state = (v.m_2)((md.a_2)receiver).invoke();
            v.d_2 holder = (v.d_2)payload;
            float value;
            float offset;
            if (holder.a.a()) {
               value = ((v.o_2)state).c();
               offset = 1.0F;
            } else {
               v.g0_2 source = holder.a;
               offset = source.a.b();
               value = ((c3_2)(f0.m1_2)source.a.c).b() / 100000.0F;
            }

            result = value + offset;
            break;
         }
         case 2: {
            // A non-null receiver is returned unchanged. Otherwise bounds are built by r7.q_2.a
            // from u0.c_2.b and a size from the payload's i0() coordinates, or null when i0()
            // gives null.
            u0.d_2 bounds = (u0.d_2)receiver;
            if (bounds == null) {
               i1.n_2 coordinates = ((x.g_2)payload).i0();
               if (coordinates != null) {
                  long size = com.bumptech.glide.c_2.P(coordinates.s());
                  bounds = r7.q_2.a(u0.c_2.b, size);
               } else {
                  bounds = null;
               }
            }

            result = bounds;
            break;
         }
         case 3:
            this.dispatch();
            break;
         case 4:
            this.dispatch();
            break;
         case 6:
            this.dispatch();
            break;
         case 7:
            this.dispatch();
            break;
         case 8:
            this.dispatch();
            break;
         case 9:
            this.dispatch();
            break;
         case 10: {
            // Returns a File under the application context's files directory, named from the
            // payload's a with ".preferences_pb" and "datastore/" joined by gd.f_2.n. It is the
            // only branch that returns from inside the switch.
            Context context = (Context)receiver;
            gd.f_2.e("applicationContext", context);
            String name = ((m3.b_2)payload).a;
            gd.f_2.f("name", name);
            String fileName = gd.f_2.n(name, ".preferences_pb");
            gd.f_2.f("fileName", fileName);
            return new File(context.getApplicationContext().getFilesDir(), gd.f_2.n("datastore/", fileName));
         }
         case 11:
            this.dispatch();
            break;
         case 12:
            this.dispatch();
            break;
         case 13:
            this.dispatch();
            break;
         case 14:
            this.dispatch();
            break;
         case 15:
            this.dispatch();
            break;
         case 16:
            this.dispatch();
            break;
         case 17:
            this.dispatch();
            break;
         case 18:
            this.dispatch();
            break;
         case 19:
            this.dispatch();
            break;
         case 20:
            this.dispatch();
            break;
         case 21:
            this.dispatch();
            break;
         case 22:
            this.dispatch();
            break;
         case 23:
            this.dispatch();
            break;
         case 24:
            this.dispatch();
            break;
         case 25:
            this.dispatch();
            break;
         default:
            this.dispatch();
      }

      return result;
   }
}
