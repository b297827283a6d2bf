package searchbar

/** Hears the keyword typed into a SearchBarView (also named FetchDetailsContinuation in the tree). */
interface SearchBarListener {
    fun onKeywordChanged(keyword: String)
}
