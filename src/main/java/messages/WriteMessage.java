package messages;

import java.nio.charset.StandardCharsets;

import proto.ProtoParseException;

/** A write in protobuf wire form: field 1 is the document key, field 2 the new value (absent in a delete). */
public final class WriteMessage {
    public final String key, value;

    public WriteMessage(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** Reads length-delimited fields; other fields than 1 and 2 are skipped. */
    public static WriteMessage parseFrom(byte[] data) throws ProtoParseException {
        String key = null, value = null;
        int[] pos = {0};
        while (pos[0] < data.length) {
            int tag = varint(data, pos);
            int length = varint(data, pos);
            if ((tag & 7) != 2 || length < 0 || length > data.length - pos[0]) {
                throw new ProtoParseException("Bad field " + (tag >>> 3));
            }
            String s = new String(data, pos[0], length, StandardCharsets.UTF_8);
            pos[0] += length;
            if (tag >>> 3 == 1) key = s;
            else if (tag >>> 3 == 2) value = s;
        }
        return new WriteMessage(key, value);
    }

    private static int varint(byte[] data, int[] pos) throws ProtoParseException {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            if (pos[0] >= data.length) throw new ProtoParseException("Truncated message");
            byte b = data[pos[0]++];
            result |= (b & 0x7f) << shift;
            if (b >= 0) return result;
        }
        throw new ProtoParseException("Malformed varint");
    }
}
