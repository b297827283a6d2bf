package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.AttackerBlindSpotFragment;
import com.welbetec.pokedex.ui.battleinfo.belrenor.StatisticCalculateFragment;
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment;
import com.welbetec.pokedex.ui.battleinfo.ivcalc.IndividualValueCalculateFragment;
import com.welbetec.pokedex.ui.battleinfo.typedamage.TypeDamageFragment;
import com.welbetec.pokedex.ui.battleinfo.typeeffectiveness.TypeEffectivenessFragment;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.download.state.UiUtils;
import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

/** From the app's start: the Battle info tab's rows open their tools (the tools' answers: BattleInfoTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BattleInfoStartTest {
    @Test
    public void eachBattleInfoRowOpensItsTool() {
        UiUtils.fragmentRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", true);
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.pokedex_battleinfofragment);
        shadowOf(Looper.getMainLooper()).idle();
        Object[][] rows = {
                {"Type effectiveness", TypeEffectivenessFragment.class},
                {"Type damage", TypeDamageFragment.class},
                {"Attack blind spot", AttackerBlindSpotFragment.class},
                {"Defense blind spot", DefenderBlindSpotFragment.class},
                {"Stat calculator", StatisticCalculateFragment.class},
                {"IV calculator", IndividualValueCalculateFragment.class},
        };
        for (Object[] row : rows) {
            assertTrue((String) row[0], BattleUi.clickComposeText(activity.getWindow().getDecorView(), (String) row[0]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals((String) row[0], row[1], current(activity).getClass());
            StartTest.nav(activity).popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.pokedex_battleinfofragment, StartTest.nav(activity).getCurrentDestination().getId());
    }

    private static Fragment current(MainActivity activity) {
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        NavHostFragment host = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
