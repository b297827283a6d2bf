package searchbar;

/** Receives the search bar's keyword as the user types or cancels. */
public interface SearchBarListener {
    void onKeywordChanged(String keyword);
}
