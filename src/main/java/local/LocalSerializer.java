package local;

/** Turns stored rows into model objects, through the remote serializer for wire messages. */
public final class LocalSerializer {
    public final RemoteSerializer remoteSerializer;

    public LocalSerializer(RemoteSerializer remoteSerializer) {
        this.remoteSerializer = remoteSerializer;
    }
}
