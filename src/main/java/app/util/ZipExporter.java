/*
 * Writes a list of items into a zip archive at a given path and reports the outcome to a Listener.
 * Each item is either an existing file, stored under its name after the last slash, or a string,
 * stored as UTF-8 under its path as the entry name. export streams every item through one
 * 2048-byte buffer, closes the archive, then calls onSuccess; any exception goes to onError, and
 * the finally block closes whatever streams remain open.
 */
package app.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipExporter {

    private final Listener listener;
    private List<ZipItem> items;
    private String path;

    public ZipExporter(List<ZipItem> items, String path, Listener listener) {
        this.items = items;
        this.path = path;
        this.listener = listener;
    }

    public void export() {
        BufferedInputStream origin = null;
        FileOutputStream dest = null;
        ZipOutputStream out = null;
        try {
            dest = new FileOutputStream(path);
            out = new ZipOutputStream(new BufferedOutputStream(dest));

            byte[] data = new byte[2048];

            // Items are written in list order; two items resolving to the same entry name make
            // putNextEntry throw a ZipException, which ends in onError.
            for (ZipItem item : items) {
                ZipEntry entry = null;

                if (item.fromFile) {
                    FileInputStream fi = new FileInputStream(item.path);
                    origin = new BufferedInputStream(fi, 2048);

                    String name = item.path.substring(item.path.lastIndexOf("/") + 1);
                    entry = new ZipEntry(name);
                }

                if (item.fromContent) {
                    InputStream inputStream = new ByteArrayInputStream(item.content.getBytes(StandardCharsets.UTF_8));
                    origin = new BufferedInputStream(inputStream);
                    entry = new ZipEntry(item.path);
                }

                if (entry != null) {
                    out.putNextEntry(entry);

                    int count;
                    while ((count = origin.read(data, 0, 2048)) != -1) {
                        out.write(data, 0, count);
                    }
                }

                if (origin != null) {
                    origin.close();
                }
            }

            // Closing the zip stream finishes the archive and closes dest, so onSuccess fires only
            // after the file is complete; the later quiet closes of these streams are then
            // harmless.
            out.close();
            listener.onSuccess(path);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(e);
        } finally {
            closeQuietly(origin);
            closeQuietly(out);
            closeQuietly(dest);
        }
    }

    /**
     * Ignores null and swallows IOException so one failed close cannot stop the others in the
     * finally block.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Each constructor sets exactly one of fromFile and fromContent, which export uses to pick the
     * source.
     */
    public static class ZipItem {
        private String path;
        private String content;
        private boolean fromFile;
        private boolean fromContent;

        public ZipItem(String path) {
            this.fromFile = true;
            this.path = path;
        }

        public ZipItem(String path, String content) {
            this.fromContent = true;
            this.path = path;
            this.content = content;
        }
    }

    public interface Listener {
        void onSuccess(String path);

        void onError(Exception e);
    }
}
