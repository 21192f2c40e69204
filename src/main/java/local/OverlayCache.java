package local;

/** Keeps document overlays (pending mutations) as serialized rows. */
public final class OverlayCache {
    public final LocalSerializer serializer;

    public OverlayCache(LocalSerializer serializer) {
        this.serializer = serializer;
    }
}
