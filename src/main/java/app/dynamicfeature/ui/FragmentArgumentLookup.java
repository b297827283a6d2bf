/*
 * Supplies, on invoke(), one of three values for a progress fragment: the nested destination
 * argument bundle, the destination id from its arguments, or a ProgressViewModel built with
 * ProgressViewModel.FACTORY.
 */
package app.dynamicfeature.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment;

import md.a_2;
import nd.k_2;

/** Reads the destination arguments or id of the fragment, or obtains its view model, depending on kind. */
public final class FragmentArgumentLookup extends k_2 implements a_2 {
    public final int kind;
    public final AbstractProgressFragment fragment;

    public FragmentArgumentLookup(AbstractProgressFragment abstractProgressFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = abstractProgressFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment argsOwner = this.fragment;
                // Field p is read as the fragment's argument bundle; when it is null, kinds 0 and
                // 1 throw IllegalStateException rather than return null.
                Bundle bundle = argsOwner.p;
                if (bundle != null) {
                    // Bundle.getBundle returns null when the key is absent, so a fragment that has
                    // arguments but no nested bundle yields null.
                    return bundle.getBundle("dfn:destinationArgs");
                }
                throw new IllegalStateException("Fragment " + argsOwner + " does not have any arguments.");
            case 1:
                Fragment idOwner = this.fragment;
                Bundle bundle2 = idOwner.p;
                if (bundle2 != null) {
                    // Bundle.getInt returns 0 for a missing key, so an absent id comes back as 0.
                    return Integer.valueOf(bundle2.getInt("dfn:destinationId"));
                }
                throw new IllegalStateException("Fragment " + idOwner + " does not have any arguments.");
            default:
                Fragment storeOwner = this.fragment;
                return new d.c_2(storeOwner.f(), ProgressViewModel.FACTORY, storeOwner.a()).u(ProgressViewModel.class);
        }
    }

}
