/*
 * Gives ItineraryPicture a concrete type and a Gson TypeAdapter for it. The adapter's write emits
 * every property in one fixed order. Its read accepts keys in any order, hands each known value to
 * an ItineraryPicture builder and returns builder.build(). The String, Date, Float and Boolean
 * adapters it delegates to are looked up from the Gson instance the first time each is needed and
 * cached on the adapter, so one adapter instance serves many reads and writes.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Concrete ItineraryPicture. All properties go straight to the superclass constructor. The nested
 * adapter writes them as a flat JSON object named after the properties.
 */
final class AutoValue_ItineraryPicture extends $AutoValue_ItineraryPicture {

  /**
   * Performs no validation here; the 23 arguments are forwarded unchanged and by position, so
   * their order must match the superclass constructor's parameters.
   */
  AutoValue_ItineraryPicture(
      final String id,
      final String itineraryId,
      final String path,
      final String thumbnailPath,
      final String thumbnailBigPath,
      final String url,
      final String thumbnailUrl,
      final String thumbnailBigUrl,
      final String source,
      final String s3Key,
      final String s3Bucket,
      final String thumbnailS3Key,
      final String thumbnailS3Bucket,
      final String thumbnailBigS3Key,
      final String thumbnailBigS3Bucket,
      final float latitude,
      final float longitude,
      final float altitude,
      final float accuracy,
      final String status,
      final Date timestamp,
      final boolean synchronize,
      final Date lastRemoteUpdate) {
    super(id, itineraryId, path, thumbnailPath, thumbnailBigPath, url, thumbnailUrl, thumbnailBigUrl, source, s3Key, s3Bucket, thumbnailS3Key, thumbnailS3Bucket, thumbnailBigS3Key, thumbnailBigS3Bucket, latitude, longitude, altitude, accuracy, status, timestamp, synchronize, lastRemoteUpdate);
  }

