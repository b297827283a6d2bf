/*
 * Turns a single dispatch tag into one of three one-argument behaviours: resetting an index,
 * forwarding a clicked position over the default EventBus, or translating a key into a display
 * name. Each shared constant fixes its tag when it is created. invoke switches on that tag to
 * choose which argument type it casts to and which helper it calls, so passing the wrong argument
 * type for a tag fails with a ClassCastException.
 */
package app.download.state;

import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;
import com.welbetec.pokedex.message.RVOnClickItemMessage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class ItemClickHandler extends Lambda implements Function1 {
    public static final ItemClickHandler ON_DEFAULT_CLICK = new ItemClickHandler(5);
    public static final ItemClickHandler ABILITY = new ItemClickHandler(3);
    public static final ItemClickHandler ON_INDEX_RESET = new ItemClickHandler(0);
    public static final ItemClickHandler ON_ITEM_CLICK = new ItemClickHandler(1);
    public static final ItemClickHandler ON_ITEM_SELECT = new ItemClickHandler(2);
    public static final ItemClickHandler ON_NAME_LOOKUP = new ItemClickHandler(4);
    /**
     * Fixed per instance; tags outside 0 to 4 take the same path as 5 in every switch below.
     */
    public final int kind;

    public ItemClickHandler(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Tag 3 resolves an ability name and every other tag an egg-group name, so tag 4 lands in the
     * egg-group branch; a null translation is returned as an empty string rather than null.
     */
    public final String lookup(String str) {
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(str, "index");
                String ability = PokemonTranslations.INSTANCE.getAbilityName(str);
                return ability != null ? ability : "";
            default:
                Intrinsics.checkNotNullParameter(str, "index");
                String eggGroup = PokemonTranslations.INSTANCE.getEggGroupName(str);
                return eggGroup != null ? eggGroup : "";
        }
    }

    /**
     * Tags 1 and 2 post a list-click message and every other tag posts a detail-page jump, both
     * carrying the raw position.
     */
    public final void postMessage(int pos) {
        switch (kind) {
            case 1:
                EventBus.getDefault().post(new RVOnClickItemMessage(pos));
                return;
            case 2:
                EventBus.getDefault().post(new RVOnClickItemMessage(pos));
                return;
            default:
                EventBus.getDefault().post(new JumpToPokemonDetailPageMessage(pos));
                return;
        }
    }

    @Override
    public final Object invoke(Object ob) {
        switch (this.kind) {
            case 0:
                Integer index = (Integer) ob;
                // Only -1 triggers the image asset request; any other value, or null, returns Unit
                // with no visible effect.
                if (index != null && index == -1) {
                    UiUtils.requestImageAssets();
                    return Unit.INSTANCE;
                } else if (index != null) {
                    int index2 = index.intValue();
                }
                return Unit.INSTANCE;
            case 1:
                int $i = ((Number) ob).intValue();
                postMessage($i);
                return Unit.INSTANCE;
            case 2:
                int $i2 = ((Number) ob).intValue();
                postMessage($i2);
                return Unit.INSTANCE;
            case 3:
                String string = (String) ob;
                return lookup(string);
            case 4:
                String string2 = (String) ob;
                return lookup(string2);
            default:
                int $i3 = ((Number) ob).intValue();
                postMessage($i3);
                return Unit.INSTANCE;
        }
    }
}
