/*
 * Names the translation JSON assets, each in the same translations/ folder; getPath joins folder
 * and file name.
 */
package app.download.state;

public enum TranslationFile {
    PokemonNames("pokemon-names-translation.json"),
    PokemonGenera("genera.json"),
    PokemonEggGroups("egg-groups-names-translation.json"),
    PokemonAbilities("ability-names-translation.json"),
    PokemonMoves("move-names-translation.json"),
    ItemNames("item-names.json"),
    AbilityFlavorTexts("ability-flavor-texts.json"),
    PokemonTypes("type-names.json"),
    Regions("region-names.json"),
    MegaNames("mega-names-translation.json"),
    GmaxNames("gmax-names-translation.json"),
    FormChangingNames("form-changing-names-translation.json"),
    NatureNames("nature-names.json"),
    VersionNames("versions.json"),
    GenderDifferences("gender-diff.json");

    public final String fileName;
    public final String folder;

    TranslationFile(String fileName) {
        this.fileName = fileName;
        // Every constant gets this folder, because the constructor takes only the file name.
        this.folder = "translations/";
    }

    /**
     * No separator is added, so the folder must keep its trailing slash; Regions gives
     * translations/region-names.json.
     */
    public final String getPath() {
        return this.folder + this.fileName;
    }
}
