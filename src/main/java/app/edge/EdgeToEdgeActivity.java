/*
 * Base activity that, on creation and only on API 23 or later, adjusts the window's flags and
 * system UI visibility according to the current night-mode setting; subclasses get this by calling
 * super.onCreate.
 */
package app.edge;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import app.download.state.ScreenMetrics;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;

public abstract class EdgeToEdgeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Let the status bar icon colour follow the night-mode setting.
        Lazy dispatcher = ScreenMetrics.INSTANCE.getCHINA_CHECK();
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Window window = getWindow();
                window.addFlags(67108864);
                window.clearFlags(67108864);
                // When uiMode bit 32 is clear, uiFlag is 1 and 9472 is applied; when the bit is
                // set, 1280 is applied instead.
                int uiFlag = (getResources().getConfiguration().uiMode & 32) != 0 ? 0 : 1;
                window.getDecorView().setSystemUiVisibility(uiFlag != 0 ? 9472 : 1280);
                window.addFlags(Integer.MIN_VALUE);
            } catch (Exception e2) {
                // Best-effort; errors are ignored.
            }
        }
    }
}
