/*
 * Reads varints, tags and raw byte runs from a window of a byte array by moving one cursor, pos,
 * toward limit. Every read goes through readRawBytes, which throws InvalidMessageException rather
 * than read past limit. readTag returns 0 once pos reaches limit, and callers treat that as the
 * end of the message.
 */
package protobuf;

import app.auth.InvalidMessageException;

import java.util.Arrays;

/** Reads wire-format values from a byte array. */
public class CodedInputStream {
    private final byte[] buffer;
    private final int limit;
    private int pos;

    protected CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        // limit is exclusive: with offset 2 and length 3, bytes 2, 3 and 4 are read.
        this.limit = offset + length;
    }

    /** Reads buffer[offset, offset + length); bytes read are copies, so immutable changes nothing. */
    public static CodedInputStream newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        return new CodedInputStream(buffer, offset, length);
    }

    /** The next field tag, or 0 at the end. */
    public int readTag() throws InvalidMessageException {
        // 0 only marks the end of input. A tag whose field number, the bits above the low three,
        // is zero is rejected.
        int tag = pos == limit ? 0 : (int) readRawVarint64();
        if (tag != 0 && tag >>> 3 == 0) {
            throw new InvalidMessageException("Invalid tag (zero)");
        }
        return tag;
    }

    public long readRawVarint64() throws InvalidMessageException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawBytes(1)[0];
            result |= (long) (b & 0x7F) << shift;
            // A non-negative byte has its high bit clear and ends the varint. For example, bytes
            // 0xAC 0x02 give 0x2C | 2 << 7 = 300.
            if (b >= 0) {
                return result;
            }
        }
        // Ten bytes that all have the high bit set go past 64 bits.
        throw new InvalidMessageException("Malformed varint");
    }

    public byte[] readRawBytes(int size) throws InvalidMessageException {
        // Comparing size with the remaining count limit - pos, instead of computing pos + size,
        // means a huge size cannot overflow the check.
        if (size < 0 || size > limit - pos) {
            throw new InvalidMessageException("Truncated message");
        }
        pos += size;
        return Arrays.copyOfRange(buffer, pos - size, pos);
    }
}
