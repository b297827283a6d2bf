package app.download.state

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * True when the SIM country, or otherwise the network country (not on CDMA), is "cn".
 */
class ChinaRegionCheck : () -> Boolean {
    override fun invoke(): Boolean {
        // Without a live Context from applicationRef the check is false.
        val context = UiUtils.applicationRef?.get() as? Context ?: return false
        val code = try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = tm.simCountryIso
            if (simCountryIso != null && simCountryIso.length == 2) {
                simCountryIso.lowercase(Locale.US)
            } else if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                null
            } else {
                val networkCountryIso = tm.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) {
                    networkCountryIso.lowercase(Locale.US)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
        // A null code from any branch gives false.
        return (code?.lowercase(Locale.ROOT) ?: "") == "cn"
    }
}
