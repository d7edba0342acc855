// Stand-in for ffmpeg-kit's FFmpegSession (see FFmpegKit): the command and, once it has run, its return code.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String command;
    private volatile ReturnCode returnCode;

    FFmpegSession(String command, ReturnCode returnCode) {
        this.command = command;
        this.returnCode = returnCode;
    }

    void complete(ReturnCode code) {
        returnCode = code;
    }

    public String getCommand() {
        return command;
    }

    /** Null while an async session still runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
