package com.welbetec.pokedex.view;

import kotlin.Pair;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.collections.MapsKt;

import com.welbetec.pokedex.R;

import java.util.Map;
import java.util.Objects;

import app.download.state.AppLanguage;
import app.download.state.LocaleSettings;

import io.noties.markwon.Markwon;

/**
 * A custom view composite used for displaying a support banner.
 * The banner content is rendered using markdown and is associated with multiple languages.
 */
public final class MivaBexView extends FrameLayout {

    /**
     * A map of all available languages and their corresponding message to display.
     */
    public static final Map supportMessages = MapsKt.mapOf(
            new Pair(AppLanguage.EN, "_Pocket Gallery_ is an independently developed and operated Pokémon Pokédex software. Upholding the principle of **powered by love**, this software **contains no advertisements and does not collect any user information for profit**. \\\nHowever, the development of the software, maintenance of backend servers, and operation of the official website all come with significant expenses. \\\nWe kindly ask for your support so that _Pocket Gallery_ can continue serving the vast Pokémon player community, bringing more conveniences. \\\nWe sincerely thank everyone for their support!"),
            new Pair(AppLanguage.ZH_HANT, "_破殼萌圖鑑_ 是一款獨立開發、運營的寶可夢圖鑑軟件。本著**用愛發電**的原則，本軟件**不含有任何廣告，且不會收集任何用戶信息用於牟利**。\\\n然而，軟件的開發、後台伺服器維護以及官方網站的運營都是一筆不菲的支出。\\\n在此，我們懇請大家支持我們，讓 _破殼萌圖鑑_ 可以持續服務廣大寶可夢玩家，帶來更多便利。\\\n衷心感謝大家的支持！"),
            new Pair(AppLanguage.ZH_HANS, "_破壳萌图鉴_ 是一款独立开发、运营的宝可梦图鉴软件。本着**用爱发电**的原则，本软件**不含有任何广告，且不会收集任何用户信息用于牟利**。\\\n然而，软件的开发、后台服务器维护以及官方网站的运营都是一笔不菲的支出。\\\n在此，我们恳请大家支持我们，让 _破壳萌图鉴_ 可以持续服务广大宝可梦玩家，带来更多便利。\\\n衷心感谢大家的支持！"),
            new Pair(AppLanguage.JA, "_ポケット・ギャラリー_ は、独自に開発・運営されているポケモン図鑑ソフトウェアです。**「愛で動く」**という原則のもと、このソフトウェアは**広告を含まず、利益のためにユーザー情報を収集することはありません**。\\\nしかし、ソフトウェアの開発、バックエンドサーバーのメンテナンス、公式サイトの運営には大きな費用がかかります。 \\\nそのため、_ポケット・ギャラリー_ がポケモンプレイヤーコミュニティに継続してサービスを提供し、より多くの利便性をもたらすための皆様のサポートを心からお願い申し上げます。\\\n皆様のサポートに心より感謝申し上げます！"),
            new Pair(AppLanguage.KO, "_포켓 갤러리_ 는 독립적으로 개발하고 운영하는 포켓몬 도감 소프트웨어입니다. **사랑으로 운영되는** 원칙에 따라, 이 소프트웨어는 **광고를 포함하지 않으며, 이익을 위해 어떠한 사용자 정보도 수집하지 않습니다**. \\\n그러나, 소프트웨어의 개발, 백엔드 서버의 유지 관리 및 공식 웹사이트의 운영은 상당한 비용이 듭니다. \\\n따라서, 우리는 _포켓 갤러리_ 가 포켓몬 플레이어 커뮤니티에 계속 서비스 할 수 있도록 여러분의 지원을 부탁드립니다. \\\n진심으로 여러분의 지원에 감사드립니다!"),
            new Pair(AppLanguage.FR, "_Pocket Gallery_ est un logiciel de Pokédex Pokémon développé et exploité indépendamment. En respectant le principe **\"alimenté par l'amour\"**, ce logiciel **ne contient aucune publicité et ne collecte aucune information utilisateur à des fins lucratives**. \\\nCependant, le développement du logiciel, la maintenance des serveurs en arrière-plan et l'exploitation du site web officiel engendrent des coûts importants. \\\nNous vous demandons humblement votre soutien afin que _Pocket Gallery_ puisse continuer à servir la vaste communauté des joueurs de Pokémon en offrant plus de commodités. \\\nNous vous remercions sincèrement pour votre soutien!"),
            new Pair(AppLanguage.DE, "_Pocket Gallery_ ist eine eigenständig entwickelte und betriebene Pokémon Pokédex-Software. Gemäß dem Grundsatz **\"Mit Liebe betrieben\"** enthält diese Software **keine Werbung und sammelt keine Benutzerinformationen zu Gewinnzwecken**. \\\nDie Entwicklung der Software, die Wartung der Backend-Server und der Betrieb der offiziellen Website verursachen jedoch erhebliche Kosten. \\\nWir bitten Sie herzlich um Ihre Unterstützung, damit _Pocket Gallery_ weiterhin der großen Pokémon-Spieler-Community dienen und mehr Komfort bieten kann. \\\nWir danken Ihnen von Herzen für Ihre Unterstützung!"),
            new Pair(AppLanguage.IT, "_Pocket Gallery_ è un software Pokédex Pokémon sviluppato e gestito in modo indipendente. Rispettando il principio di **\"alimentato con amore\"**, questo software **non contiene pubblicità e non raccoglie alcuna informazione dell'utente a scopo di lucro**. \\\nTuttavia, lo sviluppo del software, la manutenzione dei server backend e la gestione del sito web ufficiale hanno dei costi significativi. \\\nChiediamo gentilmente il vostro sostegno affinché _Pocket Gallery_ possa continuare a servire la vasta comunità di giocatori Pokémon, portando più comodità. \\\nGrazie di cuore a tutti per il vostro sostegno! "),
            new Pair(AppLanguage.ES, "_Pocket Gallery_ es un software de Pokédex Pokémon desarrollado y operado de manera independiente. Siguiendo el principio de **\"impulsado por amor\"**, este software **no contiene anuncios y no recopila ninguna información del usuario con fines de lucro**. \\\nSin embargo, el desarrollo del software, el mantenimiento de los servidores y la operación del sitio web oficial conllevan gastos significativos. \\\nSolicitamos amablemente su apoyo para que _Pocket Gallery_ pueda continuar sirviendo a la amplia comunidad de jugadores de Pokémon y ofrecer más comodidades. \\\n¡Agradecemos sinceramente a todos por su apoyo!")
    );

