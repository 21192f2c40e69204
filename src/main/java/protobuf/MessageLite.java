package protobuf;

/** A protobuf message; toBuilder gives a builder that starts from its fields. */
public interface MessageLite {

    Builder toBuilder();

    interface Builder {
    }
}
