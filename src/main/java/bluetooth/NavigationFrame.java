/*
 * Packs turn-by-turn navigation values into a fixed 80-bit, ten-byte payload. The constructor
 * gives each SizedBitSet field its width, three of them zero-valued fillers, and the setters store
 * values. toPayload reverses each field, concatenates them in a fixed order and bit-reverses every
 * resulting byte. toString shows each field in binary and decimal beside the payload bytes in
 * binary and hex. BluetoothPeripheral.sendNavigationInfo sends this payload as a 0x31 frame.
 */
package bluetooth;

import bidi.protocol.SizedBitSet;

public class NavigationFrame {

    SizedBitSet destRemainDistance = new SizedBitSet();
    SizedBitSet unitDestDistance = new SizedBitSet();
    SizedBitSet destArriveTimeM = new SizedBitSet();

    SizedBitSet unitTurnDistance = new SizedBitSet();
    SizedBitSet destRemainTimeM = new SizedBitSet();
    SizedBitSet destRemainTimeH = new SizedBitSet();

    SizedBitSet turnRemainDistance = new SizedBitSet();
    SizedBitSet reserved = new SizedBitSet();
    SizedBitSet destArriveTimeH = new SizedBitSet();

    SizedBitSet emptyField = new SizedBitSet();
    SizedBitSet compass = new SizedBitSet();
    SizedBitSet emptyEnd = new SizedBitSet();


    public NavigationFrame(){

        // The widths in toPayload's concatenation order are 14, 2, 6, 2, 6, 8, 14, 4, 5, 3, 9 and
        // 7 bits, which sum to exactly 80.
        destRemainDistance.setBitLength(14);
        unitDestDistance.setBitLength(2);
        destArriveTimeM.setBitLength(6);

        unitTurnDistance.setBitLength(2);
        destRemainTimeM.setBitLength(6);
        destRemainTimeH.setBitLength(8);

        turnRemainDistance.setBitLength(14);
        // The three filler fields are replaced with zero-valued sets of 4, 3 and 7 bits, so their
        // initial instances are discarded.
        reserved = SizedBitSet.fromValue(4, 0x0);
        destArriveTimeH.setBitLength(5);

        emptyField = SizedBitSet.fromValue(3, 0x0);
        compass.setBitLength(9);
        emptyEnd = SizedBitSet.fromValue(7, 0x0);
    }

    /**
     * Produces 0x followed by two lowercase hex digits; -1 gives 0xff because each nibble is
     * masked to 0 to 15 before conversion.
     */
    public String toHexByte(byte x) {
        char[] hexChars = {
                Character.forDigit((x >> 4) & 0xF, 16),
                Character.forDigit((x & 0xF), 16)
        };

        String ret = "0x" + new String(hexChars);
        return ret;
    }

    /**
     *
     *  Ritorna il payload di 10 byte (80 bit) con i campi concatenati
     *
     */
    public byte[] toPayload(){

        byte[] ret = new byte[10];

        // Each field is reversed before joining, and each byte of the result is reversed again
        // below. Both steps shape the sent layout, and dropping either one moves every field's
        // bits.
        SizedBitSet all = (
                destRemainDistance.reverse()
                .concat(unitDestDistance.reverse())
                .concat(destArriveTimeM.reverse())
                .concat(unitTurnDistance.reverse())
                .concat(destRemainTimeM.reverse())
                .concat(destRemainTimeH.reverse())
                .concat(turnRemainDistance.reverse())
                .concat(reserved.reverse())
                .concat(destArriveTimeH.reverse())
                .concat(emptyField.reverse())
                .concat(compass.reverse())
                .concat(emptyEnd.reverse())
        );

        // Any total other than 80 bits returns ten zero bytes instead of a partial payload.
        if(all.getBitLength() != 80) return ret;

        byte[] tmp = all.toPaddedBytes();

        // Reverses each byte in place in the array from toPaddedBytes, and that array is returned.
        for(int i = 0; i < tmp.length; i++){

            tmp[i] = reverseBits(tmp[i]);

        }
        return tmp;
    }


    public int getCompass() {
        return compass.getBitLength();
    }

    public int getDestArriveTimeH() {
        return destArriveTimeH.getBitLength();
    }

    public int getDestArriveTimeM() {
        return destArriveTimeM.getBitLength();
    }

