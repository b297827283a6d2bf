// Stand-in for com.google.android.gms:play-services-oss-licenses (Google's Maven repository only, not on Maven Central).
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The open-source licences screen: a plain activity with its title, standing in for the library's list. */
public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Open source licenses");
        setContentView(text);
    }
}
