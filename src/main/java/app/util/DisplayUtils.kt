package app.util

import android.content.Context
import android.util.TypedValue

object DisplayUtils {
    /** dp to whole pixels for the context's display; 0 without a context. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        if (context == null) return 0
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
