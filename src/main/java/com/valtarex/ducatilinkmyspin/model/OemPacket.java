/*
 * Builds and parses framed messages made of a 12-byte header and an optional payload. The header
 * holds a type code, a sequence number and a payload length. Outgoing packets come from forCommand
 * or forCommandWithPayload, which pick the header type from the command and number the packet one
 * past a previous packet; toBytes then serialises them. Incoming byte arrays go through fromBytes,
 * which decodes the header with OemPacketHeader.fromBytes and slices out the payload. Header words
 * pass through ByteArrayUtils.reverseBytesInWords both when written and when read, so the two
 * directions mirror each other.
 */
package com.valtarex.ducatilinkmyspin.model;

import com.valtarex.ducatilinkmyspin.utils.ByteArrayUtils;
import com.valtarex.ducatilinkmyspin.utils.ByteConverter;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinService;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;
public class OemPacket {

    private OemPacketHeader header;
    /**
     * Payload exactly as toBytes will write it, or as fromBytes decoded it; null means no payload,
     * and packetLength then counts the header alone.
     */
    private byte[] payload;

    /**
     * Commands missing from the switch keep the protoSend type. The new header always starts with
     * payload length 0, so callers that attach bytes must go through forCommandWithPayload.
     */
    public static OemPacket forCommand(MySpinService.OemCommand command, OemPacket fromPacket) {
        OemPacket packet = new OemPacket();
        OemPacketHeader.OemPacketHeaderType headerType = OemPacketHeader.OemPacketHeaderType.protoSend;
        switch (command) {
            case STOP_RIDE_RECORDING:
                headerType = OemPacketHeader.OemPacketHeaderType.canStop;
                break;
            case START_RIDE_RECORDING:
                headerType = OemPacketHeader.OemPacketHeaderType.canStart;
                break;
            case REQUEST_SETTINGS:
                headerType = OemPacketHeader.OemPacketHeaderType.settingsSemd;
                break;
            case REQUEST_SETTINGS_DEFAULT:
                headerType = OemPacketHeader.OemPacketHeaderType.settingsSendRideDefault;
                break;
            case REQUEST_SETTINGS_PRESENCE:
                headerType = OemPacketHeader.OemPacketHeaderType.settingsSendPresent;
                break;
            case REQUEST_DTC:
                headerType = OemPacketHeader.OemPacketHeaderType.dtcSend;
                break;
            case REQUEST_SERVICE:
                headerType = OemPacketHeader.OemPacketHeaderType.serviceSend;
                break;
            case SAVE_SETTINGS:
                headerType = OemPacketHeader.OemPacketHeaderType.settingsApply;
                break;
        }
        // Numbering continues from the given packet, so a previous sequence number of 7 gives 8;
        // with no packet or no header the count restarts at 0.
        int sequenceNumber = fromPacket != null && fromPacket.header != null ? fromPacket.header.sequenceNumber + 1 : 0;
        packet.header = new OemPacketHeader(headerType, sequenceNumber, 0);
        return packet;
    }

    /**
     * The declared length is taken from payload.length, so a null payload fails here with a
     * NullPointerException. The bytes are stored as given, and toBytes later writes them without
     * the word transform that fromBytes applies to most incoming types.
     */
    public static OemPacket forCommandWithPayload(MySpinService.OemCommand command, byte[] payload, OemPacket fromPacket) {
        OemPacket packet = forCommand(command, fromPacket);
        packet.header.payloadLengthInBytes = payload.length;
        packet.payload = payload;
        return packet;
    }

