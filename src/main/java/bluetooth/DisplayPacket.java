/*
 * Builds the byte messages sent to the bluetooth display: each packet becomes a type byte, a
 * length byte and its payload, and assemble joins a batch of packets into one message, or into two
 * when the batch is too large. typeFromCode is the inverse of the type byte that toBytes writes,
 * and PacketType carries the size and value limits for each kind. mapIndexToCode and weatherToCode
 * turn app-side values into the numeric codes used in payloads.
 */
package bluetooth;

import java.util.ArrayList;

import org.apache.commons.lang3.NotImplementedException;

/**
 * A DisplayPacket is a typed unit of bluetooth traffic: type code, payload length and payload.
 */
public class DisplayPacket {
    /**
     * Chosen by the caller; its ordinal plus one becomes the type byte on the wire.
     */
    PacketType type;
    byte[] payload;
    /**
     * Taken from payload.length when the packet is built and written as the single length byte, so
     * it must fit in one byte.
     */
    byte payloadLength;

    public DisplayPacket(PacketType type, byte[] payload) {
        this.type = type;
        this.payload = payload;
        this.payloadLength = (byte) payload.length;
    }

    /**
     * Encodes the packet as [type code, length, payload...]. For example, speed_limit (ordinal 11)
     * with payload {50} gives {0x0C, 0x01, 0x32}.
     */
    public byte[] toBytes(){
        byte[] packet = new byte[2+payloadLength];

        // actual packet type
        packet[0] = (byte) (this.type.ordinal() + 1);
        // payload length
        packet[1] = this.payloadLength;
        // add the actual payload
        System.arraycopy(payload, 0, packet, 2, payload.length);

        return packet;
    }

    @Override
    public String toString(){
        String value;

        if(payload != null){
            value = " byte["+ payload.length +"] [";
            // add binary values
            for(byte b: this.payload){
                String binaryString = Integer.toBinaryString(b & 0xFF); // Mask to get 8 bits
                String formattedBinaryString = String.format("%8s", binaryString).replace(' ', '0');
                value += formattedBinaryString+" ";
            }

            // One-byte types fold up to their first four bytes into a big-endian int, so {0x01,
            // 0x02} shows as 258. Text types (size 60) show the payload decoded as a string in the
            // platform charset.
            if(type.getSize() <= 1){

                int sum = 0;
                for (int i = 0; i < 4; i++) {
                    int k = 0;
                    if (i + k >= payload.length) break;
                    sum = (sum << 8) | (payload[i] & 0xFF);
                }
                String res = ""+sum;
                // add byte casted value
                value += "] ("+res+")";
            } else {
                // add simple value
                value += "] ("+ new String(payload) +")";
            }
        } else {
            value = "null";
        }
        return this.type.toString()+": "+value;
    }

    /**
     * Maps a type byte back to its PacketType, mirroring ordinal + 1 in toBytes. Codes outside 1
     * to 14 throw.
     */
    public static PacketType typeFromCode(int code) throws NotImplementedException {
        switch (code) {
            case 0x01: return PacketType.status; // 0x01 -> 1
            case 0x02: return PacketType.activation; // 0x02 -> 2
            case 0x03: return PacketType.icon; // 0x03 -> 3
            case 0x04: return PacketType.icon2; // 0x04 -> 4
            case 0x05: return PacketType.info_manouvre; // 0x05 -> 5
            case 0x06: return PacketType.street_name; // 0x06 -> 6
            case 0x07: return PacketType.speed_limit_icon; // 0x07 -> 7
            case 0x08: return PacketType.weather_icon; // 0x08 -> 8
            case 0x09: return PacketType.events_on_the_route; // 0x09 -> 9
            case 0x0A: return PacketType.traffic_info; // 0x0A -> 10
            case 0x0B: return PacketType.unit_traffic_info; // 0x0B -> 11
            case 0x0C: return PacketType.speed_limit; // 0x0C -> 12
            case 0x0D: return PacketType.daylight_h; // 0x0D -> 13
            case 0x0E: return PacketType.daylight_m; // 0x0E -> 14
            default: throw new NotImplementedException("Value "+code+" is not currently supported");
        }
    }

