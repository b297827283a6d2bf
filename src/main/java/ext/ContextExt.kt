package ext

import android.content.Context
import app.util.DisplayUtils

/** dp to px in this context's density. */
fun Context.dpToPx(dp: Float): Int = DisplayUtils.dpToPx(this, dp)
