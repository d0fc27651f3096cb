// Stand-in for the B4A runtime's File: files in a folder, and the app's assets under DirAssets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static InputStream openStream(String dir, String fileName) throws IOException {
        return ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
    }

    /**
     * Unlike B4A's File.Exists, which also gives true for an existing folder or an unreadable
     * file, this stub opens a stream, so a folder, or a file that can't be opened, gives false.
     */
    public static boolean Exists(String dir, String fileName) {
        try (InputStream in = openStream(dir, fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = openStream(dirSource, fileSource); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            in.transferTo(out);
        }
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        ArrayList<Object> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openStream(dir, fileName), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) lines.add(line);
        }
        List list = new List();
        list.setObject(lines);
        return list;
    }
}
