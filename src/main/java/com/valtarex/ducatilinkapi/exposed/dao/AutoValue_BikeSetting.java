/*
 * Concrete value class for BikeSetting, plus a Gson TypeAdapter that turns JSON objects into
 * BikeSetting instances and back. The constructor only forwards its eighteen values to the
 * generated superclass. Reading walks the object's members, hands each known one to the
 * BikeSetting builder and calls build at the end. Writing emits every property under a fixed name
 * in a fixed order. Both directions share delegate adapters held in volatile fields, which are
 * fetched from Gson on first use and then reused.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_BikeSetting extends $AutoValue_BikeSetting {

  /**
   * Only values and keys are annotated as nullable. All arguments are passed unchanged, in the
   * same order, to the superclass constructor.
   */
  AutoValue_BikeSetting(
      final int pageId,
      final String pageName,
      final int paramId,
      final String paramName,
      final String type,
      final int min,
      final int max,
      final int offset,
      final int bitLength,
      final boolean bitFullRange,
      final boolean noDefault,
      final boolean hidden,
      final boolean ignored,
      final @Nullable List<String> values,
      final @Nullable int[] keys,
      final boolean bcd,
      final BikeSettingValue baseValue,
      final int value) {
    super(pageId, pageName, paramId, paramName, type, min, max, offset, bitLength, bitFullRange,
        noDefault, hidden, ignored, values, keys, bcd, baseValue, value);
  }

  /**
   * The adapter is bound to one Gson instance and resolves every delegate adapter through it. Any
   * adapters registered on that Gson for Integer, String, Boolean, List<String>, int[] or
   * BikeSettingValue therefore decide how those members are read and written here.
   */
  static final class GsonTypeAdapter extends TypeAdapter<BikeSetting> {
    private final Gson gson;
    /**
     * The delegate caches start null and are filled on first use by either read or write. Because
     * the fields are volatile, a reference stored by one thread is visible to the others. Two
     * threads that find a field null at the same time may each call gson.getAdapter, and the later
     * store wins, so the cache still ends up holding an adapter of the right type.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<int[]> array__int_adapter;
    private volatile TypeAdapter<BikeSettingValue> bikeSettingValue_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "BikeSetting" + ")";
    }

    /**
     * Returns null for a JSON null; otherwise it consumes exactly one object. For example,
     * {"pageId":3,"pageName":null,"extra":1} calls only setPageId(3): the null pageName is skipped
     * and the unknown extra member is discarded.
     */
    @Override public BikeSetting read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not the start of an object, so an array or a
      // primitive here fails at once.
      jsonReader.beginObject();
      BikeSetting.Builder builder = BikeSetting.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and the matching setter is not called, which leaves that
        // builder property unset. Whether build then accepts the result depends on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Member names are matched exactly and case-sensitively. Each case fetches the cached
        // delegate for its type before reading the value.
        switch (_name) {
          case "pageId": {
            // Copying the volatile field into a local costs a single volatile read. The local is
            // then used for the read even if another thread replaces the field meanwhile.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setPageId(int__adapter.read(jsonReader));
            break;
          }
          case "pageName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPageName(string_adapter.read(jsonReader));
            break;
          }
          case "paramId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setParamId(int__adapter.read(jsonReader));
            break;
          }
          case "paramName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setParamName(string_adapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setType(string_adapter.read(jsonReader));
            break;
          }
          case "min": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setMin(int__adapter.read(jsonReader));
            break;
          }
          case "max": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setMax(int__adapter.read(jsonReader));
            break;
          }
          case "offset": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setOffset(int__adapter.read(jsonReader));
            break;
          }
          case "bitLength": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.setBitLength(int__adapter.read(jsonReader));
            break;
          }
          case "bitFullRange": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setBitFullRange(boolean__adapter.read(jsonReader));
            break;
          }
          case "noDefault": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setNoDefault(boolean__adapter.read(jsonReader));
            break;
          }
          case "hidden": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setHidden(boolean__adapter.read(jsonReader));
            break;
          }
          case "ignored": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setIgnored(boolean__adapter.read(jsonReader));
            break;
          }
          case "values": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              // The unchecked cast is needed because getAdapter, given a TypeToken for
              // List<String> built at runtime, returns an adapter with a wildcard type.
              list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.list__string_adapter = list__string_adapter;
            }
            builder.setValues(list__string_adapter.read(jsonReader));
            break;
          }
          case "keys": {
            TypeAdapter<int[]> array__int_adapter = this.array__int_adapter;
            if (array__int_adapter == null) {
              // Gson's adapter for int[] reads a JSON array of numbers into a primitive array.
              array__int_adapter = gson.getAdapter(int[].class);
              this.array__int_adapter = array__int_adapter;
            }
            builder.setKeys(array__int_adapter.read(jsonReader));
            break;
          }
          case "bcd": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setBcd(boolean__adapter.read(jsonReader));
            break;
          }
          case "baseValue": {
            TypeAdapter<BikeSettingValue> bikeSettingValue_adapter = this.bikeSettingValue_adapter;
            if (bikeSettingValue_adapter == null) {
              // The nested object is read by whatever adapter Gson resolves for BikeSettingValue,
              // so the JSON shape of baseValue is decided there.
              bikeSettingValue_adapter = gson.getAdapter(BikeSettingValue.class);
              this.bikeSettingValue_adapter = bikeSettingValue_adapter;
            }
            builder.setBaseValue(bikeSettingValue_adapter.read(jsonReader));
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
          // An unrecognised member is skipped whole, including any nested object or array, so
          // extra fields in the input never make the read fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject requires the closing brace; by this point the loop has consumed every member.
      jsonReader.endObject();
      // Missing members are not given defaults here; any validation is left to build.
      return builder.build();
    }

    /**
     * Writes JSON null for a null object. Otherwise it writes all eighteen members in declaration
     * order, so output from write always contains every key, and read can take it back.
     */
    @Override public void write(JsonWriter jsonWriter, BikeSetting object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Primitive properties such as pageId go through the boxed Integer or Boolean adapter and
      // are never null.
      jsonWriter.name("pageId");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.pageId());
      jsonWriter.name("pageName");
      // A null reference property is written as an explicit JSON null rather than left out. read
      // skips that null, so after a round trip a null pageName comes back as an unset builder
      // property.
      if (object.pageName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.pageName());
      }
      jsonWriter.name("paramId");
      // Each property reads the volatile cache into a fresh local. After the first fetch, all of
      // these locals hold the same adapter.
      TypeAdapter<Integer> int__adapter1 = this.int__adapter;
      if (int__adapter1 == null) {
        int__adapter1 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter1;
      }
      int__adapter1.write(jsonWriter, object.paramId());
      jsonWriter.name("paramName");
      if (object.paramName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.paramName());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("min");
      TypeAdapter<Integer> int__adapter2 = this.int__adapter;
      if (int__adapter2 == null) {
        int__adapter2 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter2;
      }
      int__adapter2.write(jsonWriter, object.min());
      jsonWriter.name("max");
      TypeAdapter<Integer> int__adapter3 = this.int__adapter;
      if (int__adapter3 == null) {
        int__adapter3 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter3;
      }
      int__adapter3.write(jsonWriter, object.max());
      jsonWriter.name("offset");
      TypeAdapter<Integer> int__adapter4 = this.int__adapter;
      if (int__adapter4 == null) {
        int__adapter4 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter4;
      }
      int__adapter4.write(jsonWriter, object.offset());
      jsonWriter.name("bitLength");
      TypeAdapter<Integer> int__adapter5 = this.int__adapter;
      if (int__adapter5 == null) {
        int__adapter5 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter5;
      }
      int__adapter5.write(jsonWriter, object.bitLength());
      jsonWriter.name("bitFullRange");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.bitFullRange());
      jsonWriter.name("noDefault");
      TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
      if (boolean__adapter1 == null) {
        boolean__adapter1 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter1;
      }
      boolean__adapter1.write(jsonWriter, object.noDefault());
      jsonWriter.name("hidden");
      TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
      if (boolean__adapter2 == null) {
        boolean__adapter2 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter2;
      }
      boolean__adapter2.write(jsonWriter, object.hidden());
      jsonWriter.name("ignored");
      TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
      if (boolean__adapter3 == null) {
        boolean__adapter3 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter3;
      }
      boolean__adapter3.write(jsonWriter, object.ignored());
      jsonWriter.name("values");
      if (object.values() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.list__string_adapter = list__string_adapter;
        }
        list__string_adapter.write(jsonWriter, object.values());
      }
      jsonWriter.name("keys");
      // A null keys array is written as JSON null instead of being passed to the int[] adapter.
      if (object.keys() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<int[]> array__int_adapter = this.array__int_adapter;
        if (array__int_adapter == null) {
          array__int_adapter = gson.getAdapter(int[].class);
          this.array__int_adapter = array__int_adapter;
        }
        array__int_adapter.write(jsonWriter, object.keys());
      }
      jsonWriter.name("bcd");
      TypeAdapter<Boolean> boolean__adapter4 = this.boolean__adapter;
      if (boolean__adapter4 == null) {
        boolean__adapter4 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter4;
      }
      boolean__adapter4.write(jsonWriter, object.bcd());
      jsonWriter.name("baseValue");
      // baseValue is written through the same delegate used in read, so the nested shape matches
      // in both directions.
      if (object.baseValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BikeSettingValue> bikeSettingValue_adapter = this.bikeSettingValue_adapter;
        if (bikeSettingValue_adapter == null) {
          bikeSettingValue_adapter = gson.getAdapter(BikeSettingValue.class);
          this.bikeSettingValue_adapter = bikeSettingValue_adapter;
        }
        bikeSettingValue_adapter.write(jsonWriter, object.baseValue());
      }
      jsonWriter.name("value");
      TypeAdapter<Integer> int__adapter6 = this.int__adapter;
      if (int__adapter6 == null) {
        int__adapter6 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter6;
      }
      int__adapter6.write(jsonWriter, object.value());
      // Closes the single JSON object opened by beginObject above.
      jsonWriter.endObject();
    }
  }
}
