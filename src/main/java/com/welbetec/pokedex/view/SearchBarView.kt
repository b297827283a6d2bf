/*
 * A search bar that inflates its layout into itself and reads its background colour, icon, hint
 * and menu visibility from styled attributes when constructed. Its child views are looked up only
 * in onAttachedToWindow, which also applies those attributes and sets up the click, focus and text
 * listeners. Until that first attach, the child view fields are null: setQueryHint only stores the
 * hint, and setKeyword keeps re-posting itself on the main looper until the edit text exists. Text
 * changes come back through the text watcher into onKeywordEdited, which toggles the clear button
 * and forwards the keyword to searchBarListener.
 */
package com.welbetec.pokedex.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.welbetec.pokedex.R

import searchbar.SearchBarListener

import watcher.SearchBarTextWatcher

@SuppressLint("CustomViewStyleable")
class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When set, it replaces the default behaviour of the left icon, which focuses the field and
     * opens the keyboard.
     */
    var onClickLeftIcon: ((View) -> Unit)? = null
    var searchBarListener: SearchBarListener? = null

    /**
     * inflate with a parent attaches the layout to this view and returns this view, so lookups
     * through rootView search this bar's own children.
     */
    private val rootView: View
    private var searchIcon: ImageView? = null
    private var searchEditText: EditText? = null
    private var menuIcon: ImageView? = null
    private var searchBackgroundEnd: View? = null
    private var cancelView: View? = null
    private var clearButton: ImageButton? = null

    private val inputMethodManager =
        context.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private val textWatcher = SearchBarTextWatcher(this, 1)

    private val menuVisible: Boolean
    private val iconResId: Int
    private val backgroundColor: Int
    private var hintResId: Int

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_search_bar, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PokedexSearchBarView)
        // The attributes are read by position, so indices 0 to 3 must follow the order of the
        // attributes in the PokedexSearchBarView styleable.
        menuVisible = attributes.getBoolean(3, true)
        hintResId = attributes.getResourceId(2, DefaultHintResId)
        iconResId = attributes.getResourceId(1, DefaultIconResId)
        backgroundColor = attributes.getColor(0, ResourcesCompat.getColor(resources, R.color.pokedex_pure, null))
        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        rootView.run {
            searchIcon = findViewById(R.id.iv_search)
            searchEditText = findViewById(R.id.et_search_bar)
            menuIcon = findViewById(R.id.iv_menu)
            searchBackgroundEnd = findViewById(R.id.search_background_end)
            cancelView = findViewById(R.id.tv_cancel)
            clearButton = findViewById(R.id.ib_clear)
        }

        searchIcon?.setImageResource(iconResId)

        searchEditText?.setHint(hintResId)

        searchIcon?.setOnClickListener { view ->
            onClickLeftIcon?.invoke(view) ?: run {
                searchEditText?.requestFocus()
                inputMethodManager.showSoftInput(searchEditText, 0)
            }
        }

        // A bar built with the menu hidden keeps it hidden; the focus listener below only toggles
        // the menu when menuVisible is true.
        menuIcon?.visibility = if (menuVisible) View.VISIBLE else View.GONE

        menuIcon?.setOnClickListener { }

        // While the field has focus, the cancel text replaces the menu icon and the end
        // background; losing focus reverses all three.
        searchEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (menuVisible) menuIcon?.visibility = if (hasFocus) View.GONE else View.VISIBLE
            cancelView?.visibility = if (hasFocus) View.VISIBLE else View.GONE
            searchBackgroundEnd?.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }
        // onAttachedToWindow runs on every attach, so the watcher is removed first to keep one
        // registration instead of a duplicate.
        searchEditText?.removeTextChangedListener(textWatcher)
        searchEditText?.addTextChangedListener(textWatcher)

        rootView.findViewById<ViewGroup>(R.id.search_background)?.backgroundTintList =
            ColorStateList.valueOf(backgroundColor)

        clearButton?.setOnClickListener { searchEditText?.setText("") }
        cancelView?.setOnClickListener {
            // The keyboard is hidden through the field's window token before focus is cleared, and
            // the text is emptied last.
            inputMethodManager.hideSoftInputFromWindow(searchEditText?.windowToken, 0)
            searchEditText?.clearFocus()
            searchEditText?.setText("")
            cancelView?.visibility = View.GONE
            searchBackgroundEnd?.visibility = View.VISIBLE
        }
    }

    /**
     * Safe to call before attach: it retries every TRY_AGAIN_DELAY_TIME (500 ms) for as long as
     * the edit text is null, so a bar that is never attached keeps retrying.
     */
    fun setKeyword(keyword: String) {
        if (searchEditText == null) {
            Handler(Looper.getMainLooper()).postDelayed(
                { setKeyword(keyword) },
                TRY_AGAIN_DELAY_TIME
            )
            return
        }

        // Skipping equal text avoids setText, which would fire the text watcher and move the
        // cursor again.
        if (searchEditText?.text.toString() == keyword) return
        searchEditText?.setText(keyword)
        // Puts the cursor after the last character of the new keyword.
        searchEditText?.setSelection(keyword.length)
    }

    /** Called by the text watcher on each edit: shows the clear button and passes the keyword on. */
    fun onKeywordEdited(keyword: String) {
        // An empty keyword, as after the clear or cancel buttons, hides the clear button.
        clearButton?.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
        searchBarListener?.onKeywordChanged(keyword)
    }

    fun setQueryHint(stringId: Int) {
        // Before the first attach the edit text is still null, so the hint is applied on attach.
        hintResId = stringId
        searchEditText?.setHint(stringId)
    }

    companion object {
        private const val DefaultValue = 0
        private val DefaultHintResId = R.string.pokedex_search_for_pokemon
        private val DefaultIconResId = R.drawable.pokedex_ic_search

        private const val TRY_AGAIN_DELAY_TIME = 500L
    }
}
