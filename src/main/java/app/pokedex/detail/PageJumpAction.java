/*
 * A one-argument function object with two uses, chosen by tab. With tab 0 it takes a Pokémon id
 * and, unless that id equals pokemonId, posts a JumpToPokemonDetailPageMessage on the default
 * EventBus. With any other tab it takes a language code and returns a flag emoji, a space and
 * pokemonId's name in that language.
 */
package app.pokedex.detail;

import kotlin.Unit;

import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import app.download.state.PokemonTranslations;

public final class PageJumpAction extends Lambda implements Function1 {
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
        // Choosing the Pokémon already shown posts nothing, so the page never jumps to itself.
        if (value != targetId) {
          EventBus.getDefault().post(new JumpToPokemonDetailPageMessage(value));
        }

        return Unit.INSTANCE;
      default:
        String lang = (String) input;
        Intrinsics.checkNotNullParameter(lang, "item");

        // Any unlisted code, English included, falls back to the British flag; both Japanese codes
        // share one flag.
        String flag;
        if (Intrinsics.areEqual(lang, "it")) {
          flag = "🇮🇹";
        } else if (Intrinsics.areEqual(lang, "ko")) {
          flag = "🇰🇷";
        } else if (Intrinsics.areEqual(lang, "fr")) {
          flag = "🇫🇷";
        } else if (Intrinsics.areEqual(lang, "de")) {
          flag = "🇩🇪";
        } else if (Intrinsics.areEqual(lang, "zh-Hans")) {
          flag = "🇨🇳";
        } else if (Intrinsics.areEqual(lang, "zh-Hant")) {
          flag = "🇭🇰";
        } else if (Intrinsics.areEqual(lang, "es")) {
          flag = "🇪🇸";
        } else if (Intrinsics.areEqual(lang, "ja") || Intrinsics.areEqual(lang, "ja-Hrkt")) {
          flag = "🇯🇵";
        } else {
          flag = "🇬🇧";
        }

        // For example, "fr" yields the French flag, a space, then whatever getLocalizedName
        // returns for pokemonId and "fr".
        return flag + " " + PokemonTranslations.getLocalizedName(targetId, lang);
    }
  }
}
