/*
 * Performs one navigation away from a CommonInfoFragment, chosen by an integer index fixed at
 * construction. invoke delegates to navigate, which finds the navigation controller from the
 * fragment's view and fires one action, attaching a Bundle of arguments for some destinations.
 * Indices 1 to 9 and the default open the regional list with a REGION_ID taken from a FilterType
 * constant. Indices 14 to 16 open a shared data list with a commonInfoType string, and the
 * remaining indices open dedicated list screens with no arguments. Instances are built by
 * CommonInfoItemClick and passed to UiUtils.runNavigationAction.
 */
package app.pokedex.commoninfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.Unit;
import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.ui.commoninfo.CommonInfoFragment;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.download.state.UiUtils;

/**
 * A zero-argument Kotlin function object (arity 0 is passed to Lambda) whose only effect is the
 * navigation performed in navigate.
 */
public final class CommonInfoNavigation extends Lambda implements Function0 {
    /**
     * Chooses the destination; 0 to 16 each have their own case and every other value, including
     * the 17 produced by CommonInfoItemClick, uses the default branch.
     */
    public final int index;
    /**
     * Fragment whose view is used to find the navigation controller; every action id below starts
     * from the common info screen.
     */
    public final CommonInfoFragment fragment;

    /**
     * Only stores the selector and fragment; nothing is checked, so a null fragment fails later
     * when navigate calls requireView.
     */
    public CommonInfoNavigation(CommonInfoFragment commonInfoFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = commonInfoFragment;
    }

