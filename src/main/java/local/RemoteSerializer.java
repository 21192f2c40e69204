package local;

import messages.WriteMessage;
import model.Mutation;

/** Turns wire messages into model objects. */
public final class RemoteSerializer {
    /** A write without a value is a delete. */
    public Mutation decodeMutation(WriteMessage write) {
        return new Mutation(write.key, write.value);
    }
}
