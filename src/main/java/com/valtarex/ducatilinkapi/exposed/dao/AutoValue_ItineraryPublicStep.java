/*
 * Converts ItineraryPublicStep values to and from JSON objects with Gson, and supplies the
 * concrete class whose constructor hands all nine field values to its superclass. Reading walks
 * the object's names, sends each known name to a typed Gson adapter, and passes the result to an
 * ItineraryPublicStep builder. Writing emits the nine names in a fixed order. The String, Date,
 * Float and Long adapters are fetched from the Gson instance on first use and kept in fields
 * shared by both directions.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_ItineraryPublicStep extends $AutoValue_ItineraryPublicStep {

  /**
   * Takes the same nine values, in the same order, that the superclass constructor receives.
   */
  AutoValue_ItineraryPublicStep(
      final String id,
      final String itineraryId,
      final Date timestamp,
      final float elapsedTime,
      final long distance,
      final float latitude,
      final float longitude,
      final float altitude,
      final float accuracy) {
    super(id, itineraryId, timestamp, elapsedTime, distance, latitude, longitude, altitude, accuracy);
  }

  /**
   * One instance serves many reads and writes, so the four adapter fields act as a per-instance
   * cache that starts empty and fills lazily.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ItineraryPublicStep> {

    private final Gson gson;
    /**
     * Volatile so an adapter stored by one thread is visible to others. Each use copies the field
     * into a local first, so the null check and the later call see the same reference. Two threads
     * racing may both call getAdapter, and the last store wins.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Shared by five fields: elapsedTime, latitude, longitude, altitude and accuracy.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Long> longAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ItineraryPublicStep" + ")";
    }

    @Override
    public ItineraryPublicStep read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null step rather than an empty builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ItineraryPublicStep.Builder builder = ItineraryPublicStep.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any name is consumed and ignored, so the builder setter for that field
        // is never called. For example, {"id":"a","latitude":null} calls only setId("a").
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a name appears twice, its setter runs twice and receives the later value last.
        switch (_name) {
          case "id": {
            TypeAdapter<String> localstringAdapter = stringAdapter;
            if (localstringAdapter == null) {
              stringAdapter = localstringAdapter = gson.getAdapter(String.class);
            }
            builder.setId(localstringAdapter.read(jsonReader));
            break;
          }
          case "itineraryId": {
            TypeAdapter<String> localstringAdapter = stringAdapter;
            if (localstringAdapter == null) {
              stringAdapter = localstringAdapter = gson.getAdapter(String.class);
            }
            builder.setItineraryId(localstringAdapter.read(jsonReader));
            break;
          }
          case "timestamp": {
            TypeAdapter<Date> localdateAdapter = dateAdapter;
            if (localdateAdapter == null) {
              dateAdapter = localdateAdapter = gson.getAdapter(Date.class);
            }
            builder.setTimestamp(localdateAdapter.read(jsonReader));
            break;
          }
          case "elapsedTime": {
            TypeAdapter<Float> localfloatAdapter = floatAdapter;
            if (localfloatAdapter == null) {
              floatAdapter = localfloatAdapter = gson.getAdapter(Float.class);
            }
            builder.setElapsedTime(localfloatAdapter.read(jsonReader));
            break;
          }
          case "distance": {
            TypeAdapter<Long> locallongAdapter = longAdapter;
            if (locallongAdapter == null) {
              longAdapter = locallongAdapter = gson.getAdapter(Long.class);
            }
            builder.setDistance(locallongAdapter.read(jsonReader));
            break;
          }
          case "latitude": {
            TypeAdapter<Float> localfloatAdapter = floatAdapter;
            if (localfloatAdapter == null) {
              floatAdapter = localfloatAdapter = gson.getAdapter(Float.class);
            }
            builder.setLatitude(localfloatAdapter.read(jsonReader));
            break;
          }
          case "longitude": {
            TypeAdapter<Float> localfloatAdapter = floatAdapter;
            if (localfloatAdapter == null) {
              floatAdapter = localfloatAdapter = gson.getAdapter(Float.class);
            }
            builder.setLongitude(localfloatAdapter.read(jsonReader));
            break;
          }
          case "altitude": {
            TypeAdapter<Float> localfloatAdapter = floatAdapter;
            if (localfloatAdapter == null) {
              floatAdapter = localfloatAdapter = gson.getAdapter(Float.class);
            }
            builder.setAltitude(localfloatAdapter.read(jsonReader));
            break;
          }
          case "accuracy": {
            TypeAdapter<Float> localfloatAdapter = floatAdapter;
            if (localfloatAdapter == null) {
              floatAdapter = localfloatAdapter = gson.getAdapter(Float.class);
            }
            builder.setAccuracy(localfloatAdapter.read(jsonReader));
            break;
          }
          // Unknown names are skipped whole, including nested objects or arrays, so extra fields
          // sent by a newer producer do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before building, so the reader is left positioned after this
      // object for any caller reading further.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ItineraryPublicStep object) throws IOException {
      // Mirrors read: a null step becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // A null id is written as an explicit "id": null rather than omitted, so every output object
      // carries all nine names. Reading such output back skips the null, leaving the builder's id
      // unset.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localstringAdapter = stringAdapter;
        if (localstringAdapter == null) {
          stringAdapter = localstringAdapter = gson.getAdapter(String.class);
        }
        localstringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("itineraryId");
      if (object.itineraryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localstringAdapter = stringAdapter;
        if (localstringAdapter == null) {
          stringAdapter = localstringAdapter = gson.getAdapter(String.class);
        }
        localstringAdapter.write(jsonWriter, object.itineraryId());
      }
      jsonWriter.name("timestamp");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> localdateAdapter = dateAdapter;
        if (localdateAdapter == null) {
          dateAdapter = localdateAdapter = gson.getAdapter(Date.class);
        }
        localdateAdapter.write(jsonWriter, object.timestamp());
      }
      // The five float fields and distance get no null check; each accessor value is passed to the
      // boxed Float or Long adapter.
      jsonWriter.name("elapsedTime");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
      }
      floatAdapter.write(jsonWriter, object.elapsedTime());
      jsonWriter.name("distance");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.distance());
      jsonWriter.name("latitude");
      TypeAdapter<Float> floatAdapter1 = this.floatAdapter;
      if (floatAdapter1 == null) {
        this.floatAdapter = floatAdapter1 = gson.getAdapter(Float.class);
      }
      floatAdapter1.write(jsonWriter, object.latitude());
      jsonWriter.name("longitude");
      TypeAdapter<Float> floatAdapter2 = this.floatAdapter;
      if (floatAdapter2 == null) {
        this.floatAdapter = floatAdapter2 = gson.getAdapter(Float.class);
      }
      floatAdapter2.write(jsonWriter, object.longitude());
      jsonWriter.name("altitude");
      TypeAdapter<Float> floatAdapter3 = this.floatAdapter;
      if (floatAdapter3 == null) {
        this.floatAdapter = floatAdapter3 = gson.getAdapter(Float.class);
      }
      floatAdapter3.write(jsonWriter, object.altitude());
      jsonWriter.name("accuracy");
      TypeAdapter<Float> floatAdapter4 = this.floatAdapter;
      if (floatAdapter4 == null) {
        this.floatAdapter = floatAdapter4 = gson.getAdapter(Float.class);
      }
      floatAdapter4.write(jsonWriter, object.accuracy());
      // Output order is always id, itineraryId, timestamp, elapsedTime, distance, latitude,
      // longitude, altitude, accuracy, independent of the order read accepted.
      jsonWriter.endObject();
    }

  }

}
