package protobuf;

/** How one runtime makes new message instances. */
public final class NewInstanceSchema {
}
