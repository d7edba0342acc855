/*
 * Parses a dotted version string into major, minor and patch numbers and orders versions by
 * comparing those numbers in turn. Segments that are not given stay 0, so "2" parses as 2.0.0.
 */
package app.layer.element;

public class Version implements Comparable<Version> {
    public int patch;
    public int minor;
    public int major;

    public Version(String asVersion) {
        boolean done = false;
        int start = 0;
        int n = 0;
        while (!done) {
            int dot = asVersion.indexOf('.', start);
            done = dot < 0;
            int end = done ? asVersion.length() : dot;
            String seg = asVersion.substring(start, end);
            switch (n) {
                case 0:
                    major = Integer.parseInt(seg);
                    break;
                case 1:
                    minor = Integer.parseInt(seg);
                    break;
                case 2:
                    patch = Integer.parseInt(seg);
                    break;
            }
            ++n;
            start = dot + 1;
        }
    }

    @Override
    public int compareTo(Version o) {
        // The comparison is numeric: 1.5.10 and 1.5.6 tie on major and minor, and patch 10 > 6
        // returns 1.
        if (this.major < o.major) {
            return -1;
        } else if (this.major > o.major) {
            return 1;
        } else if (this.minor < o.minor) {
            return -1;
        } else if (this.minor > o.minor) {
            return 1;
        } else if (this.patch < o.patch) {
            return -1;
        } else if (this.patch > o.patch) {
            return 1;
        }
        return 0;
    }
}
