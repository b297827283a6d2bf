package app.pokedex.detail;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;

/**
 * Pairs an int tag with an untyped value. Neither field is checked.
 * Type 0 is the detail screen's tab listener: a selected tab shows its fragment.
 */
public final class TaggedValue implements TabLayout.OnTabSelectedListener {
  public final int type;
  public final Object value;

  public TaggedValue(int type, Object value) {
    this.type = type;
    this.value = value;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    PokemonDetailFragment fragment = (PokemonDetailFragment) this.value;
    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
    PokemonDetailFragment.Companion.switchTab(transaction, fragment, tab.getPosition());
    transaction.commit();
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }
}
