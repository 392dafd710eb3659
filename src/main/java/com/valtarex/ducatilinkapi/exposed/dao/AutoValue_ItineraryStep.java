/*
 * Converts ItineraryStep values to and from JSON objects through Gson's streaming API. The outer
 * class is the concrete value type: its constructor hands all 32 values to the superclass, and the
 * nested adapter does the JSON work. read accepts the object's members in any order, sends each
 * known key to the matching builder setter, skips unknown keys and null values, then builds the
 * step. write always emits all 32 keys in one fixed order. Both directions share six per-type
 * delegate adapters, fetched from the Gson instance on first use and cached in volatile fields.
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
 * Concrete step type; storage, accessors and value semantics all come from the superclass, so this
 * class adds only a constructor that can be reached inside the package.
 */
final class AutoValue_ItineraryStep extends $AutoValue_ItineraryStep {


    /**
     * Parameter order must match the superclass constructor exactly; many neighbouring parameters
     * share the type float, so swapping two of them still compiles but stores values under the
     * wrong property.
     */
    AutoValue_ItineraryStep(String id, String itineraryId, Date timestamp, float elapsedTime, long distance, long distanceIncrement, float gpsDistanceIncrement, float acceleration, float rpm, float hp, float speed, float speedKmH, float speedMpH, float lean, float clutch, boolean leanLeft, boolean leanRight, float fuelConsumption, float realTimeFuelConsumptionKmL, float realTimeFuelConsumptionL100Km, float realTimeFuelConsumptionMpgUK, float realTimeFuelConsumptionMpgUSA, boolean fuelConsumptionStep, float fuelLevel, float temperature, int ridingMode, String gear, float latitude, float longitude, float altitude, float accuracy, float gpsSpeed) {
        super(id, itineraryId, timestamp, elapsedTime, distance, distanceIncrement, gpsDistanceIncrement, acceleration, rpm, hp, speed, speedKmH, speedMpH, lean, clutch, leanLeft, leanRight, fuelConsumption, realTimeFuelConsumptionKmL, realTimeFuelConsumptionL100Km, realTimeFuelConsumptionMpgUK, realTimeFuelConsumptionMpgUSA, fuelConsumptionStep, fuelLevel, temperature, ridingMode, gear, latitude, longitude, altitude, accuracy, gpsSpeed);
    }


