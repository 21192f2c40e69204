package protobuf;

/** The map-field handling of one runtime. */
public final class MapFieldSchema {
}
