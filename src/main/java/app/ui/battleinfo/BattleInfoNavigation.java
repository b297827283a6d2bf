/*
 * Holds a deferred navigation from the battle-info screen. Each instance keeps the host fragment
 * and a target index, and invoke runs navigateToTarget, which finds the NavController for the
 * fragment's view and follows one of six fixed navigation actions. Index 0 leads to type
 * effectiveness, 1 to type damage, 2 to attacker blind spot, 3 to defender blind spot and 4 to
 * statistic calculation. Any other value leads to individual-value calculation. Instances are
 * built by the row click callbacks and handed to UiUtils.runNavigationAction.
 */
package app.ui.battleinfo;

import androidx.fragment.app.Fragment;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.ui.battleinfo.BattleInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.download.state.UiUtils;

public final class BattleInfoNavigation extends Lambda implements Function0 {
    public final BattleInfoFragment fragment;

    public final int index;

    public BattleInfoNavigation(BattleInfoFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final void navigateToTarget() {
        int index = this.index;

        // requireView throws IllegalStateException when the fragment has no view. This must
        // therefore run while the view exists, for example not after onDestroyView.
        Fragment host = fragment;

        switch (index) {
            case 0:
                // 1. Get the destination ID
                int destinationId = R.id.pokedex_action_pokedex_battleinfofragment_to_pokedex_typeeffectivenessfragment;

                // 2. Get the controller from the host
                var navController = UiUtils.findNavController(host.requireView());

                // 3. Navigate
                navController.navigate(destinationId, null, null, null);
                break;
            case 1:
                // 1. Get the destination ID
                destinationId = R.id.pokedex_action_pokedex_battleinfofragment_to_pokedex_typedamagefragment;

                // 2. Get the controller from the host
                navController = UiUtils.findNavController(host.requireView());

                // 3. Navigate
                navController.navigate(destinationId, null, null, null);
                break;
            case 2:
                // 1. Get the destination ID
                destinationId = R.id.pokedex_action_pokedex_battleinfofragment_to_pokedex_attackerblindspotfragment;

                // 2. Get the controller from the host
                navController = UiUtils.findNavController(host.requireView());

                // 3. Navigate
                navController.navigate(destinationId, null, null, null);
                break;
            case 3:
                // 1. Get the destination ID
                destinationId = R.id.pokedex_action_pokedex_battleinfofragment_to_pokedex_defenderblindspotfragment;

                // 2. Get the controller from the host
                navController = UiUtils.findNavController(host.requireView());

                // 3. Navigate
                navController.navigate(destinationId, null, null, null);
                break;
            case 4:
                // 1. Get the destination ID
                destinationId = R.id.pokedex_action_pokedex_battleinfofragment_to_pokedex_statisticcalculatefragment;

                // 2. Get the controller from the host
                navController = UiUtils.findNavController(host.requireView());

                // 3. Navigate
                navController.navigate(destinationId, null, null, null);
                break;
            // Reached by index 5 and by any other value not listed above.
            default:
                // 1. Get the destination ID
                destinationId = R.id.pokedex_action_pokedex_battleinfofragment_to_pokedex_individualvaluecalculatefragment;

                // 2. Get the controller from the host
                navController = UiUtils.findNavController(host.requireView());

                // 3. Navigate
                navController.navigate(destinationId, null, null, null);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // All branches call the same method. The index only matters inside navigateToTarget.
        switch (index) {
            case 0:
                navigateToTarget();
                return unit;
            case 1:
                navigateToTarget();
                return unit;
            case 2:
                navigateToTarget();
                return unit;
            case 3:
                navigateToTarget();
                return unit;
            case 4:
                navigateToTarget();
                return unit;
            default:
                navigateToTarget();
                return unit;
        }
    }
}
