package app.auth;

import protobuf.GeneratedMessageLite;

/** The generated lite message base, as the auth messages name it. */
public abstract class LiteMessage<M, B> extends GeneratedMessageLite<M, B> {
}
