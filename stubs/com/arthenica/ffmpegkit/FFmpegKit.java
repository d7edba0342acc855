// Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica:ffmpeg-kit, native ffmpeg, not served). It runs no
// codec: it carries out the effect callers rely on — the command's output file (its last argument) is
// written from its inputs (-i): one input is copied, several are joined one after another — and answers
// the session's return code: 0, or 1 when an input is missing or the output exists without -y.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession execute(String command) {
        return new FFmpegSession(command, new ReturnCode(run(parse(command))));
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession(command, null);
        Thread t = new Thread(() -> {
            session.complete(new ReturnCode(run(parse(command))));
            if (callback != null) callback.apply(session);
        }, "ffmpeg-kit");
        t.start();
        return session;
    }

    /** Splits the command into arguments; double quotes group an argument. */
    static List<String> parse(String command) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false, any = false;
        for (char c : command.toCharArray()) {
            // Only double quotes group an argument here. ffmpeg-kit's own parser also groups on
            // single quotes, which this one keeps as plain characters.
            if (c == '"') {
                quoted = !quoted;
                any = true;
            } else if (Character.isWhitespace(c) && !quoted) {
                if (any) out.add(cur.toString());
                cur.setLength(0);
                any = false;
            } else {
                cur.append(c);
                any = true;
            }
        }
        if (any) out.add(cur.toString());
        return out;
    }

    private static int run(List<String> args) {
        if (args.size() < 3) return 1;
        List<File> inputs = new ArrayList<>();
        boolean overwrite = false;
        for (int i = 0; i < args.size() - 1; i++) {
            if (args.get(i).equals("-y")) overwrite = true;
            if (args.get(i).equals("-i")) inputs.add(new File(args.get(i + 1)));
        }
        File output = new File(args.get(args.size() - 1));
        if (inputs.isEmpty()) return 1;
        for (File in : inputs) {
            if (!in.isFile()) return 1;
        }
        if (output.exists() && !overwrite) return 1;
        try {
            File parent = output.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            try (OutputStream os = new FileOutputStream(output)) {
                for (File in : inputs) os.write(Files.readAllBytes(in.toPath()));
            }
            return ReturnCode.SUCCESS;
        } catch (Exception e) {
            return 1;
        }
    }
}
