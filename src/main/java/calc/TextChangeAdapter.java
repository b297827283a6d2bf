package calc;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Passes a calculator field's number (null when empty or not a number) to the callback after each edit. */
public final class TextChangeAdapter implements TextWatcher {
    public final EditText editText;
    public final Function1 callback;
    public final int kind;

    public TextChangeAdapter(EditText editText, Function1 callback, int kind) {
        this.editText = editText;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.invoke(StringsKt.toIntOrNull(s.toString()));
    }
}
