package app.auth;

import java.nio.charset.Charset;

public final class ProtoCharsets {
    public static final Charset DEFAULT = protobuf.Internal.UTF_8;
}
