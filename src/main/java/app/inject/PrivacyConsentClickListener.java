/*
 * Handles the two buttons of the privacy consent screen. Action 0 posts a consent message to the
 * default EventBus, and every other action value ends the process.
 */
package app.inject;

import android.view.View;

import com.welbetec.pokedex.PrivacyConsentFragment;
import com.welbetec.pokedex.message.PrivacyConsentAllowedMessage;

import org.greenrobot.eventbus.EventBus;

public final class PrivacyConsentClickListener implements View.OnClickListener {

    public final int action;

    public PrivacyConsentClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // 同意并继续
                final int zero = PrivacyConsentFragment.zero;
                EventBus.getDefault().post(new PrivacyConsentAllowedMessage());
                return;
            }
            default: {
                // 退出应用
                final int zero = PrivacyConsentFragment.zero;
                System.exit(0);
                // Not reached in practice, since exit halts the process; the throw marks this
                // branch as never completing normally.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
