package oblanex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.emoji2.text.s_2;

public final class PackageVersionCache {
    /**
     * 268: -1 marks the version code as not yet read.
     */
    public static final s_2 LOG = new s_2("PackageStateCache", 7);
    public final Context context;
    public int versionCode = -1;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent callers see one result. If the package is not found, the value
     * stays -1 and the lookup is retried on the next call.
     */
    public final synchronized int getVersionCode() {
        String packageName;
        if (this.versionCode == -1) {
            try {
                packageName = this.context.getPackageName();
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
                this.versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOG.e("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
