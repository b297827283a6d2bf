/*
 * Resolves the content language tag from the SELECTED_LOCALE preference or, when it is "default",
 * from the device locale, and maps that tag to a sprite folder prefix. LOCALE_NAMES is built once
 * at class load, gives a display name for each listed AppLanguage and also gates getLanguageTag.
 * getSpriteFolder calls getLanguageTag each time, so a changed preference is seen on the next
 * call.
 */
package app.download.state;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.settings.CorePreferenceStore;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.welbetec.pokedex.R;

import java.lang.ref.Reference;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleSettings {
    /**
     * Fixed after class load, so the DEFAULT label stays in the language of whatever activity
     * UiUtils.activityRef held at that moment.
     */
    public static final Map LOCALE_NAMES;

    static {
        AppLanguage defaultLanguage = AppLanguage.DEFAULT;
        Reference activityRef = UiUtils.activityRef;
        // A missing or already collected activity gives null here, and the DEFAULT entry then
        // falls back to the literal "Default".
        Context context = activityRef == null ? null : (FragmentActivity)activityRef.get();
        String defaultName = context == null ? null : context.getString(R.string.pokedex_default);
        Pair[] names = {new Pair(defaultLanguage, defaultName == null ? "Default" : defaultName), new Pair(AppLanguage.DE, "Deutsch"), new Pair(AppLanguage.EN, "English"), new Pair(AppLanguage.ES, "Español"), new Pair(AppLanguage.FR, "Français"), new Pair(AppLanguage.IT, "Italiano"), new Pair(AppLanguage.JA, "日本語"), new Pair(AppLanguage.KO, "한국인"), new Pair(AppLanguage.ZH_HANS, "简体中文"), new Pair(AppLanguage.ZH_HANT, "繁體中文")};
        LOCALE_NAMES = MapsKt.mapOf(names);
    }

    public static final String getLanguageTag() {
        String language;
        // A stored value other than "default" is used as the language as it stands, so a stored
        // "zh-Hant" skips the script check below.
        String selected = CorePreferenceStore.CORE.getString(null, "SELECTED_LOCALE", "default");
        if(Intrinsics.areEqual(selected, "default")) {
            // Script is checked before language because both Chinese variants share the language
            // zh; a locale without a script gives an empty string and falls through to
            // getLanguage.
            String script = Locale.getDefault().getScript();
            Intrinsics.checkNotNullExpressionValue(script, "getDefault().script");
            Locale locale = Locale.ROOT;
            String lowerScript = script.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerScript, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if(Intrinsics.areEqual(lowerScript, "hant")) {
                return "zh-Hant";
            }
            if(Intrinsics.areEqual(lowerScript, "hans")) {
                return "zh-Hans";
            }
            language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        }
        else {
            language = selected;
        }
        // The first scan finds the AppLanguage whose languageTag equals the language, falling back
        // to EN; an unmatched "pt" becomes EN, which passes the LOCALE_NAMES check.
        Map localeNames = LocaleSettings.LOCALE_NAMES;
        AppLanguage[] languages = AppLanguage.values();
        int count = languages.length;
        int index = 0;
        AppLanguage match = AppLanguage.EN;
        while(true) {
            if(index >= count) {
                match = AppLanguage.EN;
                break;
            }
            AppLanguage candidate = languages[index];
            if(Intrinsics.areEqual(candidate.languageTag, language)) {
                match = candidate;
                break;
            }
            ++index;
        }
        if(!localeNames.containsKey(match)) {
            return "en";
        }
        // Scans by language once more: a match returns its own tag, otherwise EN's tag, so "pt"
        // ends as AppLanguage.EN.languageTag.
        AppLanguage[] allLanguages = AppLanguage.values();
        int total = allLanguages.length;
        int position = 0;
        while(position < total) {
            AppLanguage candidate = allLanguages[position];
            if(!Intrinsics.areEqual(candidate.languageTag, language)) {
                ++position;
                continue;
            }
            return candidate.languageTag;
        }
        return AppLanguage.EN.languageTag;
    }

    /**
     * Both ja and ja-Hrkt give ja-jp/, the two Chinese scripts give lowercase folders, fr, it, de,
     * ko and es give their own names, and any other tag, such as "en", gives the empty prefix.
     */
    public static final String getSpriteFolder() {
        String s = LocaleSettings.getLanguageTag();
        return Intrinsics.areEqual(s, "ja-Hrkt") || Intrinsics.areEqual(s, "ja") ? "ja-jp/" : (Intrinsics.areEqual(s, "zh-Hans") ? "zh-hans/" : (Intrinsics.areEqual(s, "zh-Hant") ? "zh-hant/" : (Intrinsics.areEqual(s, "fr") ? "fr/" : (Intrinsics.areEqual(s, "it") ? "it/" : (Intrinsics.areEqual(s, "de") ? "de/" : (Intrinsics.areEqual(s, "ko") ? "ko/" : (Intrinsics.areEqual(s, "es") ? "es/" : "")))))));
    }
}
