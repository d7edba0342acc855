/*
 * Downloads one URL into the application's files directory on the thread that runs it. The file is
 * named from the Content-Disposition header when one is present, and otherwise from the URL's last
 * path segment. Any exception, including a failed connection or write, ends the run silently with
 * no result reported.
 */
package zenvario.pay;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadRunnable implements Runnable {
    public final GameSdk sdk;

    public final String downloadUrl;

    public DownloadRunnable(GameSdk sdk, String downloadUrl) {
        this.sdk = sdk;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void run() {
        String saveDir = sdk.getApplication().getFilesDir().getAbsolutePath();
        String url = downloadUrl;

        try {
            long startTime = System.currentTimeMillis();
            InputStream inStream;
            FileOutputStream fos;
            byte[] buffer;
            int availlable;
            URL u = new URL(url);
            File file;
            URLConnection connection = u.openConnection();
            connection.connect();
            connection.setConnectTimeout(15 * 1000);
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String header = connection.getHeaderField("Content-Disposition");
            if (header != null) {
                // For a header such as attachment; filename="game.apk", the capture group is
                // game.apk.
                Matcher m = Pattern.compile(".*filename=\"(.*)\"").matcher(header);
                if (m.find()) {
                    // Keep only the last path part so the file stays inside saveDir.
                    fileName = new File(m.group(1)).getName();
                }
            }

            inStream = connection.getInputStream();
            if ((connection.getContentLength() > 0) || (inStream != null)) {
                file = new File(saveDir);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // An existing file with the same name is overwritten.
                fos = new FileOutputStream(saveDir + "/" + fileName);
                buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1.
                while ((availlable = inStream.read(buffer)) != -1)
                    fos.write(buffer, 0, availlable);

                // Close all the Input / Output streams.
                fos.close();
                inStream.close();
            } else {
                throw new RuntimeException("stream is null");
            }

        } catch (Exception e) {
        }
    }
}
