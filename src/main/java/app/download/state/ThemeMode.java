/*
 * Theme choices, each pairing a stored string value with a label string resource; Default's value
 * is the empty string.
 */
package app.download.state;

import com.welbetec.pokedex.R;

public enum ThemeMode {
    Light("light", R.string.pokedex_light_mode),
    Dark("dark", R.string.pokedex_dark_mode),
    Default("", R.string.pokedex_automatic_mode);

    public final int labelResId;
    public final String value;

    ThemeMode(String value, int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }
}
