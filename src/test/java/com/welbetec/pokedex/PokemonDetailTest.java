package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.ui.detail.formchanging.GenderDifferencesFragment;
import com.welbetec.pokedex.ui.detail.formchanging.PokemonFormChangingFragment;
import com.welbetec.pokedex.view.PokeTypeTableView;
import com.welbetec.pokedex.view.PokemonStatsView;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;
import com.welbetec.pokedex.message.UpdateLearnMethodMessage;
import com.welbetec.pokedex.message.UpdateVersionGroupMessage;
import com.welbetec.pokedex.ui.pokedex.pokedetail.HomeImagesDialog;
import com.welbetec.pokedex.ui.pokedex.pokedetail.VersionGroupsFragment;
import com.welbetec.pokedex.model.LearnMethod;
import com.welbetec.pokedex.model.VersionGroup;
import com.welbetec.pokedex.view.MoveFilterView;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailAboutFragment;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailEvolutionFragment;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailStatsFragment;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonMoveFragment;
import com.welbetec.pokedex.viewmodel.EvolutionChainViewModel;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.welbetec.pokedex.viewmodel.PokemonMoveViewModel;

import app.databinding.PokemonDetailBinding2;
import app.repository.EvolutionChainRepository;
import app.repository.MoveRepository;
import app.repository.PokemonDetailRepository;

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

