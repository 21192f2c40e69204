/*
 * Keeps a per-class registry of default instances and builds messages in two ways: builders that
 * wrap a mutable instance, and a reflective parser that maps field numbers to instance fields.
 * Subclasses implement dynamicMethod, which is called with 4 for a new mutable instance and 5 for
 * a new builder. getDefaultInstance forces class initialization, so a class that registers itself
 * while initializing is found. parseFrom reads nested messages recursively from their
 * length-delimited bytes.
 */
package protobuf;

import app.auth.ExtensionRegistry;
import app.auth.InvalidMessageException;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated lite messages: default instances by class, builders, parsing. */
public abstract class GeneratedMessageLite<M, B> extends AbstractMessageLite {
    /**
     * A later registration for the same class replaces the earlier one.
     */
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** Method numbers (MethodToInvoke ordinal + 1): 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    /** The default instance of type; the class is initialized first, so that it registers one. */
    public static GeneratedMessageLite<?, ?> getDefaultInstance(Class<?> type) {
        try {
            // With initialize set to true, this runs the class's static initializers if they have
            // not run yet; later calls do nothing more.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Null if initializing the class registered nothing.
        return defaultInstances.get(type);
    }

    final GeneratedMessageLite<?, ?> newMutableInstance() {
        return (GeneratedMessageLite<?, ?>) dynamicMethod(4, null, null);
    }

    /**
     * Unchecked: dynamicMethod(5) has to return a builder of type B.
     */
    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    @Override
    public MessageLite.Builder toBuilder() {
        Builder<?, ?> builder = (Builder<?, ?>) createBuilder();
        // Copies this message's fields into the builder's fresh instance, using the schema
        // registry's schema for that instance.
        Builder.mergeFromInstance(builder.instance, this);
        return builder;
    }

    /** Reads a message: field number n is the n-th instance field (int or message); unknown fields are skipped. */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<?, ?>> T parseFrom(T defaultInstance, CodedInputStream input, ExtensionRegistry registry) throws InvalidMessageException {
        // Each parse fills a new mutable instance, not the default instance itself.
        T message = (T) defaultInstance.newMutableInstance();
        Field[] fields = SchemaUtil.fields(message.getClass());
        // readTag returns 0 at the end of input, which ends the loop.
        for (int tag; (tag = input.readTag()) != 0; ) {
            // Only wire types 0 (varint) and 2 (length-delimited) are read; any other type throws.
            if ((tag & 7) != 0 && (tag & 7) != 2) {
                throw new InvalidMessageException("Unsupported wire type " + (tag & 7));
            }
            // For type 0 this is the value; for type 2 it is the length of the bytes that follow.
            // For example, bytes 10, 2, 8, 1 give tag 10 (field 1, type 2), length 2, then the
            // payload 8, 1.
            long number = input.readRawVarint64();
            byte[] bytes = (tag & 7) == 2 ? input.readRawBytes((int) number) : null;
            // Field number n indexes the n-th declared instance field, and readTag keeps n at
            // least 1. Numbers past the last field are skipped after their value has been
            // consumed.
            Field field = tag >>> 3 <= fields.length ? fields[(tag >>> 3) - 1] : null;
            if (field == null) {
                continue;
            }
            // int fields take varints and every other field takes length-delimited bytes; a
            // mismatch throws.
            if ((field.getType() == int.class) != (bytes == null)) {
                throw new InvalidMessageException("Wrong wire type for field " + field.getName());
            }
            try {
                // A varint is narrowed to int. A nested message is parsed from a fresh stream over
                // its own bytes, starting from its type's default instance. A repeated field
                // number overwrites the earlier value.
                field.set(message, bytes == null ? (Object) (int) number
                        : parseFrom(getDefaultInstance(field.getType()), CodedInputStream.newInstance(bytes, 0, bytes.length, false), registry));
            } catch (IllegalAccessException e) {
                // fields() calls setAccessible on every field it returns.
                throw new IllegalStateException(e);
            }
        }
        return message;
    }

    public abstract static class Builder<M, B> extends AbstractMessageLite.Builder {
        protected final GeneratedMessageLite<?, ?> defaultInstance;
        protected GeneratedMessageLite<?, ?> instance;
        private boolean isBuilt;

        /**
         * Each builder starts with its own new mutable instance made from the default instance.
         */
        protected Builder(M defaultInstance) {
            this.defaultInstance = (GeneratedMessageLite<?, ?>) defaultInstance;
            this.instance = this.defaultInstance.newMutableInstance();
        }

        /** Moves to a copy of a built message before writing, so the built one stays unchanged. */
        protected final void copyOnWrite() {
            // isBuilt is reset, so later writes go to the same copy until the next buildPartial.
            if (isBuilt) {
                GeneratedMessageLite<?, ?> copy = defaultInstance.newMutableInstance();
                mergeFromInstance(copy, instance);
                instance = copy;
                isBuilt = false;
            }
        }

        protected static void mergeFromInstance(Object dest, Object src) {
            SchemaRegistry.INSTANCE.schemaForObject(dest).mergeFrom(dest, src);
        }

        @SuppressWarnings("unchecked")
        public final M buildPartial() {
            // Returns the instance itself, not a copy. Writers must call copyOnWrite first, so the
            // returned message stays unchanged.
            isBuilt = true;
            return (M) instance;
        }
    }
}
