// Stand-in for the B4A Retrofit wrapper: a real HTTP download (java.net) to a file in the cache folder, in the
// background; then <tag>_onsucess(path, dir, file, 100) or <tag>_onerror(message, code) on the main thread.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Retrofit {
    private BA ba;
    private URL baseUrl;

    public void Initialize2(BA ba, String baseUrl) throws IOException {
        this.ba = ba;
        this.baseUrl = new URL(baseUrl);
    }

    public DownloadOptions SetDownloadOptions() {
        return new DownloadOptions();
    }

    public void Download(String tag, String url) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(baseUrl, url).openConnection();
                int code = c.getResponseCode();
                if (code / 100 != 2) {
                    ba.raiseEventFromUI(this, tag + "_onerror", c.getResponseMessage(), code);
                    return;
                }
                java.io.File file = java.io.File.createTempFile(tag, ".download", ba.context.getCacheDir());
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                ba.raiseEventFromUI(this, tag + "_onsucess", file.getPath(), file.getParent(), file.getName(), 100L);
            } catch (IOException e) {
                ba.raiseEventFromUI(this, tag + "_onerror", String.valueOf(e.getMessage()), -1);
            }
        }).start();
    }

    /** Downloads always stream to their file. */
    public static class DownloadOptions {
        public DownloadOptions Streaming(boolean streaming) {
            return this;
        }

        public void Build() {
        }
    }
}
