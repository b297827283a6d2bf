/*
 * On click, posts a JumpToFormChangingPageMessage on the default EventBus carrying the form list
 * cached under this listener's index. Acting on the message is left to subscribers of that event
 * type.
 */
package app.pokedex.widget;

import android.view.View;

import com.welbetec.pokedex.message.JumpToFormChangingPageMessage;
import com.welbetec.pokedex.view.SpriteListView;

import app.cache.PokedexCache;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FormChangingClickListener implements View.OnClickListener {
    
    public final int index;

    public FormChangingClickListener(int n) {
        this.index = n;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = SpriteListView.DEFAULT_VALUE;
        EventBus bus = EventBus.getDefault();
        int i = this.index;
        Object obj = PokedexCache.getFormsByIndex().get(i);
        // Throws if the cache has no entry for the index, in which case nothing is posted.
        Intrinsics.checkNotNull(obj);
        bus.post(new JumpToFormChangingPageMessage((List) obj));
    }
}