  /**
   * Converts ItineraryPicture to and from JSON. The Gson instance it holds supplies the adapters
   * for the individual property types, so that Gson's settings, such as its date handling, decide
   * how those values are encoded.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ItineraryPicture> {
    /**
     * Source of the delegate adapters, kept so that each lookup can wait until a property of that
     * type is first written or read.
     */
    private final Gson gson;
    /**
     * Cached delegate adapters, null until first use. They are volatile so that a value stored by
     * one thread is seen by others; if two threads race on the first lookup, both fetch from gson
     * and the later store replaces the earlier.
     */
    private volatile TypeAdapter<String> string__adapter;
    private volatile TypeAdapter<Date> date__adapter;
    private volatile TypeAdapter<Float> float__adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ItineraryPicture" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, ItineraryPicture object) throws IOException {
      // A null picture becomes a JSON null and no object is opened.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every property name is written even when its value is null; JsonWriter drops the name
      // together with the null when its serializeNulls setting is off.
      jsonWriter.name("id");
      // Reference-typed properties are checked first, so the String or Date adapter is only ever
      // handed a real value and a null goes out through nullValue().
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, fetches the String adapter from gson only if
        // it is still null, stores it for later calls and writes through the local copy. Every
        // String property below repeats this pattern and shares this one cached adapter.
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("itineraryId");
      if (object.itineraryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.itineraryId());
      }
      jsonWriter.name("path");
      if (object.path() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.path());
      }
      jsonWriter.name("thumbnailPath");
      if (object.thumbnailPath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailPath());
      }
      jsonWriter.name("thumbnailBigPath");
      if (object.thumbnailBigPath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailBigPath());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.url());
      }
      jsonWriter.name("thumbnailUrl");
      if (object.thumbnailUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailUrl());
      }
      jsonWriter.name("thumbnailBigUrl");
      if (object.thumbnailBigUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailBigUrl());
      }
      jsonWriter.name("source");
      if (object.source() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.source());
      }
      jsonWriter.name("s3Key");
      if (object.s3Key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.s3Key());
      }
      jsonWriter.name("s3Bucket");
      if (object.s3Bucket() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.s3Bucket());
      }
      jsonWriter.name("thumbnailS3Key");
      if (object.thumbnailS3Key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailS3Key());
      }
      jsonWriter.name("thumbnailS3Bucket");
      if (object.thumbnailS3Bucket() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailS3Bucket());
      }
      jsonWriter.name("thumbnailBigS3Key");
      if (object.thumbnailBigS3Key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailBigS3Key());
      }
      jsonWriter.name("thumbnailBigS3Bucket");
      if (object.thumbnailBigS3Bucket() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.thumbnailBigS3Bucket());
      }
      // No null branch here: the value goes straight from the accessor to the Float adapter, and
      // the constructor takes these four properties as primitive floats.
      jsonWriter.name("latitude");
      {
      // latitude, longitude, altitude and accuracy share one cached Float adapter, fetched lazily
      // in the same way as the String one.
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        float__adapter = gson.getAdapter(Float.class);
        this.float__adapter = float__adapter;
      }
      float__adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      {
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        float__adapter = gson.getAdapter(Float.class);
        this.float__adapter = float__adapter;
      }
      float__adapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("altitude");
      {
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        float__adapter = gson.getAdapter(Float.class);
        this.float__adapter = float__adapter;
      }
      float__adapter.write(jsonWriter, object.altitude());
      }
      jsonWriter.name("accuracy");
      {
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        float__adapter = gson.getAdapter(Float.class);
        this.float__adapter = float__adapter;
      }
      float__adapter.write(jsonWriter, object.accuracy());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string__adapter = this.string__adapter;
        if (string__adapter == null) {
          string__adapter = gson.getAdapter(String.class);
          this.string__adapter = string__adapter;
        }
        string__adapter.write(jsonWriter, object.status());
      }
      // timestamp and lastRemoteUpdate share the single cached Date adapter, so both use the same
      // Gson date encoding.
      jsonWriter.name("timestamp");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date__adapter = this.date__adapter;
        if (date__adapter == null) {
          date__adapter = gson.getAdapter(Date.class);
          this.date__adapter = date__adapter;
        }
        date__adapter.write(jsonWriter, object.timestamp());
      }
      // Like the floats, synchronize is written without a null check; the constructor takes it as
      // a primitive boolean.
      jsonWriter.name("synchronize");
      {
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.synchronize());
      }
      jsonWriter.name("lastRemoteUpdate");
      if (object.lastRemoteUpdate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date__adapter = this.date__adapter;
        if (date__adapter == null) {
          date__adapter = gson.getAdapter(Date.class);
          this.date__adapter = date__adapter;
        }
        date__adapter.write(jsonWriter, object.lastRemoteUpdate());
      }
      // Closes the object opened above; write always emits the properties in this order, while
      // read does not depend on it.
      jsonWriter.endObject();
    }

    /**
     * Builds a picture from one JSON object, or returns null for a JSON null. For input
     * {"id":"a","latitude":1.5,"extra":3} it calls setId("a") and setLatitude with 1.5, skips
     * extra, and leaves build() to decide about every property that was never set.
     */
    @Override
    public ItineraryPicture read(JsonReader jsonReader) throws IOException {
      // peek consumes nothing, so the null token must still be taken with nextNull before
      // returning.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values collect in the builder from ItineraryPicture.builder() and are checked only when
      // build() is called at the end.
      ItineraryPicture.Builder builder = ItineraryPicture.builder();
      // Keys are handled in the order they arrive; if a key appears twice, its setter is called
      // again with the later value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any property is consumed and ignored, so no setter is called and the
        // property is treated as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case fetches the matching cached adapter with the same lazy lookup as write, reads
        // exactly one value and passes it to the builder setter of the same name.
        switch (_name) {
          case "id": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setId(string__adapter.read(jsonReader));
            break;
          }
          case "itineraryId": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setItineraryId(string__adapter.read(jsonReader));
            break;
          }
          case "path": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setPath(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailPath": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailPath(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailBigPath": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailBigPath(string__adapter.read(jsonReader));
            break;
          }
          case "url": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setUrl(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailUrl": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailUrl(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailBigUrl": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailBigUrl(string__adapter.read(jsonReader));
            break;
          }
          case "source": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setSource(string__adapter.read(jsonReader));
            break;
          }
          case "s3Key": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setS3Key(string__adapter.read(jsonReader));
            break;
          }
          case "s3Bucket": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setS3Bucket(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailS3Key": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailS3Key(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailS3Bucket": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailS3Bucket(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailBigS3Key": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailBigS3Key(string__adapter.read(jsonReader));
            break;
          }
          case "thumbnailBigS3Bucket": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setThumbnailBigS3Bucket(string__adapter.read(jsonReader));
            break;
          }
          case "latitude": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              float__adapter = gson.getAdapter(Float.class);
              this.float__adapter = float__adapter;
            }
            builder.setLatitude(float__adapter.read(jsonReader));
            break;
          }
          case "longitude": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              float__adapter = gson.getAdapter(Float.class);
              this.float__adapter = float__adapter;
            }
            builder.setLongitude(float__adapter.read(jsonReader));
            break;
          }
          case "altitude": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              float__adapter = gson.getAdapter(Float.class);
              this.float__adapter = float__adapter;
            }
            builder.setAltitude(float__adapter.read(jsonReader));
            break;
          }
          case "accuracy": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              float__adapter = gson.getAdapter(Float.class);
              this.float__adapter = float__adapter;
            }
            builder.setAccuracy(float__adapter.read(jsonReader));
            break;
          }
          case "status": {
            TypeAdapter<String> string__adapter = this.string__adapter;
            if (string__adapter == null) {
              string__adapter = gson.getAdapter(String.class);
              this.string__adapter = string__adapter;
            }
            builder.setStatus(string__adapter.read(jsonReader));
            break;
          }
          // Dates are read with the same Gson Date adapter that write uses, so output from write
          // can be read back as long as the same Gson configuration is used.
          case "timestamp": {
            TypeAdapter<Date> date__adapter = this.date__adapter;
            if (date__adapter == null) {
              date__adapter = gson.getAdapter(Date.class);
              this.date__adapter = date__adapter;
            }
            builder.setTimestamp(date__adapter.read(jsonReader));
            break;
          }
          // The Boolean adapter's result goes straight to setSynchronize; as with the floats, a
          // JSON null never reaches this case.
          case "synchronize": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setSynchronize(boolean__adapter.read(jsonReader));
            break;
          }
          case "lastRemoteUpdate": {
            TypeAdapter<Date> date__adapter = this.date__adapter;
            if (date__adapter == null) {
              date__adapter = gson.getAdapter(Date.class);
              this.date__adapter = date__adapter;
            }
            builder.setLastRemoteUpdate(date__adapter.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects or arrays, so
          // unrecognised fields do not cause a failure here.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop so that the reader is left just after this object for
      // whatever reads next.
      jsonReader.endObject();
      // Any check for missing or invalid properties happens in the builder here, and any exception
      // it throws propagates out of read.
      return builder.build();
    }
  }
}
