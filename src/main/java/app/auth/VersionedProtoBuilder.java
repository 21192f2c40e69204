/*
 * Builder for VersionedProtoMessage that starts from its default instance and ignores its
 * argument.
 */
package app.auth;

public final class VersionedProtoBuilder extends LiteMessage.Builder<VersionedProtoMessage, VersionedProtoBuilder> {
    public VersionedProtoBuilder(Void unused) {
        super(VersionedProtoMessage.getDefaultInstance());
    }
}
