/*
 * Holds a stat row's name, value text and progress bar, looked up once by id when the holder is
 * made. Each field is null if the layout lacks that id.
 */
package app.pokedex.widget;

import android.view.View;
import android.widget.TextView;

import com.welbetec.pokedex.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.recyclerview.widget.RecyclerView;

public final class PokemonStatsViewHolder extends RecyclerView.ViewHolder {
    public final LinearProgressIndicator progressBar;
    public final TextView statsName;
    public final TextView statsValue;

    public PokemonStatsViewHolder(View view) {
        super(view);
        this.statsName = (TextView) view.findViewById(R.id.tv_stats_name);
        // Typed as LinearProgressIndicator here; the adapter only uses it through
        // BaseProgressIndicator's setProgress.
        this.progressBar = (LinearProgressIndicator) view.findViewById(R.id.lpi_progress);
        this.statsValue = (TextView) view.findViewById(R.id.tv_stats_value);
    }
}
