/*
 * Holds one display row (a row number and its text) together with a set of AddressCategory flags
 * and an optional route of waypoints, and encodes rows into the byte form sent over bluetooth.
 * encodeAll prefixes each encoded row with the number of rows being sent. Rows and their
 * Coordinate waypoints also travel between Android components as Parcelables, and the parcel
 * constructors read fields back in the order writeToParcel wrote them.
 */
package bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A row of text for the bluetooth display, with its flags and waypoints.
 */
public class DisplayRow implements Parcelable {

    /**
     * Random when the row is built from row and text; kept when supplied or read from a parcel.
     */
    private String uuid;
    int row;
    String text;
    List<AddressCategory> flags;
    /**
     * Stays null until setWaypoints or the parcel constructor sets it, and the waypoint getters
     * assume it is set.
     */
    private List<Coordinate> waypoints;

    public DisplayRow(int row, String text) {
        this(UUID.randomUUID().toString(), row, text);
    }

    public DisplayRow(String uuid, int row, String text) {
        this.uuid = uuid;
        this.row = row;
        this.text = text;
        this.flags = new ArrayList<>();
    }

    /**
     * Encodes at most the first five rows, each prefixed with the count actually sent; three rows
     * where row 1 is "Hi" give {3, 1, 'H', 'i'} for that row. An empty array yields the single
     * message {0, 0}, and a null array yields an empty list.
     */
    public static ArrayList<byte[]> encodeAll(DisplayRow[] rows){
        ArrayList<byte[]> encodedRows = new ArrayList<>();
        if(rows != null) {
            int size = rows.length > 5? 5: rows.length;
            if(size > 0) {
                for (int i = 0; i < size; i++) {
                    byte [] encoded = rows[i].toBytes();
                    byte [] replacementCounter = new byte[encoded.length + 1];
                    replacementCounter[0] = (byte) size;
                    for(int j = 0; j <encoded.length; j++) {
                        replacementCounter[j+1] = encoded[j];
                    }
                    encodedRows.add(replacementCounter);
                }
            } else {
                encodedRows.add(new byte[]{0, 0});
            }
        }
        return encodedRows;
    }

    /**
     * Recovers only the row number from the first byte and leaves the text null. Null or empty
     * input returns null.
     */
    public static DisplayRow fromBytes(byte[] encodedRow){
        if(encodedRow != null && encodedRow.length > 0){
            return new DisplayRow(encodedRow[0], null);
        }
        return null;
    }

    /**
     * Creates the list on demand and ignores a flag that is already present, so each flag appears
     * at most once.
     */
    public void addFlag(AddressCategory flag) {
        if (flags == null) {
            flags = new ArrayList<>();
        }
        if (!this.flags.contains(flag)) {
            this.flags.add(flag);
        }
    }

    @Override
    public DisplayRow clone() {
        // Goes through the two-argument constructor, so the clone gets a new random uuid, and its
        // flags are copied into a separate list.
        DisplayRow clone = new DisplayRow(this.row, this.text);
        clone.flags = new ArrayList<>();

        if(flags != null && flags.size()>0){
            for(AddressCategory category: flags){
                clone.flags.add(category);
            }
        }
        // The clone shares the waypoints list with this row, so changes to that list show in
        // both.
        clone.waypoints = this.waypoints;
        return clone;
    }

    /**
     * Puts the low 8 bits of the row number first, then the text bytes in the platform charset;
     * row 2 with "ab" gives {2, 97, 98}.
     */
    public byte[] toBytes() {
        // row number followed by the text bytes
        byte[] textBytes = this.text.getBytes();

        byte[] rowBytes = new byte[textBytes.length+1];

        rowBytes[0] = (byte) this.row;

        for (int i = 0; i < textBytes.length; i++) {
            rowBytes[i+1] = textBytes[i];
        }

        return rowBytes;
    }

    /**
     * Returns the waypoints without the first and last one, as a new list. Four waypoints give
     * those at indices 1 and 2, and three or fewer give an empty list.
     */
    public ArrayList<Coordinate> getMiddleWaypoints(){
        ArrayList<Coordinate> waypoints = new ArrayList<>();

        if(this.waypoints.size()>2){
            waypoints.addAll(this.waypoints.subList(1, this.waypoints.size()-1));
        }
        return waypoints;
    }

    public String getText() {
        return text;
    }

