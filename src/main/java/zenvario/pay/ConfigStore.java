/*
 * Holds a string map, a list of id/value entries and a text field for callers to fill. It adds two
 * helpers: a linear lookup by id, and a text loader that tries the app's private files before its
 * bundled assets.
 */
package zenvario.pay;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigStore {

    public static class Entry {
        public String label = "";
        public int id;
        public int value;
    }

    public HashMap<String, String> values = new HashMap<>();
    public List<Entry> entries = new ArrayList<>();
    public String text = null;

    /**
     * Returns the first non-null entry whose id matches, or null when none does; with duplicate
     * ids the earliest entry wins.
     */
    public Entry findEntry(int id) {
        for (Entry e : entries) {
            if (e != null && e.id == id) return e;
        }
        return null;
    }

    public final String readText(Context ctx, String entryName) {
        // Try to read from apk private location
        FileInputStream fis;
        try {
            fis = ctx.openFileInput(entryName);
            // available() is taken as the whole file size, and the bytes are decoded with the
            // platform default charset.
            int length = fis.available();
            byte[] bytes = new byte[length];
            length = fis.read(bytes);
            fis.close();

            return new String(bytes);
        } catch (IOException e) {
        }

        // Try to read from asset
        try {
            // Reached when the private file is missing or unreadable; null is returned if the
            // asset fails too.
            InputStream input = ctx.getAssets().open(entryName);

            int length = input.available();
            byte[] bytes = new byte[length];
            length = input.read(bytes);
            input.close();

            return new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
