/*
 * Builder for TypedKeyProtoMessage that starts from its default instance and ignores its argument.
 */
package app.auth;

public final class TypedKeyProtoBuilder extends LiteMessage.Builder<TypedKeyProtoMessage, TypedKeyProtoBuilder> {
    public TypedKeyProtoBuilder(Void unused) {
        super(TypedKeyProtoMessage.getDefaultInstance());
    }
}
