/*
 * Maps names and paths to files under two folders of the app's files directory. Log names resolve
 * into the log folder through getLogFile, and asset paths into the asset folder through
 * resolvePath; each folder is created on first use. Absolute paths pass through both resolvers
 * unchanged. saveStream, createZip and the incremental files build on resolvePath, and clear
 * empties both folders but keeps them.
 */
package shared.common.data.storage;

import android.content.Context;

import app.util.ZipExporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * FileManager over two folders of the app's private files directory.
 */
public class DefaultStorageManager implements FileManager {

    private final File logsDirectory;
    private final File assetsDirectory;

    /**
     * Neither folder is created here; each appears when it is first resolved.
     */
    public DefaultStorageManager(Context context, String logFolder, String assetFolder) {
        this.logsDirectory = new File(context.getFilesDir(), logFolder);
        this.assetsDirectory = new File(context.getFilesDir(), assetFolder);
    }

    @Override
    public File getFile(String name) {
        return getLogFile(name);
    }

    @Override
    public File getLogsDirectory() {
        // mkdirs runs on every call, so any log lookup, including getFileTimestamp, creates the
        // folder as a side effect.
        logsDirectory.mkdirs();
        return logsDirectory;
    }

    @Override
    public File getLogFile(String name) {
        return new File(getLogsDirectory(), name);
    }

    @Override
    public BufferedReader openLogReader(String name) throws IOException {
        return new BufferedReader(new FileReader(getLogFile(name)));
    }

    @Override
    public long getFileTimestamp(String name) {
        // File.lastModified returns 0 for a missing file, so a log never written reads as 0.
        return getLogFile(name).lastModified();
    }

    /**
     * A log file's name, as an itinerary stores it (LoggerManager) and the log inspector lists it,
     * resolved in the logs folder, where the loggers write.
     */
    @Override
    public String getAbsolutePath(String path) {
        File file = new File(path);
        // A relative path goes to the log folder, so "trip.log" becomes
        // <filesDir>/<logFolder>/trip.log. toAbsolutePath and resolveFilePath delegate here, while
        // toAbsolutePicturePath uses resolvePath and the asset folder.
        return (file.isAbsolute() ? file : getLogFile(path)).getAbsolutePath();
    }

    @Override
    public String toAbsolutePath(String path) {
        return getAbsolutePath(path);
    }

    @Override
    public String toAbsolutePicturePath(String path) {
        return resolvePath(path).getAbsolutePath();
    }

    @Override
    public String resolveFilePath(String path) {
        return getAbsolutePath(path);
    }

    @Override
    public File resolvePath(String path) {
        File file = new File(path);
        // An absolute path returns before mkdirs, so it never creates the asset folder. For
        // "a/b.jpg", only the asset folder is created, not a.
        if (file.isAbsolute()) return file;
        assetsDirectory.mkdirs();
        return new File(assetsDirectory, path);
    }

    @Override
    public File getDlitFile(String path) {
        return resolvePath(path);
    }

    @Override
    public File getAssetFile(String name) {
        return resolvePath(name);
    }

    @Override
    public File getIncrementalZipFile() {
        return resolvePath("incremental.zip");
    }

    @Override
    public File getIncrementalJsonFile() {
        return resolvePath("incremental.json");
    }

    @Override
    public File unzipFirstEntry(File zip, File folder) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            if (entry == null) return null;
            // Only the last component of the entry name is kept, so "dir/x.json" becomes
            // folder/x.json. An existing file of that name is overwritten, and folder must already
            // exist.
            File out = new File(folder, new File(entry.getName()).getName());
            // ZipInputStream.read returns -1 at the end of the current entry, so only the first
            // entry is copied.
            try (OutputStream stream = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) stream.write(buffer, 0, count);
            }
            return out;
        }
    }

    @Override
    public void saveStream(InputStream inputStream, String path) throws IOException {
        File file = resolvePath(path);
        // Subfolders inside path are created here, because resolvePath creates only the asset
        // folder. The input stream is read to its end but not closed.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    @Override
    public File createZip(String name, List<ZipExporter.ZipItem> items) throws IOException {
        File zip = resolvePath(name);
        // The one-element array lets the listener record an error, since captured locals must be
        // effectively final. The check after export sees only errors reported before export
        // returns.
        IOException[] failure = new IOException[1];
        new ZipExporter(items, zip.getAbsolutePath(), new ZipExporter.Listener() {
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onError(Exception e) {
                failure[0] = new IOException(e);
            }
        }).export();
        if (failure[0] != null) throw failure[0];
        return zip;
    }

    @Override
    public void clear() {
        // Only the contents go; both folders stay in place.
        deleteContents(logsDirectory);
        deleteContents(assetsDirectory);
    }

    private static void deleteContents(File directory) {
        // listFiles returns null for a missing folder or a plain file, which ends the recursion.
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            // A folder is emptied before its own delete, since File.delete fails on a non-empty
            // folder. Failed deletes are ignored.
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }
}
