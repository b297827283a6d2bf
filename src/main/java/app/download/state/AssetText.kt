package app.download.state

/** Reads this asset path as text through [ScreenMetrics.readAssetText]; "" when it can't be read. */
fun String.readTextAssets(): String = ScreenMetrics.readAssetText(this)
