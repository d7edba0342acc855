/*
 * Holds one read-only enabled flag, copied from a mutable Flags holder; the three show flags are
 * not carried over.
 */
package evtevel.core.manager.config;

public final class ConfigFlags {
    public final boolean enabled;

    private ConfigFlags(Flags flags) {
        this.enabled = flags.enabled;
    }

    public static final class Flags {
        public boolean enabled = false;
        public boolean showOnStart = true;
        public boolean showOnResume = true;
        public boolean showOnPause = true;
    }

}
