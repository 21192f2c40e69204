package messages;

import java.nio.charset.StandardCharsets;

import app.auth.InvalidMessageException;
import proto.ProtoParseException;
import protobuf.CodedInputStream;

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
        CodedInputStream input = CodedInputStream.newInstance(data, 0, data.length, false);
        try {
            for (int tag; (tag = input.readTag()) != 0; ) {
                if ((tag & 7) != 2) {
                    throw new ProtoParseException("Bad field " + (tag >>> 3));
                }
                String s = new String(input.readRawBytes((int) input.readRawVarint64()), StandardCharsets.UTF_8);
                if (tag >>> 3 == 1) key = s;
                else if (tag >>> 3 == 2) value = s;
            }
        } catch (InvalidMessageException e) {
            throw new ProtoParseException(e.getMessage());
        }
        return new WriteMessage(key, value);
    }
}
