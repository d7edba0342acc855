// Stands in for libpag's PAGFile (com.tencent.tav:libpag, a native PAG animation renderer): it
// only remembers the file it was loaded from; Load gives null for a file that isn't there.
package org.libpag;

import java.io.File;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new PAGFile(path);
    }

    public String path() {
        return path;
    }
}
