package protobuf;

/** Base of the lite messages and of their builders. */
public abstract class AbstractMessageLite implements MessageLite {

    public abstract static class Builder implements MessageLite.Builder {
    }
}
