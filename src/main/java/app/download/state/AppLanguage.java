package app.download.state;

/**
 * Display languages the app offers. The order matters: MainActivity maps each ordinal to a Locale.
 * languageTag is the value stored under SELECTED_LOCALE and the key of the translation files.
 */
public enum AppLanguage {
    DE("de"),
    EN("en"),
    ES("es"),
    FR("fr"),
    IT("it"),
    JA("ja"),
    JA_HRKT("ja-Hrkt"),
    KO("ko"),
    ZH_HANS("zh-Hans"),
    ZH_HANT("zh-Hant"),
    DEFAULT("default");

    public final String languageTag;

    AppLanguage(String languageTag) {
        this.languageTag = languageTag;
    }
}
