package protobuf;

/** Field handling of one message class. */
public interface Schema<T> {

    /** Merges other into message: each field set in other replaces message's. */
    void mergeFrom(T message, T other);
}
