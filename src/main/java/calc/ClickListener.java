package calc;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welbetec.pokedex.ui.battleinfo.ivcalc.IndividualValueCalculateFragment;

/** The IV calculator's clicks: 0 opens the Pokémon picker, 1 goes back. */
public final class ClickListener implements View.OnClickListener {
    public final IndividualValueCalculateFragment fragment;
    public final int kind;

    public ClickListener(IndividualValueCalculateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // TEMPORARY: the Pokémon picker sheet is not in the build yet.
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
