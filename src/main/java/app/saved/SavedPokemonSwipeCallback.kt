/*
 * Handles drag-to-reorder and swipe actions on the saved Pokémon list through ItemTouchHelper. A
 * drag moves rows in the adapter at once, and when the row is released clearView saves the new
 * order through the fragment. A swipe deletes the row or toggles its pin and saves straight away.
 * onSelectedChanged tags the row view so that clearView can tell which gesture ended. onChildDraw
 * limits a swipe to a third of the row width and paints a coloured background and an icon behind
 * the row.
 */
package app.saved

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.download.state.UiUtils
import app.util.DisplayUtils
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.SavedPokemon

/**
 * pinnedCheck takes an adapter position and decides the colour behind a right swipe. When listener
 * or its fragment is null, nothing is saved and no sorting hint is shown.
 */
class SavedPokemonSwipeCallback(
    private val adapter: SavedPokemonAdapter,
    private val listener: SavedPokemonFragmentRef?,
    private val pinnedCheck: (Int) -> Boolean
) : ItemTouchHelper.Callback() {

    /**
     * Bitmask of the ItemTouchHelper flags UP, DOWN, LEFT and RIGHT (1+2+4+8), so rows can be
     * dragged in any direction.
     */
    private val dragFlags = 15
    /**
     * START plus END (16+32), so rows can be swiped both ways, with the direction resolved against
     * the layout direction.
     */
    private val swipeFlags = 48

    /**
     * A drag reorders the adapter's list (the fragment's savedPokemon) at once; the order is
     * saved when the row is dropped (clearView).
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    /**
     * Swipe left deletes the row; swipe right toggles its pin, refreshes only the pin icon and
     * re-attaches the helper so the row slides back. Both are saved at once.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // adapterPosition is -1 (NO_POSITION) while the adapter is updating. A swipe in that
        // state, or one past the end of the list, is ignored so that removeAt cannot fail.
        if (position < 0 || position >= adapter.pokemons.size) return
        val fragment = listener?.fragment
        if (direction == ItemTouchHelper.START || direction == ItemTouchHelper.LEFT) {
            adapter.pokemons.removeAt(position)
            adapter.notifyItemRemoved(position)
        } else {
            // Any direction other than START or LEFT toggles the pin. The flag is flipped in place
            // on the list's own object, so the save below writes the new value.
            val pokemon = adapter.pokemons[position] as SavedPokemon
            pokemon.isPined = !pokemon.isPined
            adapter.notifyItemChanged(position, SavedPokemonPayload.ModifyPin)
            adapter.onPinToggle.invoke(pokemon)
        }
        // Runs after both branches, so deletions and pin changes are saved through the same call.
        fragment?.persistSavedPokemon()
    }

    /**
     * Marks the row being dragged or swiped (clearView reads the marks); a drag shows the sorting
     * hint and lifts the row.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        val itemView = viewHolder?.itemView ?: return
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            itemView.setTag(R.id.Pokedex_dragging_support, true)
            listener?.fragment?.showSortingHint(true)
            UiUtils.animateScalePulse(itemView, 1.0f, 1.05f)
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            itemView.setTag(R.id.Pokedex_swiping_support, true)
        }
    }

    /**
     * Every row gets the same flags, so pinned rows can also be dragged and swiped.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        // Only onSelectedChanged sets this tag, and only for a drag. This branch therefore runs
        // once per finished drag and is skipped after a swipe.
        val isPassive = itemView.getTag(R.id.Pokedex_dragging_support)?.let { it as Boolean } ?: false
        if (isPassive) {
            val fragment = listener?.fragment
            if (fragment != null) {
                fragment.showSortingHint(false)
                UiUtils.animateScalePulse(itemView, 1.05f, 1.0f)
                // Saving here rather than in onMove writes the order once per drop instead of once
                // for every row the drag crosses.
                fragment.persistSavedPokemon()
            }
            itemView.setTag(R.id.Pokedex_dragging_support, false)
        }
        val isSwipeTag = itemView.getTag(R.id.Pokedex_swiping_support)?.let { it as Boolean } ?: false
        if (isSwipeTag) {
            itemView.setTag(R.id.Pokedex_swiping_support, false)
        }
        // super.clearView is not called. The elevation that ItemTouchHelper stored under its own
        // tag when it lifted the row is restored here and the tag is cleared, and then the
        // translation left by onChildDraw is reset. Without these steps a reused row view would
        // keep its raised shadow or its offset.
        val prev = itemView.getTag(R.id.item_touch_helper_previous_elevation)
        val elevation = prev as? Float
        if (elevation != null) {
            ViewCompat.setElevation(itemView, elevation)
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null)
        itemView.translationX = 0f
        itemView.translationY = 0f
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // The swipe distance is limited to a third of the item width
        var adjustedDX = if (Math.abs(dX) > Math.abs(itemView.right - itemView.left) / 3) {
            if (dX < 0f) -Math.abs(itemView.right - itemView.left) / 3.toFloat() else Math.abs(itemView.right - itemView.left) / 3.toFloat()
        } else dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val paint = Paint()
            // The icon side is a third of the row height, for example 30 px on a 90 px row, which
            // also leaves a 30 px margin above and below the icon.
            val deleteIconSize = (itemView.bottom - itemView.top).toFloat() / 3f
            val bgPadding = DisplayUtils.dpToPx(itemView.context, 4f).toFloat()
            val cornerRadius = DisplayUtils.dpToPx(itemView.context, 12f).toFloat()
            if (adjustedDX > 0) {
                // The background colour follows the row's current pin state as pinnedCheck reports
                // it: tertiary when pinned, secondary otherwise.
                val pinned = pinnedCheck(viewHolder.adapterPosition)
                paint.color = ResourcesCompat.getColor(
                    itemView.resources,
                    if (pinned) R.color.pokedex_color_tertiary else R.color.pokedex_color_secondary,
                    null
                )
                // The background starts cornerRadius in from the left edge, so it is drawn only
                // once the row has moved further than that. Before then the rectangle would have
                // no positive width.
                if (cornerRadius < adjustedDX) {
                    val background = RectF(
                        itemView.left + cornerRadius,
                        itemView.top + bgPadding,
                        itemView.left + adjustedDX,
                        itemView.bottom - bgPadding
                    )
                    canvas.drawRoundRect(background, cornerRadius, cornerRadius, paint)
                }
                val pinIcon = ResourcesCompat.getDrawable(itemView.resources, R.drawable.pokedex_ic_pushpin_pin, null)
                // With a 30 px icon, the pin spans left+30 to left+60 and is drawn only after the
                // row has slid past left+60.
                val iconEndRightSwipe = itemView.left + 2 * deleteIconSize
                if (itemView.left + adjustedDX > iconEndRightSwipe) {
                    pinIcon?.setBounds(
                        (itemView.left + deleteIconSize).toInt(),
                        (itemView.top + deleteIconSize).toInt(),
                        iconEndRightSwipe.toInt(),
                        (itemView.bottom - deleteIconSize).toInt()
                    )
                    pinIcon?.draw(canvas)
                }
            } else if (adjustedDX < 0f) {
                paint.color = ResourcesCompat.getColor(itemView.resources, R.color.pokedex_color_red, null)
                // Mirrors the right swipe: the red background runs from the moved right edge to
                // cornerRadius short of the original right edge, and it needs adjustedDX below
                // -cornerRadius.
                if (itemView.right + adjustedDX < itemView.right - cornerRadius) {
                    val background = RectF(
                        itemView.right + adjustedDX,
                        itemView.top + bgPadding,
                        itemView.right - cornerRadius,
                        itemView.bottom - bgPadding
                    )
                    canvas.drawRoundRect(background, cornerRadius, cornerRadius, paint)
                }
                val deleteIcon = ResourcesCompat.getDrawable(itemView.resources, R.drawable.pokedex_ic_delete, null)
                // With a 30 px icon, the delete icon spans right-60 to right-30 and is drawn only
                // once adjustedDX is below -60.
                val iconStartLeftSwipe = (itemView.right - 2 * deleteIconSize).toInt()
                if (iconStartLeftSwipe > itemView.right + adjustedDX) {
                    deleteIcon?.setBounds(
                        iconStartLeftSwipe,
                        (itemView.top + deleteIconSize).toInt(),
                        (itemView.right - deleteIconSize).toInt(),
                        (itemView.bottom - deleteIconSize).toInt()
                    )
                    deleteIcon?.draw(canvas)
                }
            }
            // Passing adjustedDX makes the row move by the clamped distance, so it never uncovers
            // more than the third painted above.
            super.onChildDraw(canvas, recyclerView, viewHolder, adjustedDX, dY, actionState, isCurrentlyActive)
        } else {
            // A dragged row follows the finger.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}
