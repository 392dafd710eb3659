/*
 * Reads the whole stream as UTF-8 JSON, parses it through JSONMapLoader and caches a successful
 * result. Later calls return the cached map without touching the stream again.
 */
package com.valtarex.ducatilinkcommons.map;

import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StreamMapLoader implements IMapLoader {

    private InputStream _stream;
    private VehicleConfigMap _cached;

    public StreamMapLoader(InputStream stream) {
        _stream = stream;
    }

    @Override
    public VehicleConfigMap loadMap() {
        // The stream is closed after the first attempt, so the cache is the only way a later call
        // can succeed; a null result is not cached.
        if (_cached!=null) return _cached;
        try {
            // reset needs a stream that supports marking; otherwise the IOException leads to null.
            _stream.reset();
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[_stream.available()];
            _stream.read(buffer);
            String value = new String(buffer, StandardCharsets.UTF_8);
            JSONMapLoader jsonMapLoader = new JSONMapLoader(value);
            _cached = jsonMapLoader.loadMap();
            return _cached;
        } catch (Exception e) {
            return null;
        } finally {
            // The stream is closed on both success and failure, and any error while closing is
            // ignored.
            if (_stream != null)
                try {
                    _stream.close();
                } catch (IOException e) {
                    //ignore
                }
        }
    }
}