    /**
     * Initialize the support us view.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    public MivaBexView(Context context) {
        // Chains to the three-argument constructor with no XML attributes, so inflation of the
        // banner layout happens on this path too.
        this(context, null);
    }

    /**
     * Initialize the support us view.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public MivaBexView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme default style is looked up.
        this(context, attrs, 0);
    }

    /**
     * Initialize the support us view.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for the view.
     * Can be 0 to not look for defaults.
     */
    public MivaBexView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Uses the four-argument FrameLayout constructor with a defStyleRes of 0, so no fallback
        // style resource applies.
        super(context, attrs, defStyleAttr, 0);
        // The layout is inflated straight into this view as its root, so tv_support_us becomes a
        // direct descendant that findViewById can reach.
        inflate(context, R.layout.pokedex_layout_view_support_us, this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttachedToWindow() {
        // The message is rendered on every attach rather than once in the constructor, so a
        // language changed while the view was detached shows on the next attach.
        super.onAttachedToWindow();
        final TextView widget = findViewById(R.id.tv_support_us);
        final Markwon renderer = Markwon.create(getContext());
        // The language is read at attach time and never cached by this view.
        final String languageTag = LocaleSettings.getLanguageTag();

        // Unknown language tags fall back to English.
        AppLanguage language = AppLanguage.EN;
        // Takes the first enum constant whose tag matches. Objects.equals avoids a
        // NullPointerException on a null tag, which then matches only a constant whose own tag is
        // null.
        for (final AppLanguage candidate : AppLanguage.values()) {
            if (Objects.equals(candidate.languageTag, languageTag)) {
                language = candidate;
                break;
            }
        }

        // The map is raw, so the value is cast to String. A language with no entry gives null
        // here.
        final String message = (String) supportMessages.get(language);
        // A missing message renders as an empty string instead of passing null to the renderer.
        renderer.setMarkdown(widget, message == null ? "" : message);
    }

}