    /**
     * Reads and writes one ItineraryStep as a flat JSON object whose key names match the property
     * names; it holds no per-call state, so one instance can serve many reads and writes.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ItineraryStep> {

        /**
         * Source of the delegate adapters, so any custom String, Date or number adapter registered
         * on this Gson instance also decides how those values appear inside a step.
         */
        private final Gson gson;
        /**
         * Each delegate field starts null and is filled the first time a property of its type is
         * read or written. volatile lets a value stored by one thread be seen by others; two
         * threads racing may both call getAdapter, and whichever result lands last is kept.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<Float> floatAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> intAdapter;

        /**
         * Delegates are not fetched here, so building the adapter costs nothing until the first
         * read or write.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            // Fixed label so logs and Gson error messages name the adapter by its target type.
            return "TypeAdapter(" + "ItineraryStep" + ")";
        }

        @SuppressWarnings({"unchecked", "rawtype"})
        @Override
        public ItineraryStep read(final JsonReader jsonReader) throws IOException {
            // A bare JSON null at the top level is consumed and turned into a null result instead
            // of an error from beginObject.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is not an object start, such as an array or a number.
            jsonReader.beginObject();
            // The builder gathers values as keys arrive, so JSON key order does not matter; if a
            // key appears twice, the later value overwrites the earlier one.
            ItineraryStep.Builder builder = ItineraryStep.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A property whose value is null is consumed and left unset on the builder, so the
                // builder's own default or check decides what that property becomes.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; a key that differs only in case falls
                // through to the default branch and is dropped.
                switch (_name) {
                // Each case copies the volatile field into a local once, fetches and stores it
                // only if it is still null, then uses the local, so the adapter that is used is
                // never null even if another thread is writing the field at the same moment.
                case "id": {
                    TypeAdapter<String> _stringAdapter = stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        stringAdapter = _stringAdapter;
                    }
                    // Strings go through the String delegate, so a JSON number here is read as its
                    // text form if the delegate accepts it.
                    builder.setId(_stringAdapter.read(jsonReader));
                    break;
                }
                case "itineraryId": {
                    TypeAdapter<String> _stringAdapter = stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        stringAdapter = _stringAdapter;
                    }
                    builder.setItineraryId(_stringAdapter.read(jsonReader));
                    break;
                }
                case "timestamp": {
                    TypeAdapter<Date> _dateAdapter = dateAdapter;
                    if (_dateAdapter == null) {
                        _dateAdapter = gson.getAdapter(Date.class);
                        dateAdapter = _dateAdapter;
                    }
                    // The text or number format accepted for the timestamp is set by the Date
                    // adapter of the Gson instance, not by this class.
                    builder.setTimestamp(_dateAdapter.read(jsonReader));
                    break;
                }
                case "elapsedTime": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    // Float properties share one delegate; the boxed Float it returns is passed on
                    // to the setter.
                    builder.setElapsedTime(_floatAdapter.read(jsonReader));
                    break;
                }
                case "distance": {
                    TypeAdapter<Long> _longAdapter = longAdapter;
                    if (_longAdapter == null) {
                        _longAdapter = gson.getAdapter(Long.class);
                        longAdapter = _longAdapter;
                    }
                    // distance and distanceIncrement share the Long delegate; a fractional JSON
                    // number here fails inside the delegate.
                    builder.setDistance(_longAdapter.read(jsonReader));
                    break;
                }
                case "distanceIncrement": {
                    TypeAdapter<Long> _longAdapter = longAdapter;
                    if (_longAdapter == null) {
                        _longAdapter = gson.getAdapter(Long.class);
                        longAdapter = _longAdapter;
                    }
                    builder.setDistanceIncrement(_longAdapter.read(jsonReader));
                    break;
                }
                case "gpsDistanceIncrement": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    // gpsDistanceIncrement is read as a float, unlike the long distanceIncrement
                    // above, so the two increments use different number types.
                    builder.setGpsDistanceIncrement(_floatAdapter.read(jsonReader));
                    break;
                }
                case "acceleration": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setAcceleration(_floatAdapter.read(jsonReader));
                    break;
                }
                case "rpm": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setRpm(_floatAdapter.read(jsonReader));
                    break;
                }
                case "hp": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setHp(_floatAdapter.read(jsonReader));
                    break;
                }
                case "speed": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setSpeed(_floatAdapter.read(jsonReader));
                    break;
                }
                case "speedKmH": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setSpeedKmH(_floatAdapter.read(jsonReader));
                    break;
                }
                case "speedMpH": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setSpeedMpH(_floatAdapter.read(jsonReader));
                    break;
                }
                case "lean": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setLean(_floatAdapter.read(jsonReader));
                    break;
                }
                case "clutch": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setClutch(_floatAdapter.read(jsonReader));
                    break;
                }
                case "leanLeft": {
                    TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
                    if (_booleanAdapter == null) {
                        _booleanAdapter = gson.getAdapter(Boolean.class);
                        booleanAdapter = _booleanAdapter;
                    }
                    // leanLeft, leanRight and fuelConsumptionStep share the Boolean delegate, so
                    // each expects a JSON true or false.
                    builder.setLeanLeft(_booleanAdapter.read(jsonReader));
                    break;
                }
                case "leanRight": {
                    TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
                    if (_booleanAdapter == null) {
                        _booleanAdapter = gson.getAdapter(Boolean.class);
                        booleanAdapter = _booleanAdapter;
                    }
                    builder.setLeanRight(_booleanAdapter.read(jsonReader));
                    break;
                }
                case "fuelConsumption": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setFuelConsumption(_floatAdapter.read(jsonReader));
                    break;
                }
                case "realTimeFuelConsumptionKmL": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setRealTimeFuelConsumptionKmL(_floatAdapter.read(jsonReader));
                    break;
                }
                case "realTimeFuelConsumptionL100Km": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setRealTimeFuelConsumptionL100Km(_floatAdapter.read(jsonReader));
                    break;
                }
                case "realTimeFuelConsumptionMpgUK": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setRealTimeFuelConsumptionMpgUK(_floatAdapter.read(jsonReader));
                    break;
                }
                case "realTimeFuelConsumptionMpgUSA": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setRealTimeFuelConsumptionMpgUSA(_floatAdapter.read(jsonReader));
                    break;
                }
                case "fuelConsumptionStep": {
                    TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
                    if (_booleanAdapter == null) {
                        _booleanAdapter = gson.getAdapter(Boolean.class);
                        booleanAdapter = _booleanAdapter;
                    }
                    builder.setFuelConsumptionStep(_booleanAdapter.read(jsonReader));
                    break;
                }
                case "fuelLevel": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setFuelLevel(_floatAdapter.read(jsonReader));
                    break;
                }
                case "temperature": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setTemperature(_floatAdapter.read(jsonReader));
                    break;
                }
                case "ridingMode": {
                    TypeAdapter<Integer> _intAdapter = intAdapter;
                    if (_intAdapter == null) {
                        _intAdapter = gson.getAdapter(Integer.class);
                        intAdapter = _intAdapter;
                    }
                    // ridingMode is read through the Integer delegate as a whole number; this
                    // adapter does not check its range.
                    builder.setRidingMode(_intAdapter.read(jsonReader));
                    break;
                }
                case "gear": {
                    TypeAdapter<String> _stringAdapter = stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        stringAdapter = _stringAdapter;
                    }
                    // gear is kept as a string rather than a number, so values such as "N" or "1"
                    // pass through unchanged.
                    builder.setGear(_stringAdapter.read(jsonReader));
                    break;
                }
                case "latitude": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    // latitude and longitude are held as float, so precision is that of a 32-bit
                    // float whatever the JSON gives.
                    builder.setLatitude(_floatAdapter.read(jsonReader));
                    break;
                }
                case "longitude": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setLongitude(_floatAdapter.read(jsonReader));
                    break;
                }
                case "altitude": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setAltitude(_floatAdapter.read(jsonReader));
                    break;
                }
                case "accuracy": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setAccuracy(_floatAdapter.read(jsonReader));
                    break;
                }
                case "gpsSpeed": {
                    TypeAdapter<Float> _floatAdapter = floatAdapter;
                    if (_floatAdapter == null) {
                        _floatAdapter = gson.getAdapter(Float.class);
                        floatAdapter = _floatAdapter;
                    }
                    builder.setGpsSpeed(_floatAdapter.read(jsonReader));
                    break;
                }
                // Unknown keys are skipped whole, nested objects or arrays included, so extra
                // fields from a newer sender do not break reading.
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            // Consumes the closing brace; reaching it without a matching object end throws.
            jsonReader.endObject();
            // All checks of required or missing values happen inside the builder, after every key
            // has been consumed.
            return builder.build();
        }

        @SuppressWarnings({"unchecked", "rawtype"})
        @Override
        public void write(final JsonWriter jsonWriter, final ItineraryStep object) throws IOException {
            // Mirrors read: a null step is written as a JSON null, which read turns back into
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every property is written on every call, so output always has the same 32 keys in
            // the same order whatever the values.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Only the four object-typed properties (id, itineraryId, timestamp, gear) are
            // null-checked; null is written as an explicit JSON null so the key is still present.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("itineraryId");
            if (object.itineraryId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.itineraryId());
            }
            jsonWriter.name("timestamp");
            if (object.timestamp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> _dateAdapter = dateAdapter;
                if (_dateAdapter == null) {
                    _dateAdapter = gson.getAdapter(Date.class);
                    dateAdapter = _dateAdapter;
                }
                _dateAdapter.write(jsonWriter, object.timestamp());
            }
            // Primitive properties cannot be null, so they skip the null check and go straight to
            // the delegate.
            jsonWriter.name("elapsedTime");
            TypeAdapter<Float> _floatAdapter = floatAdapter;
            if (_floatAdapter == null) {
                _floatAdapter = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter;
            }
            // The float returned by the accessor is boxed to Float to fit the delegate's parameter
            // type.
            _floatAdapter.write(jsonWriter, object.elapsedTime());
            jsonWriter.name("distance");
            TypeAdapter<Long> _longAdapter = longAdapter;
            if (_longAdapter == null) {
                _longAdapter = gson.getAdapter(Long.class);
                longAdapter = _longAdapter;
            }
            _longAdapter.write(jsonWriter, object.distance());
            jsonWriter.name("distanceIncrement");
            // Each property block uses its own numbered local but stores into the same shared
            // field, so after the first store every later block reuses the adapter already cached.
            TypeAdapter<Long> _longAdapter1 = longAdapter;
            if (_longAdapter1 == null) {
                _longAdapter1 = gson.getAdapter(Long.class);
                longAdapter = _longAdapter1;
            }
            _longAdapter1.write(jsonWriter, object.distanceIncrement());
            jsonWriter.name("gpsDistanceIncrement");
            TypeAdapter<Float> _floatAdapter1 = floatAdapter;
            if (_floatAdapter1 == null) {
                _floatAdapter1 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter1;
            }
            _floatAdapter1.write(jsonWriter, object.gpsDistanceIncrement());
            jsonWriter.name("acceleration");
            TypeAdapter<Float> _floatAdapter2 = floatAdapter;
            if (_floatAdapter2 == null) {
                _floatAdapter2 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter2;
            }
            _floatAdapter2.write(jsonWriter, object.acceleration());
            jsonWriter.name("rpm");
            TypeAdapter<Float> _floatAdapter3 = floatAdapter;
            if (_floatAdapter3 == null) {
                _floatAdapter3 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter3;
            }
            _floatAdapter3.write(jsonWriter, object.rpm());
            jsonWriter.name("hp");
            TypeAdapter<Float> _floatAdapter4 = floatAdapter;
            if (_floatAdapter4 == null) {
                _floatAdapter4 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter4;
            }
            _floatAdapter4.write(jsonWriter, object.hp());
            jsonWriter.name("speed");
            TypeAdapter<Float> _floatAdapter5 = floatAdapter;
            if (_floatAdapter5 == null) {
                _floatAdapter5 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter5;
            }
            _floatAdapter5.write(jsonWriter, object.speed());
            jsonWriter.name("speedKmH");
            TypeAdapter<Float> _floatAdapter6 = floatAdapter;
            if (_floatAdapter6 == null) {
                _floatAdapter6 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter6;
            }
            _floatAdapter6.write(jsonWriter, object.speedKmH());
            jsonWriter.name("speedMpH");
            TypeAdapter<Float> _floatAdapter7 = floatAdapter;
            if (_floatAdapter7 == null) {
                _floatAdapter7 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter7;
            }
            _floatAdapter7.write(jsonWriter, object.speedMpH());
            jsonWriter.name("lean");
            TypeAdapter<Float> _floatAdapter8 = floatAdapter;
            if (_floatAdapter8 == null) {
                _floatAdapter8 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter8;
            }
            _floatAdapter8.write(jsonWriter, object.lean());
            jsonWriter.name("clutch");
            TypeAdapter<Float> _floatAdapter9 = floatAdapter;
            if (_floatAdapter9 == null) {
                _floatAdapter9 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter9;
            }
            _floatAdapter9.write(jsonWriter, object.clutch());
            jsonWriter.name("leanLeft");
            TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
            if (_booleanAdapter == null) {
                _booleanAdapter = gson.getAdapter(Boolean.class);
                booleanAdapter = _booleanAdapter;
            }
            // A false value is still written as the key and false, never left out.
            _booleanAdapter.write(jsonWriter, object.leanLeft());
            jsonWriter.name("leanRight");
            TypeAdapter<Boolean> _booleanAdapter1 = booleanAdapter;
            if (_booleanAdapter1 == null) {
                _booleanAdapter1 = gson.getAdapter(Boolean.class);
                booleanAdapter = _booleanAdapter1;
            }
            _booleanAdapter1.write(jsonWriter, object.leanRight());
            jsonWriter.name("fuelConsumption");
            TypeAdapter<Float> _floatAdapter10 = floatAdapter;
            if (_floatAdapter10 == null) {
                _floatAdapter10 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter10;
            }
            _floatAdapter10.write(jsonWriter, object.fuelConsumption());
            jsonWriter.name("realTimeFuelConsumptionKmL");
            TypeAdapter<Float> _floatAdapter11 = floatAdapter;
            if (_floatAdapter11 == null) {
                _floatAdapter11 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter11;
            }
            _floatAdapter11.write(jsonWriter, object.realTimeFuelConsumptionKmL());
            jsonWriter.name("realTimeFuelConsumptionL100Km");
            TypeAdapter<Float> _floatAdapter12 = floatAdapter;
            if (_floatAdapter12 == null) {
                _floatAdapter12 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter12;
            }
            _floatAdapter12.write(jsonWriter, object.realTimeFuelConsumptionL100Km());
            jsonWriter.name("realTimeFuelConsumptionMpgUK");
            TypeAdapter<Float> _floatAdapter13 = floatAdapter;
            if (_floatAdapter13 == null) {
                _floatAdapter13 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter13;
            }
            _floatAdapter13.write(jsonWriter, object.realTimeFuelConsumptionMpgUK());
            jsonWriter.name("realTimeFuelConsumptionMpgUSA");
            TypeAdapter<Float> _floatAdapter14 = floatAdapter;
            if (_floatAdapter14 == null) {
                _floatAdapter14 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter14;
            }
            _floatAdapter14.write(jsonWriter, object.realTimeFuelConsumptionMpgUSA());
            jsonWriter.name("fuelConsumptionStep");
            TypeAdapter<Boolean> _booleanAdapter2 = booleanAdapter;
            if (_booleanAdapter2 == null) {
                _booleanAdapter2 = gson.getAdapter(Boolean.class);
                booleanAdapter = _booleanAdapter2;
            }
            _booleanAdapter2.write(jsonWriter, object.fuelConsumptionStep());
            jsonWriter.name("fuelLevel");
            TypeAdapter<Float> _floatAdapter15 = floatAdapter;
            if (_floatAdapter15 == null) {
                _floatAdapter15 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter15;
            }
            _floatAdapter15.write(jsonWriter, object.fuelLevel());
            jsonWriter.name("temperature");
            TypeAdapter<Float> _floatAdapter16 = floatAdapter;
            if (_floatAdapter16 == null) {
                _floatAdapter16 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter16;
            }
            _floatAdapter16.write(jsonWriter, object.temperature());
            jsonWriter.name("ridingMode");
            TypeAdapter<Integer> _intAdapter = intAdapter;
            if (_intAdapter == null) {
                _intAdapter = gson.getAdapter(Integer.class);
                intAdapter = _intAdapter;
            }
            // ridingMode is boxed to Integer and written as a plain JSON number.
            _intAdapter.write(jsonWriter, object.ridingMode());
            jsonWriter.name("gear");
            // A null gear gives "gear": null; read then skips it and leaves gear unset on the
            // builder.
            if (object.gear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter1 = stringAdapter;
                if (_stringAdapter1 == null) {
                    _stringAdapter1 = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter1;
                }
                _stringAdapter1.write(jsonWriter, object.gear());
            }
            // GPS values follow the riding values, so a reader that depends on key order sees
            // location data last.
            jsonWriter.name("latitude");
            TypeAdapter<Float> _floatAdapter17 = floatAdapter;
            if (_floatAdapter17 == null) {
                _floatAdapter17 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter17;
            }
            _floatAdapter17.write(jsonWriter, object.latitude());
            jsonWriter.name("longitude");
            TypeAdapter<Float> _floatAdapter18 = floatAdapter;
            if (_floatAdapter18 == null) {
                _floatAdapter18 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter18;
            }
            _floatAdapter18.write(jsonWriter, object.longitude());
            jsonWriter.name("altitude");
            TypeAdapter<Float> _floatAdapter19 = floatAdapter;
            if (_floatAdapter19 == null) {
                _floatAdapter19 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter19;
            }
            _floatAdapter19.write(jsonWriter, object.altitude());
            jsonWriter.name("accuracy");
            TypeAdapter<Float> _floatAdapter20 = floatAdapter;
            if (_floatAdapter20 == null) {
                _floatAdapter20 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter20;
            }
            _floatAdapter20.write(jsonWriter, object.accuracy());
            jsonWriter.name("gpsSpeed");
            TypeAdapter<Float> _floatAdapter21 = floatAdapter;
            if (_floatAdapter21 == null) {
                _floatAdapter21 = gson.getAdapter(Float.class);
                floatAdapter = _floatAdapter21;
            }
            _floatAdapter21.write(jsonWriter, object.gpsSpeed());
            // Closes the object; any exception from a delegate before this point leaves the writer
            // with an open object.
            jsonWriter.endObject();
        }
    }
}
