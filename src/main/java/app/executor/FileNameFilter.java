/*
 * Accepts file names by one of three rules picked by kind, with argument supplying the regex or
 * prefix where a rule needs one.
 */
package app.executor;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class FileNameFilter implements FilenameFilter {
    public final int kind;
    public final Object argument;

    public FileNameFilter(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final boolean accept(File file, String str) {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return ((Pattern) obj).matcher(str).matches();
            case 1:
                // Kind 1: with argument "base", "base-2.apk" passes, while "base.apk" and
                // "base-2.zip" fail.
                return str.startsWith(String.valueOf((String) obj).concat("-")) && str.endsWith(".apk");
            default:
                // Any other kind ignores argument and accepts every name ending in .json.
                return str.endsWith(".json");
        }
    }
}