    public int getDestRemainDistance() {
        return destRemainDistance.getBitLength();
    }

    public int getDestRemainTimeH() {
        return destRemainTimeH.getBitLength();
    }

    public int getDestRemainTimeM() {
        return destRemainTimeM.getBitLength();
    }

    public int getTurnRemainDistance() {
        return turnRemainDistance.getBitLength();
    }

    public int getUnitDestDistance() {
        return unitDestDistance.getBitLength();
    }

    public int getUnitTurnDistance() {
        return unitTurnDistance.getBitLength();
    }


    /**
     * Values go into the fixed-width fields with no range check here; the widths bound what fits,
     * such as 0 to 511 for the 9-bit compass.
     */
    public void setCompass(int n) {
        this.compass.setValue(n);
    }

    public void setDestArriveTimeH(int n) {
        this.destArriveTimeH.setValue(n);
    }

    public void setDestArriveTimeM(int n) {
        this.destArriveTimeM.setValue(n);
    }

    public void setDestRemainDistance(int n) {
        this.destRemainDistance.setValue(n);
    }

    public void setDestRemainTimeH(int n) {
        this.destRemainTimeH.setValue(n);
    }

    public void setDestRemainTimeM(int n) {
        this.destRemainTimeM.setValue(n);
    }

    public void setTurnRemainDistance(int n) {
        this.turnRemainDistance.setValue(n);
    }

    public void setUnitDestDistance(int n) {
        this.unitDestDistance.setValue(n);
    }

    public void setUnitTurnDistance(int n) {
        this.unitTurnDistance.setValue(n);
    }


    @Override
    public String toString() {

        String ret = "";

        // The payload is computed once and used for both the binary and the hex rows.
        byte[] tmp = this.toPayload();

        ret += "destination_remain_distance: " + destRemainDistance.toBinaryString() + " (" + destRemainDistance.toLong() + ")\n";
        ret += "unit_destination_distance: " + unitDestDistance.toBinaryString() + " (" + unitDestDistance.toLong() + ")\n";
        ret += "destination_arrive_time_m: " + destArriveTimeM.toBinaryString() + " (" + destArriveTimeM.toLong() + ")\n";
        ret += "unit_turn_distance: " + unitTurnDistance.toBinaryString() + " (" + unitTurnDistance.toLong() + ")\n";
        ret += "destination_remain_time_m: " + destRemainTimeM.toBinaryString() + " (" + destRemainTimeM.toLong() + ")\n";
        ret += "destination_remain_time_h: " + destRemainTimeH.toBinaryString() + " (" + destRemainTimeH.toLong() + ")\n";
        ret += "turn_remain_distance: " + turnRemainDistance.toBinaryString() + " (" + turnRemainDistance.toLong() + ")\n";
        ret += "reserved: " + reserved.toBinaryString() + " (" + reserved.toLong() + ")\n";
        ret += "destination_arrive_time_h: " + destArriveTimeH.toBinaryString() + " (" + destArriveTimeH.toLong() + ")\n";
        ret += "empty: " + emptyField.toBinaryString() + " (" + emptyField.toLong() + ")\n";
        ret += "compass: " + compass.toBinaryString() + " (" + compass.toLong() + ")\n";
        ret += "emptyEnd: " + emptyEnd.toBinaryString() + " (" + emptyEnd.toLong() + ")\n\n";
        ret += "DATA:\n";

        for (byte b : tmp) {
            // Masks to 0 to 255 and left-pads to eight digits; 0x05 prints as 00000101.
            ret += String.format("%8s", Integer.toBinaryString(b & 0xFF)).replace(' ', '0') + " ";
        }

        ret += "\n\n";

        for (byte b : tmp) {
            ret += toHexByte(b) + " ";
        }

        return ret;
    }


    public byte reverseBits(byte in){

        // Each round takes the low bit of in and places it at position i, from 7 down to 0, so
        // 0x0B (00001011) becomes 0xD0 (11010000). Shifting a negative byte fills the top with
        // ones, but eight rounds read only the original eight bits.
        byte out = 0;
        for(int i = 7; i >= 0; i--){
            // The compound add narrows back to byte, so setting bit 7 wraps to a negative value:
            // 0x01 gives 0x80, stored as -128.
            out += (in & 0x1) << i;
            in >>= 1;
        }
        return out;
    }

}