    /**
     * Returns null for null input or anything shorter than the 12-byte header, so callers must be
     * ready for a null packet.
     */
    public static OemPacket fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length < OemPacketHeader.LENGTH_IN_BYTES) {
            return null;
        }

        OemPacket packet = new OemPacket();
        {
            // Only the first 12 bytes go to the header parser, which throws unless it gets exactly
            // that length.
            byte[] headerBytes = Arrays.copyOfRange(bytes, 0, OemPacketHeader.LENGTH_IN_BYTES);
            Timber.d("header bytes length: %d", headerBytes.length);
            Timber.d("header bytes: %s", ByteArrayUtils.toHexString(headerBytes));
            packet.header = OemPacketHeader.fromBytes(headerBytes);
        }

        byte[] payloadBytes = null;
        // When fewer bytes follow than the header declares, the payload stays null. An unknown
        // type leaves header.type null, and its payload is kept as received.
        if (bytes.length >= OemPacketHeader.LENGTH_IN_BYTES+packet.header.payloadLengthInBytes) {
            // Bytes beyond the declared length are ignored: with 20 input bytes and a declared
            // length of 8, the payload is bytes 12 through 19.
            payloadBytes = Arrays.copyOfRange(bytes, OemPacketHeader.LENGTH_IN_BYTES, OemPacketHeader.LENGTH_IN_BYTES+packet.header.payloadLengthInBytes);

            // The listed types keep the payload bytes in received order. Every other known type
            // gets the same word transform as the header.
            if (packet.header.type != null) switch (packet.header.type) {
                case dtcSend:
                case dtcData:
                case serviceSend:
                case serviceData:
                case settingsData:
                case settingsApplied:
                case settingsAppliedError:
                case settingsSemd:
                case settingsSendRideDefault:
                    // questi payload non vanno invertiti
                    break;
                default:
                    payloadBytes = ByteArrayUtils.reverseBytesInWords(payloadBytes);
                    break;
            }
        }
        packet.payload = payloadBytes;

        {
            Timber.d("payload length: %d", payloadBytes == null ? 0 : payloadBytes.length);
            Timber.d("payload bytes: %s", ByteArrayUtils.toHexString(packet.payload));
        }
        return packet;
    }

    // PRIVATE METHODS

    private int packetLength() {
        // Sizes the buffer in toBytes: an eight-byte payload gives 12 + 8 = 20.
        return OemPacketHeader.LENGTH_IN_BYTES + (payload == null ? 0 : payload.length);
    }

    // GETTERS

    public OemPacketHeader getHeader() {
        return header;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getRawPayload() {
        return ByteArrayUtils.toHexString(payload);
    }

    public OemPacketHeader.OemPacketHeaderType getType() {
        // Null either when there is no header or when fromBytes met a type code that no enum
        // constant carries.
        return header != null ? header.type : null;
    }

    // PUBLIC METHODS

    public byte[] toBytes() {
        // The output is the 12 serialised header bytes followed by the payload, copied unchanged
        // at offset 12. Throws IllegalStateException when the header or its type is missing.
        byte[] bytes = new byte[packetLength()];
        if (header == null) {
            throw new IllegalStateException("OemPacket header not present");
        }
        ByteArrayUtils.copyIntoStart(bytes, header.toBytes());
        if (payload != null) {
            ByteArrayUtils.copyIntoAt(bytes, payload, OemPacketHeader.LENGTH_IN_BYTES);
        }
        return bytes;
    }

    @Override
    public String toString() {
        // Serialises the whole packet, so it throws in the same cases as toBytes.
        return ByteArrayUtils.toHexString(toBytes());
    }

    public static class OemPacketHeader {

        /**
         * Three 4-byte words: the type at offset 0, the sequence number at 4 and the payload
         * length at 8.
         */
        static final int LENGTH_IN_BYTES = 12;

        /**
         * Each constant carries the numeric code stored in the header's first word. The codes must
         * stay distinct because fromValue returns the first match.
         */
        public enum OemPacketHeaderType {
            protoSend(0x01),
            protoData(0x2),
            canStart(0x100),
            canStop(0x200),
            canData(0x300),
            settingsApply(0x10000),
            settingsSemd(0x20000),
            settingsSendRideDefault(0x30000),
            settingsSendPresent(0x40000),
            settingsData(0x50000),
            settingsDataRideDefault(0x60000),
            settingsDataPresent(0x70000),
            settingsApplied(0x80000),
            settingsAppliedError(0x90000),
            dtcSend(0x1000000),
            dtcData(0x2000000),
            serviceSend(0x3000000),
            serviceData(0x4000000);

            private int value;

            OemPacketHeaderType(int value) {
                this.value = value;
            }

            /**
             * Linear search over all constants. An unknown code yields null rather than an
             * exception, and that null ends up in OemPacketHeader.type.
             */
            static OemPacketHeaderType fromValue(int value) {
                for (OemPacketHeaderType t : OemPacketHeaderType.values()) {
                    if (t.value == value) {
                        return t;
                    }
                }
                return null;
            }

            public int getValue() {
                return value;
            }
        }

        public OemPacketHeaderType type;
        /**
         * fromBytes relies on payloadLengthInBytes to decide how many bytes after the header form
         * the payload.
         */
        int sequenceNumber;
        int payloadLengthInBytes;

        /**
         * Accepts only a 4-byte array and otherwise returns an empty string. It walks from the
         * last byte to the first and prepends each positive byte, so {0,5,2,1} builds "1", then
         * "2.1", then "5.2.1"; zero and negative bytes are skipped.
         */
        private static String bytesToVersion(byte[] version) {
            String versionText = "";
            if (version.length == 4) {
                for (int i = version.length - 1; i >= 0; i--) {
                    int v = version[i];
                    if (v > 0) {
                        versionText = String.format(Locale.getDefault(), "%d%s", v, (versionText.isEmpty() ? "" : "."+versionText));
                    }
                }
            }
            return versionText;
        }

        /**
         * Undoes the word transform first, then reads the three words at offsets 0, 4 and 8. Each
         * is read unsigned and then cast to int, so a value above Integer.MAX_VALUE becomes
         * negative.
         */
        static OemPacketHeader fromBytes(final byte[] bytes) {
            if (bytes == null || bytes.length != LENGTH_IN_BYTES) {
                throw new InvalidParameterException("L'array di byte passato da convertire in header di pacchetto oem non è valido");
            }

            byte[] headerBytesReversed = ByteArrayUtils.reverseBytesInWords(bytes);
            int typeValue = (int) ByteConverter.readUnsignedInt(headerBytesReversed, 0);
            Timber.d("typeValue: %d", typeValue);
            int sequenceNumber = (int) ByteConverter.readUnsignedInt(headerBytesReversed, 4);
            int payloadLength = (int) ByteConverter.readUnsignedInt(headerBytesReversed, 8);

            return new OemPacketHeader(OemPacketHeaderType.fromValue(typeValue), sequenceNumber, payloadLength);
        }

        private byte[] versionToBytes(String version) {
            byte[] bytes = new byte[4];
            if (version != null && !version.isEmpty()) {
                int i = 0;
                String[] sps = version.split(".");
                if (sps.length == 0) {
                    bytes[3] = (byte) (Integer.parseInt(version) & 0x7F);
                }
                else {
                    for (int j = sps.length - 1; j >= 0; j--) {
                        bytes[i++] = (byte) (Integer.parseInt(sps[j]) & 0x7F);
                    }
                }
            }
            return bytes;
        }

        /**
         * Writes the three fields at offsets 0, 4 and 8 and then applies reverseBytesInWords, the
         * inverse of the step in fromBytes. A header decoded from an unknown type code cannot be
         * serialised, because its type is null.
         */
        byte[] toBytes() {
            byte[] bytes = new byte[LENGTH_IN_BYTES];
            if (type == null) {
                throw new IllegalStateException("OemPacketHeader type not set");
            }
            ByteArrayUtils.copyIntoStart(bytes, ByteConverter.intToBytes(type.value));
            ByteArrayUtils.copyIntoAt(bytes, ByteConverter.intToBytes(sequenceNumber), 4);
            ByteArrayUtils.copyIntoAt(bytes, ByteConverter.intToBytes(payloadLengthInBytes), 8);
            return ByteArrayUtils.reverseBytesInWords(bytes);
        }

        /**
         * Private, so headers come only from fromBytes or from the OemPacket factory methods.
         */
        private OemPacketHeader(OemPacketHeaderType type, int sequenceNumber, int payloadLengthInBytes) {
            this.type = type;
            this.sequenceNumber = sequenceNumber;
            this.payloadLengthInBytes = payloadLengthInBytes;
        }

    }

}