    /**
     * Returns one concatenated message when the encoded packets total at most 125 bytes. Two
     * street_name packets with 60-byte payloads take 62 bytes each, 124 in total, so they stay in
     * one message.
     */
    public static ArrayList<byte[]> assemble(DisplayPacket[] packets){
        ArrayList<byte[]> byteMessages = new ArrayList<>();
        int size = 0;
        for (DisplayPacket packet: packets) {
            byte[] bytes = packet.toBytes();
            byteMessages.add(bytes);
            size += bytes.length;
        }

        ArrayList<byte[]> resultList = new ArrayList<>();
        // above this total size the packets are split into two messages
        int bluetoothBufferSize = 125;
        // Over the limit, info_manouvre and street_name packets go into the first array and all
        // other packets into the second, each kept in input order. Either array can be empty, and
        // neither is checked against the limit again.
        if(size > bluetoothBufferSize){
            ArrayList<byte[]> hiPriority = new ArrayList<>();
            ArrayList<byte[]> lowPriority = new ArrayList<>();
            int hiSize = 0;
            int lowSize = 0;
            // force split in two messages
            for (DisplayPacket packet: packets) {
                if(packet.type == PacketType.info_manouvre || packet.type == PacketType.street_name){
                    // add high priority values
                    byte[] bytes = packet.toBytes();
                    hiPriority.add(bytes);
                    hiSize += bytes.length;
                } else {
                    byte[] bytes = packet.toBytes();
                    lowPriority.add(bytes);
                    lowSize += bytes.length;
                }
            }

            byte[] firstChunk = new byte[hiSize];
            int firstChunkPointer = 0;
            for (byte[] b : hiPriority) {
                System.arraycopy(b, 0, firstChunk, firstChunkPointer, b.length);
                firstChunkPointer += b.length;
            }

            byte[] secondChunk = new byte[lowSize];
            int secondChunkPointer = 0;
            for (byte[] b : lowPriority) {
                System.arraycopy(b, 0, secondChunk, secondChunkPointer, b.length);
                secondChunkPointer += b.length;
            }

            resultList.add(firstChunk);
            resultList.add(secondChunk);
        } else {
            // The size total from the first loop gives the exact length, so the copies fill this
            // array with no gaps.
            byte[] resultByteMessages = new byte[size];
            int byteMessagesPointer = 0;

            for (byte[] bytes: byteMessages) {
                System.arraycopy(bytes, 0, resultByteMessages, byteMessagesPointer, bytes.length);
                byteMessagesPointer += bytes.length;
            }

            resultList.add(resultByteMessages);
        }

        return resultList;
    }

    /**
     * Looks up a fixed code for each index from 0 to 46 and returns -1 for any other index; for
     * example, index 2 gives 0x03.
     */
    public static int mapIndexToCode(int index) {
        switch (index) {
            case 0 : return 0x2B;
            case 1 : return 0x2C;
            case 2 : return 0x03;
            case 3 : return 0x0C;
            case 4 : return 0x0B;
            case 5 : return 0x0A;
            case 6 : return 0x01;
            case 7 : return 0x05;
            case 8 : return 0x06;
            case 9 : return 0x07;
            case 10 : return 0x02;
            case 11 : return 0x10;
            case 12 : return 0x0F;
            case 13 : return 0x0E;
            case 14 : return 0x0D;
            case 15 : return 0x12;
            case 16 : return 0x08;
            case 17 : return 0x11;
            case 18 : return 0x2D;
            case 19 : return 0x30;
            case 20 : return 0x2F;
            case 21 : return 0x38;
            case 22 : return 0x37;
            case 23 : return 0x1F;
            case 24 : return 0x20;
            case 25 : return 0x21;
            case 26 : return 0x22;
            case 27 : return 0x23;
            case 28 : return 0x24;
            case 29 : return 0x25;
            case 30 : return 0x26;
            case 31 : return 0x27;
            case 32 : return 0x28;
            case 33 : return 0x29;
            case 34 : return 0x2A;
            case 35 : return 0x13;
            case 36 : return 0x14;
            case 37 : return 0x15;
            case 38 : return 0x16;
            case 39 : return 0x17;
            case 40 : return 0x18;
            case 41 : return 0x19;
            case 42 : return 0x1A;
            case 43 : return 0x1B;
            case 44 : return 0x1C;
            case 45 : return 0x1D;
            case 46 : return 0x1E;
            default: return -1;
        }
    }

