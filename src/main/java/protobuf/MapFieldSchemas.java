package protobuf;

public final class MapFieldSchemas {
    public static final MapFieldSchema LITE_SCHEMA = new MapFieldSchema();
    // The full runtime is not part of this build.
    public static final MapFieldSchema FULL_SCHEMA = null;
}
