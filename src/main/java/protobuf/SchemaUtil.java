package protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SchemaUtil {
    /** The full runtime's message base; null, as the full runtime is not part of this build. */
    public static final Class<?> GENERATED_MESSAGE_CLASS = null;
    public static final UnknownFieldSchema<?, ?> UNKNOWN_FIELD_SET_LITE_SCHEMA = new UnknownFieldSchema<>();
    public static final UnknownFieldSchema<?, ?> PROTO2_UNKNOWN_FIELD_SET_SCHEMA = null;
    public static final UnknownFieldSchema<?, ?> PROTO3_UNKNOWN_FIELD_SET_SCHEMA = null;

    /** The instance fields of a message class in declaration order. */
    static Field[] fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields.toArray(new Field[0]);
    }

    /** Copies each field of other that differs from the default instance's into message. */
    static void mergeFields(Object defaultInstance, Object message, Object other) {
        try {
            for (Field field : fields(message.getClass())) {
                if (!Objects.equals(field.get(other), field.get(defaultInstance))) {
                    field.set(message, field.get(other));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
