// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Log (native log appender, not on Maven Central):
// the appender calls the app makes, with no native appender behind them.
package com.tencent.mars.xlog;

public class Log {
    /** Flushes the buffered entries into the log files (nothing is buffered here). */
    public static void appenderFlushSync(boolean isSync) {
    }

    /** Closes the appender; later entries are not written to files. */
    public static void appenderClose() {
    }
}
