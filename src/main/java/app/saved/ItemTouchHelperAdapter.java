package app.saved;

/**
 * An adapter whose rows a drag can reorder.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
