package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.welbetec.pokedex.view.SearchBarView;

import searchbar.SearchBarListener;

/** Passes each edit of the search field to the bar's listener as the new keyword. */
public final class SearchBarTextWatcher implements TextWatcher {
    public final SearchBarView searchBarView;
    public final int kind;

    public SearchBarTextWatcher(SearchBarView searchBarView, int kind) {
        this.searchBarView = searchBarView;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        SearchBarListener listener = this.searchBarView.getSearchBarListener();
        if (listener != null) {
            listener.onKeywordChanged(String.valueOf(s));
        }
    }
}
