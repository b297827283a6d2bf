package com.welbetec.pokedex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbetec.pokedex.ui.battleinfo.BattleInfoFragment;
import com.welbetec.pokedex.ui.commoninfo.CommonInfoFragment;
import com.welbetec.pokedex.ui.morecontent.MoreContentFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.download.state.UiUtils;

/** The Compose tab roots, each hosted alone in a plain FragmentActivity, show their rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp")
public class TabScreensTest {
    @Before
    public void holdApplication() {
        // The asset and preference readers reach the app through this reference, as at start.
        UiUtils.fragmentRef = new WeakReference<>(RuntimeEnvironment.getApplication());
    }

    private static List<String> show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    private static void assertShown(List<String> texts, String... expected) {
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList(expected)));
    }

    @Test
    public void moreTabListsCollectionsSettingsAndSupport() {
        List<String> texts = show(new MoreContentFragment());
        assertShown(texts, "More", "Collections", "Saved Pokémon", "Other", "Settings", "Support us");
    }

    @Test
    public void commonInfoTabListsTheDataListsAndTheRegionalDexes() {
        List<String> texts = show(new CommonInfoFragment());
        assertShown(texts, "Common info", "Information", "Moves", "Abilities", "Egg groups", "Natures", "Items",
                "Weather", "Terrain", "Status conditions", "Regional Pokédex", "Kanto", "Johto", "Unova");
    }

    @Test
    public void battleInfoTabListsTheBattleAndBreedingTools() {
        List<String> texts = show(new BattleInfoFragment());
        assertShown(texts, "Battle info", "Battle", "Type effectiveness", "Type damage", "Attack blind spot",
                "Defense blind spot", "Damage calculator", "Breeding", "Stat calculator", "IV calculator");
    }
}
