/*
 * Builder for PayloadProtoMessage that starts from its default instance and ignores its argument.
 */
package app.auth;

public final class PayloadProtoBuilder extends LiteMessage.Builder<PayloadProtoMessage, PayloadProtoBuilder> {
    public PayloadProtoBuilder(Void unused) {
        super(PayloadProtoMessage.getDefaultInstance());
    }
}
