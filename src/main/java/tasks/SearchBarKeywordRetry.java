package tasks;

import com.welbetec.pokedex.view.SearchBarView;

/** Applies a keyword again once the search bar has its edit text. */
public final class SearchBarKeywordRetry implements Runnable {
    public final SearchBarView searchBarView;
    public final int kind;
    public final String keyword;

    public SearchBarKeywordRetry(SearchBarView searchBarView, int kind, String keyword) {
        this.searchBarView = searchBarView;
        this.kind = kind;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        this.searchBarView.setKeyword(this.keyword);
    }
}
