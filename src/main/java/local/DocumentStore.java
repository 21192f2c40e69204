package local;

import assertions.Assert;
import messages.WriteMessage;
import model.Document;
import proto.ProtoParseException;

/** Keeps documents as rows: the document as the write that set it, and its read time. */
public final class DocumentStore {
    public Document decodeEntry(byte[] blob, int readTimeSeconds, int readTimeNanos) {
        try {
            WriteMessage write = WriteMessage.parseFrom(blob);
            return new Document(write.key, write.value, readTimeSeconds, readTimeNanos);
        } catch (ProtoParseException e) {
            throw Assert.fail("Document failed to parse: %s", e);
        }
    }
}
