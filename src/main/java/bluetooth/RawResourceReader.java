/*
 * Reads an Android raw resource into a String: it opens the stream, resets it, sizes one buffer
 * from available(), reads once and decodes UTF-8, and try-with-resources closes the stream.
 */
package bluetooth;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class RawResourceReader {

    public static String readRawResource(Context context, int resourceId) throws IOException {

        try (InputStream isPublicKey = context.getResources().openRawResource(resourceId)) {
            isPublicKey.reset();

            byte[] content = new byte[isPublicKey.available()];
            isPublicKey.read(content);

            String ret = new String(content, StandardCharsets.UTF_8);
            return ret;
        }
    }
}
