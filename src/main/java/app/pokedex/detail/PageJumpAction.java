package app.pokedex.detail;

import ad.l_2;

import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;

import gd.f_2;

import md.c_2;

import nd.k_2;

import pe.e_2;

import app.download.state.PokemonTranslations;

/**
 * One class serves two callbacks. tab 0 takes an Integer id, and any other tab takes a language
 * code String and returns a label.
 */
public final class PageJumpAction extends k_2 implements c_2 {
  public final int tab;
  public final int pokemonId;

  public PageJumpAction(int pokemonId, int tab) {
    super(1);
    this.tab = tab;
    this.pokemonId = pokemonId;
  }

  @Override
  public final Object invoke(Object input) {
    int targetId = this.pokemonId;
    switch (tab) {
      case 0:
        int value = ((Number) input).intValue();
        // No message is posted when the chosen id equals this page's id.
        if (value != targetId) {
          e_2.b().e(new JumpToPokemonDetailPageMessage(value));
        }

        return l_2.a;
      default:
        String lang = (String) input;
        f_2.f("item", lang);

        String flag;
        // Unlisted codes, "en" included, get the UK flag, and "ja" and "ja-Hrkt" share one. For
        // example, "fr" returns the French flag, a space and the localized name.
        if (f_2.a(lang, "it")) {
          flag = "🇮🇹";
        } else if (f_2.a(lang, "ko")) {
          flag = "🇰🇷";
        } else if (f_2.a(lang, "fr")) {
          flag = "🇫🇷";
        } else if (f_2.a(lang, "de")) {
          flag = "🇩🇪";
        } else if (f_2.a(lang, "zh-Hans")) {
          flag = "🇨🇳";
        } else if (f_2.a(lang, "zh-Hant")) {
          flag = "🇭🇰";
        } else if (f_2.a(lang, "es")) {
          flag = "🇪🇸";
        } else if (f_2.a(lang, "ja") || f_2.a(lang, "ja-Hrkt")) {
          flag = "🇯🇵";
        } else {
          flag = "🇬🇧";
        }

        return flag + " " + PokemonTranslations.getLocalizedName(targetId, lang);
    }
  }
}
