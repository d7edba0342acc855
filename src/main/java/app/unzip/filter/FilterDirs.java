/*
 * Resolves the app's Filter storage directory path, picking external or internal storage by mount
 * state, and holds one static list of FilterInfo records.
 */
package app.unzip.filter;

import android.content.Context;
import android.os.Environment;

import app.text.helpers.TextHelper;
import app.unzip.filter.model.FilterInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FilterDirs extends BaseItem {
    /**
     * The final modifier fixes only the reference, so every caller shares and can modify this one
     * list.
     */
    public final static List<FilterInfo> unzipInfos = new ArrayList<>();

    // Uses external app storage when mounted, otherwise internal files dir
    public static String getFilterDir(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir("Filter").getAbsolutePath()
                : TextHelper.appendTwoStrings(new StringBuilder().append(context.getFilesDir()),
                File.separator, "Filter");
    }
}