    /**
     * requireView throws IllegalStateException if the fragment has no view yet or it has been
     * destroyed, so this has to run while the fragment's view exists.
     */
    public final void navigate() {
        int index = this.index;
        // Held as the base Fragment type because only requireView is needed from it.
        Fragment fragment = this.fragment;
        switch (index) {
            // Cases 0 and 10 to 13 navigate with a null Bundle, so those destinations receive no
            // arguments from here.
            case 0:
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_movedatalistfragment, null, null, null);
                return;
            case 1:
                // Each regional case builds a one-element Pair array and converts it with
                // bundleOf, giving a Bundle with the single key REGION_ID.
                Pair[] johtoArgs = new Pair[1];
                Integer johtoRegionId = FilterType.JOHTO.getRegionId();
                // The value is whatever getRegionId returns for that constant, boxed as Integer;
                // for example index 3 produces a Bundle mapping REGION_ID to
                // FilterType.SINNOH.getRegionId().
                johtoArgs[0] = new Pair("REGION_ID", johtoRegionId);
                Bundle johtoBundle = BundleKt.bundleOf(johtoArgs);
                // All nine regional cases and the default share this action id and differ only in
                // the bundle, so adding a region means adding a case that repeats the same steps
                // with another constant.
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, johtoBundle, null, null);
                return;
            case 2:
                Pair[] hoennArgs = new Pair[1];
                Integer hoennRegionId = FilterType.HOENN.getRegionId();
                hoennArgs[0] = new Pair("REGION_ID", hoennRegionId);
                Bundle hoennBundle = BundleKt.bundleOf(hoennArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, hoennBundle, null, null);
                return;
            case 3:
                Pair[] sinnohArgs = new Pair[1];
                Integer sinnohRegionId = FilterType.SINNOH.getRegionId();
                sinnohArgs[0] = new Pair("REGION_ID", sinnohRegionId);
                Bundle sinnohBundle = BundleKt.bundleOf(sinnohArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, sinnohBundle, null, null);
                return;
            case 4:
                Pair[] unovaArgs = new Pair[1];
                Integer unovaRegionId = FilterType.UNOVA.getRegionId();
                unovaArgs[0] = new Pair("REGION_ID", unovaRegionId);
                Bundle unovaBundle = BundleKt.bundleOf(unovaArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, unovaBundle, null, null);
                return;
            case 5:
                Pair[] kalosArgs = new Pair[1];
                Integer kalosRegionId = FilterType.KALOS.getRegionId();
                kalosArgs[0] = new Pair("REGION_ID", kalosRegionId);
                Bundle kalosBundle = BundleKt.bundleOf(kalosArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, kalosBundle, null, null);
                return;
            case 6:
                Pair[] alolaArgs = new Pair[1];
                Integer alolaRegionId = FilterType.ALOLA.getRegionId();
                alolaArgs[0] = new Pair("REGION_ID", alolaRegionId);
                Bundle alolaBundle = BundleKt.bundleOf(alolaArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, alolaBundle, null, null);
                return;
            case 7:
                Pair[] galarArgs = new Pair[1];
                Integer galarRegionId = FilterType.GALAR.getRegionId();
                galarArgs[0] = new Pair("REGION_ID", galarRegionId);
                Bundle galarBundle = BundleKt.bundleOf(galarArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, galarBundle, null, null);
                return;
            case 8:
                Pair[] hisuiArgs = new Pair[1];
                Integer hisuiRegionId = FilterType.HISUI.getRegionId();
                hisuiArgs[0] = new Pair("REGION_ID", hisuiRegionId);
                Bundle hisuiBundle = BundleKt.bundleOf(hisuiArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, hisuiBundle, null, null);
                return;
            case 9:
                Pair[] paldeaArgs = new Pair[1];
                Integer paldeaRegionId = FilterType.PALDEA.getRegionId();
                paldeaArgs[0] = new Pair("REGION_ID", paldeaRegionId);
                Bundle paldeaBundle = BundleKt.bundleOf(paldeaArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, paldeaBundle, null, null);
                return;
            case 10:
                // Cases 10 to 13 each use their own action id, so unlike the regional and
                // data-list cases there is no shared destination to parameterise.
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_abilitydatalistfragment, null, null, null);
                return;
            case 11:
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_egggroupdatalistfragment, null, null, null);
                return;
            case 12:
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_naturedatalistfragment, null, null, null);
                return;
            case 13:
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_itemdatalistfragment, null, null, null);
                return;
            case 14:
                // Cases 14, 15 and 16 share one destination and tell it what to list through the
                // commonInfoType string: Weather, Terrain or Status respectively.
                Bundle weatherBundle = BundleKt.bundleOf(new Pair("commonInfoType", "Weather"));
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_commoninfodatalistfragment, weatherBundle, null, null);
                return;
            case 15:
                Bundle terrainBundle = BundleKt.bundleOf(new Pair("commonInfoType", "Terrain"));
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_commoninfodatalistfragment, terrainBundle, null, null);
                return;
            case 16:
                Bundle statusBundle = BundleKt.bundleOf(new Pair("commonInfoType", "Status"));
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_commoninfodatalistfragment, statusBundle, null, null);
                return;
            // Reached for index 17 from CommonInfoItemClick and for any negative or larger index,
            // all of which open the regional list with the KANTO region id.
            default:
                Pair[] kantoArgs = new Pair[1];
                Integer kantoRegionId = FilterType.KANTO.getRegionId();
                kantoArgs[0] = new Pair("REGION_ID", kantoRegionId);
                Bundle kantoBundle = BundleKt.bundleOf(kantoArgs);
                UiUtils.findNavController(fragment.requireView()).navigate(R.id.pokedex_action_pokedex_commoninfofragment_to_pokedex_regionalpokedexfragment, kantoBundle, null, null);
                return;
        }
    }

    /**
     * Every branch calls navigate and returns Unit, so the index only matters inside navigate; any
     * exception from requireView or the navigation call propagates to whoever calls invoke.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            case 2:
                navigate();
                return unit;
            case 3:
                navigate();
                return unit;
            case 4:
                navigate();
                return unit;
            case 5:
                navigate();
                return unit;
            case 6:
                navigate();
                return unit;
            case 7:
                navigate();
                return unit;
            case 8:
                navigate();
                return unit;
            case 9:
                navigate();
                return unit;
            case 10:
                navigate();
                return unit;
            case 11:
                navigate();
                return unit;
            case 12:
                navigate();
                return unit;
            case 13:
                navigate();
                return unit;
            case 14:
                navigate();
                return unit;
            case 15:
                navigate();
                return unit;
            case 16:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }
}
