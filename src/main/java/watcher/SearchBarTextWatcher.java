package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.welbetec.pokedex.view.SearchBarView;

/** Passes each edit of the search field to the bar's listener. */
public final class SearchBarTextWatcher implements TextWatcher {
    public final SearchBarView searchBarView;
    public final int kind;

    public SearchBarTextWatcher(SearchBarView searchBarView, int kind) {
        this.searchBarView = searchBarView;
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
        searchBarView.onKeywordEdited(s == null ? "" : s.toString());
    }
}
