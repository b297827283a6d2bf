/*
 * Handles clicks on a SearchBarView's parts, choosing behaviour by the action number fixed at
 * construction. Action 0 runs the view's left-icon function, or if none is set, focuses the search
 * field and opens the keyboard. Action 1 clears the text. Action 2 cancels the search: it hides
 * the keyboard, drops focus, clears the text, resets the pokedex query for some fragment items,
 * and swaps the cancel view for the background end. Any other action only checks the clicked view.
 */
package app.pokedex.widget;

import android.os.IBinder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;

import app.ui.battleinfo.FragmentItem;
import functions.Function1;
import runtime.Intrinsics;

public final class SearchBarClickListener implements View.OnClickListener {
    
    /**
     * Fields of this view are read on each click, so changes made to it after construction take
     * effect.
     */
    public final SearchBarView searchBarView;
    /**
     * 0 is the left icon, 1 clears the text, 2 cancels the search, and any other value reaches the
     * default branch.
     */
    public final int action;
    
    public SearchBarClickListener(SearchBarView searchBarView, int n) {
        this.action = n;
        this.searchBarView = searchBarView;
    }
    
    @Override
    public final void onClick(View view) {
        SearchBarView searchBarView = this.searchBarView;
        switch (this.action) {
            case 0: {
                final int defaultValue = SearchBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", searchBarView);
                final Function1 onClickLeftIcon = searchBarView.onClickLeftIcon;
                if (onClickLeftIcon != null) {
                    Intrinsics.checkNotNullExpressionValue("it", view);
                    // A set left-icon function replaces the default focus-and-keyboard behaviour
                    // entirely.
                    onClickLeftIcon.invoke(view);
                } else {
                    final View editText = searchBarView.searchEditText;
                    if (editText != null) {
                        // Focus is requested before showSoftInput, because the keyboard is shown
                        // for a focused view.
                        editText.requestFocus();
                    }
                    final EditText editText2 = searchBarView.searchEditText;
                    searchBarView.inputMethodManager.showSoftInput(editText2, 0);
                }
                return;
            }
            case 1: {
                final int defaultValue2 = SearchBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", searchBarView);
                final TextView textView = searchBarView.searchEditText;
                if (textView != null) {
                    textView.setText("");
                }
                return;
            }
            case 2: {
                final int defaultValue3 = SearchBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", searchBarView);
                final View editText3 = searchBarView.searchEditText;
                IBinder windowToken;
                // A null search field leads to a null window token being passed to
                // hideSoftInputFromWindow.
                if (editText3 != null) {
                    windowToken = editText3.getWindowToken();
                }
                else {
                    windowToken = null;
                }
                searchBarView.inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                final View editText4 = searchBarView.searchEditText;
                if (editText4 != null) {
                    editText4.clearFocus();
                }
                final TextView textView2 = searchBarView.searchEditText;
                if (textView2 != null) {
                    textView2.setText("");
                }
                final FetchDetailsContinuation searchBarListener = searchBarView.searchBarListener;
                if (searchBarListener != null) {
                    // Precondition: any search bar listener must be a FragmentItem, otherwise this
                    // cast throws ClassCastException.
                    final FragmentItem fragmentItem = (FragmentItem) searchBarListener;
                    // Indices 0 to 6 skip the reset. Index 7 or above, or a negative index, resets
                    // the pokedex query.
                    switch (fragmentItem.index) {
                        case 0:
                        case 1: 
                        case 2:
                        case 3: 
                        case 4:
                        case 5: 
                        case 6:
                            break;
                        default: {
                            // Precondition: for those indices, the item's fragment must be a
                            // PokedexFragment.
                            final PokedexFragment pokedexFragment = (PokedexFragment) fragmentItem.fragment;
                            final int defaultPosition = PokedexFragment.defaultPosition;
                            final PokedexViewModel viewModel = pokedexFragment.getViewModel();
                            // The query is emptied before applyFilter, so the filter runs with an
                            // empty query.
                            viewModel.searchQuery.setValue("");
                            viewModel.applyFilter();
                            break;
                        }
                    }
                }
                final View cancelView = searchBarView.cancelView;
                if (cancelView != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE. This restores the same unfocused
                    // layout the focus listener sets when focus is lost.
                    cancelView.setVisibility(8);
                }
                final View searchBackgroundEnd = searchBarView.searchBackgroundEnd;
                if (searchBackgroundEnd != null) {
                    searchBackgroundEnd.setVisibility(0);
                }
                return;
            }
            default: {
                final int defaultValue4 = SearchBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", searchBarView);
                final FetchDetailsContinuation searchBarListener2 = searchBarView.searchBarListener;
                if (searchBarListener2 != null) {
                    Intrinsics.checkNotNullExpressionValue("it", view);
                }
                return;
            }
        }
    }
}
