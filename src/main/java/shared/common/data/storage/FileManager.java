package shared.common.data.storage;

import app.util.ZipExporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The app's file store: log files in the log folder, itinerary and picture files in the asset
 * folder. Relative paths are resolved against the asset folder.
 */
public interface FileManager {

    /** A file of that name in the log folder; the folder is created when missing. */
    File getFile(String name);

    File getLogsDirectory();

    File getLogFile(String name);

    BufferedReader openLogReader(String name) throws IOException;

    /** When the log file of that name was last written. */
    long getFileTimestamp(String name);

    /** The absolute path of a path relative to the asset folder; absolute paths are kept. */
    String getAbsolutePath(String path);

    String toAbsolutePath(String path);

    String toAbsolutePicturePath(String path);

    String resolveFilePath(String path);

    File resolvePath(String path);

    /** An itinerary's DLIT file from its stored path, resolved as resolvePath does. */
    File getDlitFile(String path);

    /** A file of that name in the asset folder (downloads, pictures), resolved as resolvePath does. */
    File getAssetFile(String name);

    /** The file the incremental itinerary's zip is downloaded to. */
    File getIncrementalZipFile();

    /** The file the incremental itinerary's JSON is read from. */
    File getIncrementalJsonFile();

    /** Extracts the first entry of the zip into the folder: the extracted file, or null when the zip holds none. */
    File unzipFirstEntry(File zip, File folder) throws IOException;

    /** Copies the stream into the file at path (relative to the asset folder). */
    void saveStream(InputStream inputStream, String path) throws IOException;

    /** Zips the items into a file of that name in the asset folder and returns it. */
    File createZip(String name, List<ZipExporter.ZipItem> items) throws IOException;

    /** Deletes every file of both folders. */
    void clear();
}