    /**
     * Throws on an empty list.
     */
    public Coordinate getLastWaypoint(){
        return this.waypoints.get(this.waypoints.size() - 1);
    }

    public String getUuid() {
        return uuid;
    }

    public int getRow() {
        return row;
    }

    public Coordinate getFirstWaypoint(){
        return this.waypoints.get(0);
    }

    public List<AddressCategory> getFlags() {
        return flags;
    }

    public List<Coordinate> getWaypoints() {
        return waypoints;
    }

    /**
     * Like addFlag and removeFlag, this creates the flags list when it is null before using it.
     */
    public Boolean hasFlag(AddressCategory test){
        if(flags == null)
            flags = new ArrayList<>();
        return flags.contains(test);
    }

    public void removeFlag(AddressCategory flag) {
        if (flags == null) {
            flags = new ArrayList<>();
        }
        if (flags.contains(flag)) {
            flags.remove(flag);
        }
    }

    @Override
    public String toString(){
        byte[] encoded = toBytes();
        String output = "row "+row+": ";

        for(byte b : encoded){
            // Convert each byte to a binary representation
            String binaryString = Integer.toBinaryString(b & 0xFF); // Mask to get 8 bits

            // Format the binary string to 8 digits, padding with leading zeros if necessary
            String formattedBinaryString = String.format("%8s", binaryString).replace(' ', '0');
            output += formattedBinaryString+" ";
        }

        return output;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order uuid, row, text, flag names, waypoints must match the parcel constructor. Flags
     * are written by enum name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeInt(this.row);
        dest.writeString(this.text);
        List<String> flagList = new ArrayList<>();
        for (AddressCategory flag: this.flags){
            flagList.add(flag.name());
        }
        dest.writeList(flagList);
        dest.writeTypedList(waypoints);
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setWaypoints(List<Coordinate> waypoints) {
        this.waypoints = waypoints;
    }


    // Parcelable creator
    public static final Creator<DisplayRow> CREATOR = new Creator<DisplayRow>() {

        @Override
        public DisplayRow createFromParcel(Parcel source) {
            return new DisplayRow(source);
        }

        @Override
        public DisplayRow[] newArray(int size) {
            return new DisplayRow[size];
        }
    };

    // Used by the Parcelable creator
    public DisplayRow(Parcel in) {
        this.uuid = in.readString();
        this.row = in.readInt();
        this.text = in.readString();
        ArrayList<String> rawCatList = new ArrayList<>();
        this.flags = new ArrayList<>();
        in.readList(rawCatList, null);
        for(String category: rawCatList){
            // valueOf throws if a stored name no longer matches an AddressCategory constant.
            this.flags.add(AddressCategory.valueOf(category));
        }
        this.waypoints = new ArrayList<>();
        in.readTypedList(waypoints, Coordinate.CREATOR);
    }

    /**
     * A waypoint given by latitude, longitude and a name. Either coordinate may be null, which
     * marks it as incomplete.
     */
    public static class Coordinate implements Parcelable {
        private final Double latitude;
        private final Double longitude;
        private String name;

        public Coordinate(Double latitude, Double longitude, String name) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.name = name;
        }

        /**
         * Leaves latitude and longitude null, so isIncomplete returns true for the result.
         */
        public static Coordinate withName(String name){
            Coordinate c = new Coordinate();
            c.name = name;
            return c;
        }

        public Double getLatitude() {
            return latitude;
        }

        public String getName() {
            return name;
        }

        public Double getLongitude() {
            return longitude;
        }

        public boolean isIncomplete(){
            return this.latitude == null || this.longitude == null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as values, so the null latitude or longitude of an incomplete coordinate
            // comes back null.
            dest.writeValue(this.latitude);
            dest.writeValue(this.longitude);
            dest.writeString(this.name);
        }

        public Coordinate() {
            latitude = null;
            longitude = null;
            this.name = "";
        }

        public Coordinate(Parcel in) {
            // Reads the fields in the same order writeToParcel wrote them.
            latitude = (Double) in.readValue(null);
            longitude = (Double) in.readValue(null);
            this.name = in.readString();
        }

        public static final Creator<Coordinate> CREATOR = new Creator<Coordinate>() {
            @Override
            public Coordinate createFromParcel(Parcel source) {
                return new Coordinate(source);
            }

            @Override
            public Coordinate[] newArray(int size) {
                return new Coordinate[size];
            }
        };
    }
}
