/*
 * Concrete value class for BikeSettingValue, plus a Gson TypeAdapter that maps it to a five-member
 * JSON object and back. The constructor forwards unavailable, invalidBcd, inRange, rawValue and
 * value unchanged to the generated superclass. read feeds each recognised member into a
 * BikeSettingValue builder and then builds it; write emits all five members in a fixed order. Both
 * methods share two lazily cached delegate adapters, one for Boolean and one for Integer.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BikeSettingValue extends $AutoValue_BikeSettingValue {

  AutoValue_BikeSettingValue(
      final boolean unavailable,
      final boolean invalidBcd,
      final boolean inRange,
      final int rawValue,
      final int value) {
    super(unavailable, invalidBcd, inRange, rawValue, value);
  }

  /**
   * Bound to one Gson instance, whose registered Boolean and Integer adapters handle every member.
   */
  static final class GsonTypeAdapter extends TypeAdapter<BikeSettingValue> {
    private final Gson gson;
    /**
     * Stays null until read or write first needs it. It is volatile so that a stored adapter is
     * seen by other threads; a race only causes a repeated getAdapter call.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "BikeSettingValue" + ")";
    }

    /**
     * A JSON null yields null. Inside an object, null members are consumed without calling a
     * setter and unknown names are skipped. For example, {"rawValue":5,"foo":true} sets only
     * rawValue to 5 before build is called.
     */
    @Override public BikeSettingValue read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BikeSettingValue.Builder builder = BikeSettingValue.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves that builder property unset rather than passing null into a setter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unavailable": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setUnavailable(boolean__adapter.read(jsonReader));
            break;
          }
          case "invalidBcd": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setInvalidBcd(boolean__adapter.read(jsonReader));
            break;
          }
          case "inRange": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setInRange(boolean__adapter.read(jsonReader));
            break;
          }
          case "rawValue": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setRawValue(int__adapter.read(jsonReader));
            break;
          }
          case "value": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setValue(int__adapter.read(jsonReader));
            break;
          }
          // skipValue discards the whole value, nested or not, which keeps the reader positioned
          // on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * All five properties are primitives, so no per-field null checks are needed; only a null
     * object becomes JSON null.
     */
    @Override public void write(JsonWriter jsonWriter, BikeSettingValue object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("unavailable");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      // Members are written in the order unavailable, invalidBcd, inRange, rawValue, value, and
      // read accepts them in any order.
      boolean__adapter.write(jsonWriter, object.unavailable());
      jsonWriter.name("invalidBcd");
      TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
      if (boolean__adapter1 == null) {
        boolean__adapter1 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter1;
      }
      boolean__adapter1.write(jsonWriter, object.invalidBcd());
      jsonWriter.name("inRange");
      TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
      if (boolean__adapter2 == null) {
        boolean__adapter2 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter2;
      }
      boolean__adapter2.write(jsonWriter, object.inRange());
      jsonWriter.name("rawValue");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.rawValue());
      jsonWriter.name("value");
      TypeAdapter<Integer> int__adapter1 = this.int__adapter;
      if (int__adapter1 == null) {
        int__adapter1 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter1;
      }
      int__adapter1.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }
  }
}
