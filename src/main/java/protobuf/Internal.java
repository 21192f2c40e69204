/*
 * Protobuf runtime helpers: merging one generated lite message into a copy of another, hash
 * functions matching the JDK boxed types, small enum and list contracts, and shared constants.
 */
package protobuf;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class Internal {

    /**
     * Both arguments must be generated lite messages of the same class; a source of any other type
     * throws IllegalArgumentException. The result comes from buildPartial, so required fields are
     * not checked.
     */
    public static Object mergeMessage(Object destination, Object source) {
        MessageLite.Builder builder = ((MessageLite) destination).toBuilder();
        MessageLite message = (MessageLite) source;
        AbstractMessageLite.Builder abstractBuilder = (AbstractMessageLite.Builder) builder;
        Objects.requireNonNull(abstractBuilder);
        GeneratedMessageLite.Builder liteBuilder = (GeneratedMessageLite.Builder) abstractBuilder;
        if (!liteBuilder.defaultInstance.getClass().isInstance(message)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        GeneratedMessageLite liteMessage = (GeneratedMessageLite) message;
        liteBuilder.copyOnWrite();
        liteBuilder.mergeFromInstance(liteBuilder.instance, liteMessage);
        return liteBuilder.buildPartial();
    }

    /**
     * 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231:1237;
    }

    /**
     * Folds the high 32 bits into the low 32 as Long.hashCode does; for example 0x100000001L gives
     * 1 ^ 1 = 0.
     */
    public static int hashLong(long longValue) {
        return (int) (longValue ^ longValue>>>32);
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumVerifier {
        boolean isInRange(int number);
    }

    public interface ProtobufList<E> extends List<E>, RandomAccess {

        boolean isMutable();

        void makeImmutable();

        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
