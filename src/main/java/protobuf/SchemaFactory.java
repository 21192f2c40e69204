package protobuf;

/** A source of message schemas. */
public interface SchemaFactory {
}