    /**
     * The checks run in order and the first match wins. The equalsIgnoreCase tests ignore case,
     * but the contains tests are case-sensitive. A null text gives 0x3C, and text that matches
     * nothing gives 0x46.
     */
    public static int weatherToCode(String text){
        if(text == null)
            return 0x3C;
        if(text.equalsIgnoreCase("sunny"))
            return 0x01;
        if(text.equalsIgnoreCase("clear"))
            return 0x01;
        if(text.equalsIgnoreCase("mostly_sunny"))
            return 0x01;
        if(text.equalsIgnoreCase("mostly_clear"))
            return 0x01;
        // "cloud" is tested before rain, storm and fog, so "cloudy_rain" yields 0x02 rather than
        // 0x03.
        if(text.contains("cloud"))
            return 0x02;
        if(text.contains("rain") || text.contains("showers"))
            return 0x03;
        if(text.contains("storm") || text.contains("thunder"))
            return 0x04;
        // The exact "light_fog" test has to come before the broader "fog" test, or it would get
        // 0x08.
        if(text.equalsIgnoreCase("light_fog"))
            return 0x05;
        if(text.contains("fog"))
            return 0x08;
        if(text.contains("snow"))
            return 0x09;
        if(text.contains("clear"))
            return 0x01;

        return 0x46;
    }

    public enum PacketType {
        status,
        activation,
        icon,
        icon2,
        info_manouvre,
        street_name,
        speed_limit_icon,
        weather_icon,
        events_on_the_route,
        traffic_info,
        unit_traffic_info,
        speed_limit,
        daylight_h,
        daylight_m;

        /**
         * Text types (info_manouvre, street_name) report 60, and every other type reports 1.
         * toString uses this to pick between the number and text renderings.
         */
        public int getSize() throws NotImplementedException {
            switch (this) {
                case status, activation, icon, icon2, speed_limit_icon,
                        weather_icon, events_on_the_route, traffic_info,
                        unit_traffic_info, speed_limit, daylight_h, daylight_m -> {
                    return 1;
                }
                case info_manouvre, street_name -> {
                    return 60;
                }
                default -> {
                    throw new NotImplementedException("this case is not implemented");
                }
            }
        }

        /**
         * Gives the largest value each type takes, in most cases 2^n − 1 (weather_icon gives 31).
         * Text types give 0.
         */
        public int getMaxValue() throws NotImplementedException {
            switch (this) {
                case status -> {
                    return 3;
                }
                case activation -> {
                    return 1;
                }
                case icon, icon2, speed_limit_icon, daylight_h, daylight_m -> {
                    return (int) Math.pow(2, 8) - 1;
                }
                case weather_icon, events_on_the_route, speed_limit -> {
                    return (int) Math.pow(2, 5) - 1;
                }
                case traffic_info -> {
                    return (int) Math.pow(2, 6) - 1;
                }
                case unit_traffic_info -> {
                    return (int) Math.pow(2, 2) - 1;
                }
                case info_manouvre, street_name -> {
                    return 0;
                }
        }
            // The switch covers all fourteen constants, so this throw is only reached if a
            // constant is added later without a case here.
            throw new NotImplementedException("this case is not implemented");
    }
    }
}
