package callback;

import android.content.res.ColorStateList;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.welbetec.pokedex.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of several sheets; kind picks the target (the callers under the other package names
 * add theirs). 18: the type filter's confirm button, enabled and tinted while types are selected.
 */
public final class ThemeOptionClickListener extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ThemeOptionClickListener(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 18: {
                ImageButton confirm = (ImageButton) this.target;
                boolean any = !((List) value).isEmpty();
                confirm.setEnabled(any);
                confirm.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(confirm.getContext(),
                        any ? R.color.pokedex_text_strong : R.color.pokedex_text_disabled)));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
