/*
 * Computes window sizes in pixels, derives grid column counts from them, builds image URLs and
 * reads text assets. windowWidth and windowHeight use WindowMetrics minus system bar insets on API
 * 30 and later, and plain display metrics before that. columnCount and columnCountByWidth bucket
 * that width against 360, 600 and 840 dp thresholds. The application context comes from
 * UiUtils.applicationRef for orientation and assets. baseUrl prefers UiUtils.getImageAssetsPath
 * and otherwise picks a host from the lazily evaluated region check.
 */
package app.download.state

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import app.util.DisplayUtils
import java.io.InputStreamReader
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Window size and grid column helpers, asset reading and image URLs.
 */
object ScreenMetrics {
    /**
     * Evaluated on the first read of value in baseUrl and then cached, so the chosen host stays
     * fixed for the life of the process.
     */
    val CHINA_CHECK = lazy(ChinaRegionCheck())

    /**
     * For an id not in the list, for example 25, the result is baseUrl() +
     * "/official-artwork/25.png".
     */
    fun artworkUrl(pokeId: Int): String {
        // Listed ids use the /home/ folder instead of /official-artwork/
        if (pokeId in listOf(400901, 1013, 411017, 421017, 431017, 1019, 1020, 1022, 1025, 421024)) {
            return baseUrl() + "/home/" + pokeId + ".png"
        }
        return baseUrl() + "/official-artwork/" + pokeId + ".png"
    }

    /**
     * Exposed to Java as a static method; id 7 yields baseUrl() + "/sprites/7.png".
     */
    @JvmStatic
    fun spriteUrl(pokeId: Int): String = baseUrl() + "/sprites/" + pokeId + ".png"

    /**
     * Subtracts four 16 dp margins; if dpToPx returns 42 px for 16 dp, a 1080 px window gives 1080
     * − 168 = 912.
     */
    @JvmStatic
    fun contentWidth(context: Context?): Int =
        windowWidth(context) - DisplayUtils.dpToPx(context, 16f) * 4

    /**
     * Returns 0 for a null context; unlike windowWidth, no status bar height is subtracted here,
     * and before API 30 the full metrics height is returned.
     */
    fun windowHeight(context: Context?): Int {
        if (context == null) return 0
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars(),
            )
            return metrics.bounds.height() - insets.top - insets.bottom
        }
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    /** Up to 7 inches: 2 columns in portrait, else 2–4 by width; larger screens use [columnCountByWidth]. */
    fun columnCount(context: Context?): Int {
        var columns = 2
        if (context == null) return 2
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val inches = if (wm != null) {
            val point = Point()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(point)
            val metrics = context.resources.displayMetrics
            val xi = point.x / metrics.xdpi
            val yi = point.y / metrics.ydpi
            // Diagonal in inches from the real pixel size over each axis's physical dpi; 1080×2400
            // px at 400 dpi gives sqrt(2.7² + 6.0²) ≈ 6.58, so the small-screen branch is taken.
            sqrt(xi.toDouble().pow(2.0).toFloat() + yi.toDouble().pow(2.0).toFloat())
        } else {
            // Without a WindowManager the diagonal counts as 0, which also falls into the
            // small-screen branch.
            0f
        }
        if (inches <= 7f) {
            val res = context.resources
            val orientationPortrait = res?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
            if (orientationPortrait) return columns

            val w = windowWidth(context)
            // Small screens in landscape stay at 2 up to 360 dp, take 3 up to 600 dp and cap at 4,
            // while columnCountByWidth can reach 5.
            if (w > DisplayUtils.dpToPx(context, 360f)) {
                columns = if (w <= DisplayUtils.dpToPx(context, 600f)) 3 else 4
            }
        } else {
            columns = columnCountByWidth(context)
        }
        return columns
    }

    /**
     * For example, a width worth 700 dp lands in the third bucket and gives 4 columns.
     */
    fun columnCountByWidth(context: Context?): Int {
        val w = windowWidth(context)
        return when {
            w <= DisplayUtils.dpToPx(context, 360f) -> 2
            w <= DisplayUtils.dpToPx(context, 600f) -> 3
            w <= DisplayUtils.dpToPx(context, 840f) -> 4
            else -> 5
        }
    }

    fun sh(context: Context): Int {
        // Looks up the platform status bar dimension by name; getIdentifier returns 0 when it is
        // absent, so the height is then 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelOffset(id) else 0
    }

    /** Window width without system bars; the status bar height is also subtracted unless in portrait. */
    fun windowWidth(context: Context?): Int {
        if (context == null) return 0
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars(),
            )
            metrics.bounds.width() - insets.left - insets.right
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(dm)
            dm.widthPixels
        }
        // Orientation is read from applicationRef, not from the context argument. When there is no
        // reference it counts as not portrait, so sh is subtracted.
        val c = UiUtils.applicationRef?.get() as? Context
        val portrait = c?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
        if (portrait) return width
        return width - sh(context)
    }

    /** Reads an asset as text with line breaks removed; "" on any error. */
    fun readAssetText(path: String): String {
        return try {
            val sb = StringBuilder()
            val context = UiUtils.applicationRef?.get() as? Context
            val stream = context?.assets?.open(path)
            if (stream != null) {
                // readLines drops the line terminators and the lines are appended with no
                // separator, so "a\nb" becomes "ab"; a missing context leaves the result as "".
                for (line in InputStreamReader(stream, Charsets.UTF_8).buffered().readLines()) {
                    sb.append(line)
                }
            }
            sb.toString()
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun baseUrl(): String {
        // A configured assets path wins, and the region check is evaluated only when it is null.
        val s = UiUtils.getImageAssetsPath()
        if (s != null) return s
        return if (CHINA_CHECK.value) "https://mirror.example/pokemon"
        else "https://images.example/main"
    }
}
