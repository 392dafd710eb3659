import java.io.*;
import java.nio.file.*;
import java.util.regex.*;
import java.util.zip.*;

/** Explodes classes.jar and libs/*.jar of every .aar in folder args[0] into the class folder args[1];
 *  with args[2], also each AAR's res/ (but Places', whose resources Debian's aapt can't read) into args[2]/NAME/res and its package name into args[2]/NAME/package.
 *  A stamp file in args[0] skips the work when no .aar is newer. */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), dest = Paths.get(args[1]);
        // A null resDest turns off both the res/ copy and the manifest branch below, so only jars
        // are unpacked.
        Path resDest = args.length > 2 ? Paths.get(args[2]) : null;
        // With no source folder nothing is written, not even the stamp.
        if (!Files.isDirectory(src)) return;
        Path stamp = src.resolve(".unpacked");
        // With no .aar at all, newest stays 0, so an existing stamp always counts as up to date.
        long newest = 0;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(src, "*.aar")) {
            for (Path p : ds) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
        }
        // Besides a fresh stamp, dest/androidx must exist, so an emptied class folder forces a new
        // unpack.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
                && Files.isDirectory(dest.resolve("androidx"))) return;
        Files.createDirectories(dest);
        int n = 0;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(src, "*.aar")) {
            for (Path aar : ds) {
                // For example, "foo-1.0.aar" gives "foo-1.0", the folder name under resDest.
                String aarName = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipInputStream outer = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = outer.getNextEntry()) != null; ) {
                        String name = e.getName();
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            // Reads the nested jar straight from the current outer entry without a
                            // temporary file. It is not closed, because closing it would also
                            // close outer.
                            ZipInputStream inner = new ZipInputStream(outer);
                            for (ZipEntry c; (c = inner.getNextEntry()) != null; ) {
                                // META-INF entries are skipped, so no jar's manifest or signature
                                // files reach the class folder.
                                if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                                Path out = dest.resolve(c.getName()).normalize();
                                // After normalize, a name such as "../x" resolves outside dest and
                                // the entry is skipped.
                                if (!out.startsWith(dest)) continue;
                                Files.createDirectories(out.getParent());
                                // REPLACE_EXISTING lets a later jar overwrite a class of the same
                                // path from an earlier one, in the directory stream's order.
                                Files.copy(inner, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                            // n counts jars, not AARs: an AAR with classes.jar and two libs jars
                            // adds 3.
                            n++;
                        } else if (resDest != null && name.startsWith("res/") && !e.isDirectory() && !aarName.startsWith("places-")) {
                            // For example, aar "foo-1.0" and entry "res/layout/a.xml" give
                            // resDest/foo-1.0/res/layout/a.xml.
                            Path out = resDest.resolve(aarName).resolve(name).normalize();
                            if (!out.startsWith(resDest)) continue;
                            Files.createDirectories(out.getParent());
                            // readAllBytes on the ZipInputStream reads only the current entry, up
                            // to its end.
                            byte[] data = outer.readAllBytes();
                            if (name.startsWith("res/values") && name.endsWith(".xml")) data = forOldAapt(data);
                            if (name.startsWith("res/layout") && name.endsWith(".xml")) {
                                // Turns each "@id/x" reference in a layout attribute into
                                // "@+id/x", which declares the id where it is used.
                                data = new String(data, "UTF-8").replace("\"@id/", "\"@+id/").getBytes("UTF-8");
                            }
                            Files.write(out, data);
                        } else if (resDest != null && name.equals("AndroidManifest.xml")) {
                            String xml = new String(outer.readAllBytes(), "UTF-8");
                            // Only the first package attribute is taken. A manifest without one
                            // writes no package file.
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                            if (m.find()) {
                                Files.createDirectories(resDest.resolve(aarName));
                                Files.write(resDest.resolve(aarName).resolve("package"), m.group(1).getBytes("UTF-8"));
                            }
                        }
                    }
                }
            }
        }
        // Written only after every AAR succeeded. An exception before this leaves the old stamp,
        // so the next run unpacks again.
        Files.write(stamp, new byte[0]);
        System.out.println("UnpackAars: " + n + " jars from " + src + " into " + dest);
    }

    /** Debian's aapt predates a few forms of newer values files: <id> and <font> items, and a format
     *  given again to a framework attribute. */
    static byte[] forOldAapt(byte[] data) throws IOException {
        // For example, <id name="a"/> becomes <item type="id" name="a"/>, a <font> element holding
        // only text is dropped, and <attr format="x" name="android:y"/> becomes <attr
        // name="android:y"/>.
        String xml = new String(data, "UTF-8")
                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<font name=\"[^\"]+\">[^<]*</font>", "")
                .replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        return xml.getBytes("UTF-8");
    }
}
