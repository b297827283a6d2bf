@file:JvmName("UiHelper")

package common

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import app.download.state.LocaleSettings
import app.mivabex.MivaBexViewFactory
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.SettingItem
import util.showSettingList

/**
 * The support-us body: the payment rows (the shared settings list), a card with the markdown
 * support text (MivaBexView) and, once a purchase is recorded (purchased), the thank-you row.
 * onStart runs once when the section is first shown (it asks the store for past purchases).
 */
@Composable
fun SettingsSection(items: List<SettingItem>, purchased: MutableState<Boolean>, onStart: () -> Unit) {
    LaunchedEffect(Unit) { onStart() }
    Column(modifier = Modifier.fillMaxWidth()) {
        showSettingList("", Modifier.fillMaxWidth(), items)
        Card(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth()) {
            @Suppress("UNCHECKED_CAST")
            AndroidView(factory = MivaBexViewFactory.INSTANCE as (android.content.Context) -> View)
        }
        if (purchased.value) ThankYou()
    }
}

@Composable
private fun ThankYou() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background)
    ) {
        val color = MaterialTheme.colorScheme.onBackground
        Text("\ud83c\udf89\ud83c\udf89\n\ud83c\udf89\ud83c\udf89", Modifier.padding(8.dp), color, 16.sp, fontWeight = FontWeight.Bold)
        Text(
            stringResource(R.string.pokedex_thank_you), Modifier.padding(vertical = 8.dp).weight(1f), color, 16.sp,
            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
        )
        Text("\u2615\ufe0f\u2615\ufe0f\n\u2615\ufe0f\u2615\ufe0f", Modifier.padding(8.dp), color, 16.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Opens the project site's page for paying through the given service ("alipay" or "wechat"),
 * in the display language; a failure to open it is ignored.
 */
fun openPaymentPage(fragment: Fragment, method: String) {
    try {
        val uri = "https://project-site.example/pages/${LocaleSettings.getSpriteFolder()}support-us/$method/"
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    } catch (_: Exception) {
    }
}