/** The Pokémon detail screen, its tabs and pages, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp")
public class PokemonDetailTest {
    private FragmentActivity activity;

    @Before
    public void start() {
        UiUtils.fragmentRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Pokedex);
    }

    private List<String> show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    private List<String> showView(View view) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    private static void assertShown(List<String> texts, String... expected) {
        assertTrue("shown: " + texts, texts.containsAll(Arrays.asList(expected)));
    }

    // The detail screen's parts, on the detail view model. The screen itself is Hilt's
    // (Hilt_PokemonDetailFragment): its tabs are hosted here in a plain parent fragment that
    // builds the view models as the Hilt factory does, until the app starts from MainActivity.

    /** Stands in for PokemonDetailFragment as the tabs' parent and view-model owner. */
    public static class DetailHost extends Fragment {
        final PokemonDetailViewModel detail = new PokemonDetailViewModel(new PokemonDetailRepository());

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    if (modelClass == PokemonDetailViewModel.class) return (T) detail;
                    if (modelClass == EvolutionChainViewModel.class) return (T) new EvolutionChainViewModel(new EvolutionChainRepository());
                    return (T) new PokemonMoveViewModel(new MoveRepository());
                }
            };
        }

        @Override
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(R.id.fragment_container);
            return frame;
        }
    }

    private DetailHost host;

    /** Stands in for the screens the detail opens (other areas' and Hilt's). */
    public static class Blank extends Fragment {
    }

    private NavController nav;

    /**
     * As showTab, with the stand-in host as the graph's detail destination (opened with the id) and
     * blank stand-ins for move, ability and egg-group detail, so the tab's taps navigate for real.
     */
    private List<String> showTabInGraph(int id, Fragment tab) {
        DetailTestData.loadPokedexLists();
        NavHostFragment navHost = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost)
                .setPrimaryNavigationFragment(navHost).commitNow();
        nav = navHost.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.pokedex_nav_graph);
        ((FragmentNavigator.Destination) graph.findNode(R.id.pokedex_pokemondetailfragment)).setClassName(DetailHost.class.getName());
        FragmentNavigator navigator = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        for (int destination : new int[]{R.id.pokedex_movedetailfragment, R.id.pokedex_abilitydetailfragment, R.id.pokedex_egggroupdetailfragment}) {
            FragmentNavigator.Destination blank = navigator.createDestination();
            blank.setId(destination);
            blank.setClassName(Blank.class.getName());
            graph.remove(graph.findNode(destination) == null ? blank : graph.findNode(destination));
            graph.addDestination(blank);
        }
        graph.setStartDestination(R.id.pokedex_pokemondetailfragment);
        Bundle args = new Bundle();
        args.putInt("id", id);
        nav.setGraph(graph, args);
        shadowOf(Looper.getMainLooper()).idle();
        host = (DetailHost) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        host.getChildFragmentManager().beginTransaction().add(R.id.fragment_container, tab).commitNow();
        host.detail.refreshDetail(id);
        return waitFor(() -> host.detail.pokemonDetailState.getValue() != null);
    }

    @Test
    public void aMoveTapOpensMoveDetail() {
        showTabInGraph(1, new PokemonMoveFragment());
        waitFor(() -> texts().contains("Tackle"));
        tapText("Tackle");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.pokedex_movedetailfragment, nav.getCurrentDestination().getId());
        assertEquals(33, nav.getCurrentBackStackEntry().getArguments().getInt("id"));
    }

    @Test
    public void abilityAndEggGroupChipsOpenTheirDetail() {
        showTabInGraph(1, new PokemonDetailAboutFragment());
        tapText("Overgrow");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.pokedex_abilitydetailfragment, nav.getCurrentDestination().getId());
        assertEquals("65", nav.getCurrentBackStackEntry().getArguments().getString("id"));
        nav.popBackStack();
        waitFor(() -> texts().contains("Monster"));
        tapText("Monster");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.pokedex_egggroupdetailfragment, nav.getCurrentDestination().getId());
        assertEquals("1", nav.getCurrentBackStackEntry().getArguments().getString("id"));
    }

    /** Records the Pokémon ids the screen asks to open. */
    public static class JumpRecorder {
        final List<Integer> ids = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(JumpToPokemonDetailPageMessage message) {
            ids.add(message.getId());
        }
    }

    /** Loads the Pokémon into the detail view model and shows the tab fragment on it. */
    private List<String> showTab(int id, Fragment tab) {
        DetailTestData.loadPokedexLists();
        host = new DetailHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        host.getChildFragmentManager().beginTransaction().add(R.id.fragment_container, tab).commitNow();
        host.detail.refreshDetail(id);
        return waitFor(() -> host.detail.pokemonDetailState.getValue() != null);
    }

    private List<String> waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
        }
        for (int i = 0; i < 20; i++) {
            idle();
        }
        return texts();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private List<String> texts() {
        shadowOf(Looper.getMainLooper()).idle();
        return UiDump.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void headerShowsNumberTypesAndGenus() {
        PokemonDetailViewModel viewModel = new PokemonDetailViewModel(new PokemonDetailRepository());
        DetailTestData.loadPokedexLists();
        PokemonDetailBinding2 binding = new PokemonDetailBinding2(activity.getLayoutInflater()
                .inflate(R.layout.pokedex_layout_fragment_pokemon_detail, null, false));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(activity);
        showView(binding.getRoot());
        viewModel.refreshDetail(1);
        List<String> texts = waitFor(() -> viewModel.pokemonDetailState.getValue() != null);
        assertShown(texts, "#001", "Seed Pokémon", "About", "Stats", "Evolution", "Moves");
    }

    @Test
    public void aboutTabShowsSizesAbilitiesEggGroupsGenderAndFlavorText() {
        List<String> texts = showTab(1, new PokemonDetailAboutFragment());
        assertShown(texts, "0.7m(27.6inch)", "6.9kg(15.2lb)", "Overgrow", "Chlorophyll", "Monster", "Grass", "12%", "88%");
        assertTrue("shown: " + texts, texts.stream().anyMatch(t -> t.contains("A plant seed sits on its back")));
    }

    @Test
    public void aboutTabOffersTheMegaAndGigantamaxFormsAndOtherNames() {
        List<String> texts = showTab(3, new PokemonDetailAboutFragment());
        assertShown(texts, "Mega evolution", "Gigantamax", "Gender differences");
        assertTrue("shown: " + texts, texts.stream().anyMatch(t -> t.contains("Bisaflor")));
    }

    @Test
    public void aboutTabOfAFormChangingPokemonOffersItsOtherForm() {
        List<String> texts = showTab(351, new PokemonDetailAboutFragment());
        assertShown(texts, "Other form");
    }

    @Test
    public void statsTabShowsBaseStatsAndDamageTaken() {
        List<String> texts = showTab(1, new PokemonDetailStatsFragment());
        assertShown(texts, "HP", "45", "Sp. Atk", "65", "Total", "318", "Damage taken", "1/4");
    }

    @Test
    public void evolutionTabShowsTheChainAndAMemberTapOpensThatPokemon() {
        JumpRecorder subscriber = new JumpRecorder();
        List<String> texts = showTab(1, new PokemonDetailEvolutionFragment());
        texts = waitFor(() -> UiDump.visibleTexts(activity.getWindow().getDecorView()).contains("Ivysaur"));
        assertShown(texts, "Bulbasaur", "Ivysaur", "Venusaur", "↓ Lv. 16", "↓ Lv. 32");
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        try {
            tapText("Ivysaur");
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
        assertEquals(Arrays.asList(2), subscriber.ids);
    }

    @Test
    public void movesTabListsTheLevelUpMovesOfScarletAndViolet() {
        List<String> texts = showTab(1, new PokemonMoveFragment());
        texts = waitFor(() -> UiDump.visibleTexts(activity.getWindow().getDecorView()).contains("Tackle"));
        assertShown(texts, "Tackle", "Growl");
    }

    @Test
    public void movesFollowTheLearnMethodAndVersionGroup() {
        showTab(1, new PokemonMoveFragment());
        waitFor(() -> texts().contains("Tackle"));
        host.detail.versionGroupState.setValue(VersionGroup.USUM);
        host.detail.learnMethodState.setValue(LearnMethod.EGG);
        List<String> texts = waitFor(() -> texts().contains("Amnesia"));
        assertShown(texts, "Amnesia", "Charm");
        assertFalse("shown: " + texts, texts.contains("Tackle"));
        host.detail.versionGroupState.setValue(VersionGroup.SS);
        host.detail.learnMethodState.setValue(LearnMethod.MACHINE);
        texts = waitFor(() -> texts().contains("TM11"));
        // Toxic is a machine move of other games only.
        assertShown(texts, "Solar Beam", "TM11", "Sunny Day", "TM34");
        assertFalse("shown: " + texts, texts.contains("Toxic"));
    }

    /** Records the learn methods the move filter asks for. */
    public static class LearnMethodRecorder {
        final List<LearnMethod> methods = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(UpdateLearnMethodMessage message) {
            methods.add(message.getLearnMethod());
        }
    }

    @Test
    public void learnMethodChipsSelectTheirMethod() {
        MoveFilterView view = new MoveFilterView(activity);
        showView(view);
        LearnMethodRecorder recorder = new LearnMethodRecorder();
        org.greenrobot.eventbus.EventBus.getDefault().register(recorder);
        try {
            tapText("Egg");
            tapText("TM");
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(recorder);
        }
        assertEquals(Arrays.asList(LearnMethod.EGG, LearnMethod.MACHINE), recorder.methods);
        assertEquals(LearnMethod.MACHINE, view.getActiveLearnMethod());
        assertShown(texts(), "No.");
    }

    private static void withText(View root, String text, List<View> found) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText()) && root.isShown()) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                withText(((ViewGroup) root).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the first view showing text that is, or sits in, something clickable. */
    private void tapText(String text) {
        List<View> found = new java.util.ArrayList<>();
        withText(activity.getWindow().getDecorView(), text, found);
        for (View view : found) {
            View target = view;
            while (target != null && !target.hasOnClickListeners()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target != null) {
                target.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap with " + text + " in " + texts());
    }

    // Rules

    @Test
    public void damageTakenByADualTypeMultipliesBothTypes() {
        List<String> table = PokemonType.Companion.computeAttackedList(Arrays.asList("grass", "poison"));
        assertEquals(PokemonType.values().length, table.size());
        assertEquals("2", table.get(PokemonType.FIRE.ordinal()));
        assertEquals("2", table.get(PokemonType.PSYCHIC.ordinal()));
        assertEquals("1/4", table.get(PokemonType.GRASS.ordinal()));
        assertEquals("1/2", table.get(PokemonType.WATER.ordinal()));
        assertEquals("1", table.get(PokemonType.GROUND.ordinal()));
    }

    @Test
    public void damageTakenByASingleTypeShowsImmunities() {
        List<String> table = PokemonType.Companion.computeAttackedList(Arrays.asList("normal"));
        assertEquals("-", table.get(PokemonType.GHOST.ordinal()));
        assertEquals("2", table.get(PokemonType.FIGHTING.ordinal()));
        assertEquals("1", table.get(PokemonType.FIRE.ordinal()));
    }

    // Views of the stats tab

    @Test
    public void typeTableShowsTheDamageTakenPerType() {
        PokeTypeTableView view = new PokeTypeTableView(activity, null);
        view.adapter.updateTexts(PokemonType.Companion.computeAttackedList(Arrays.asList("grass", "poison")));
        List<String> texts = showView(view);
        assertEquals("shown: " + texts, 18, texts.size());
        assertTrue("shown: " + texts, texts.contains("1/4"));
    }

    @Test
    public void statsViewShowsEachBaseStatAndTheTotal() {
        PokemonStatsView view = new PokemonStatsView(activity);
        view.items.addAll(Arrays.asList(45, 49, 49, 65, 65, 45, 0));
        view.adapter.notifyDataSetChanged();
        List<String> texts = showView(view);
        assertShown(texts, "HP", "45", "Sp. Atk", "65", "Speed", "Total", "318");
    }

    // Pages

    @Test
    public void genderDifferencesPageOpensWithItsTitle() {
        GenderDifferencesFragment fragment = new GenderDifferencesFragment();
        Bundle args = new Bundle();
        args.putInt("id", 3);
        fragment.setArguments(args);
        assertShown(show(fragment), "Gender differences");
        fragment.requireView().findViewById(R.id.btn_tips).performClick();
        List<String> texts = waitFor(() -> !fragment.getChildFragmentManager().getFragments().isEmpty());
        androidx.fragment.app.DialogFragment tips = (androidx.fragment.app.DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        texts = UiDump.visibleTexts(tips.requireDialog().getWindow().getDecorView());
        assertTrue("shown: " + texts, texts.contains("The female has a large seed in the middle of the flower on its back."));
    }

    @Test
    public void homeImagesDialogOpensWithItsTitle() {
        HomeImagesDialog dialog = new HomeImagesDialog();
        Bundle args = new Bundle();
        args.putInt("ID", 25);
        dialog.setArguments(args);
        dialog.showIfNotShown(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(UiDump.visibleTexts(dialog.requireDialog().getWindow().getDecorView()), "HOME images");
    }

    /** Records the version groups the sheet picks. */
    public static class VersionGroupRecorder {
        final List<VersionGroup> groups = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(UpdateVersionGroupMessage message) {
            groups.add(message.getVersionGroup());
        }
    }

    @Test
    public void versionGroupSheetPicksAGroup() {
        VersionGroupsFragment sheet = new VersionGroupsFragment();
        Bundle args = new Bundle();
        args.putInt("VERSION_GROUP", VersionGroup.SV.getId());
        sheet.setArguments(args);
        sheet.showOnce(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireDialog().getWindow().getDecorView();
        assertShown(UiDump.visibleTexts(root), "Sun & Moon", "Sword & Shield", "Scarlet & Violet");
        VersionGroupRecorder recorder = new VersionGroupRecorder();
        org.greenrobot.eventbus.EventBus.getDefault().register(recorder);
        try {
            List<View> found = new java.util.ArrayList<>();
            withText(root, "Sword & Shield", found);
            View target = found.get(0);
            while (!target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            target.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(recorder);
        }
        assertEquals(Arrays.asList(VersionGroup.SS), recorder.groups);
    }

    @Test
    public void formChangingPageListsTheForms() {
        PokemonFormChangingFragment fragment = new PokemonFormChangingFragment();
        Bundle args = new Bundle();
        args.putIntArray("ids", new int[]{10013});
        fragment.setArguments(args);
        List<String> texts = show(fragment);
        assertTrue("shown: " + texts, texts.stream().anyMatch(t -> t.contains("Castform")));
    }
}
