/*
 * Groups an item list with a DataHelper, SettingsStore and ContentResolver under final fields, so
 * the four can be passed around as one value.
 */
package app.pokedex.data;

import android.content.ContentResolver;

import java.util.List;

import app.pokedex.settings.SettingsStore;

public final class ContextBundle {
    public final DataHelper helper;

    public final SettingsStore settings;

    public final ContentResolver resolver;

    public final List items;

    public ContextBundle(List items, DataHelper helper, SettingsStore settings, ContentResolver resolver) {
        this.helper = helper;
        this.settings = settings;
        this.resolver = resolver;

        this.items = items;
    }
}
