/*
 * Finds or builds, then caches, the schema that drives serialization for a message class.
 * schemaFor picks one of six configurations by whether the class is a lite or full generated
 * message, whether it uses message-set wire format and whether its syntax is proto2. Results are
 * kept per class in a concurrent map shared through INSTANCE.
 */
package protobuf;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

  public SchemaRegistry() {
    this.schemaFactory = new ManifestSchemaFactory();
  }

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<>();
  public final SchemaFactory schemaFactory;

  /**
   * The fast path returns the cached schema; a null class throws NullPointerException with
   * "messageType".
   */
  public <T> Schema<T> schemaFor(Class<T> messageType) {
      Objects.requireNonNull(messageType, "messageType");
    Schema<T> schema = (Schema<T>) schemaCache.get(messageType);
    if (schema != null) {
      return schema;
    }

    ManifestSchemaFactory schemaFactory = (ManifestSchemaFactory) this.schemaFactory;
    Objects.requireNonNull(schemaFactory);
    Class<?> messageClazz = messageType;
    Class<?> generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
    // Lite classes always pass; other classes are rejected only when the full GeneratedMessage
    // class is loaded and they do not extend it, so without that class any class passes this
    // check.
    if (!GeneratedMessageLite.class.isAssignableFrom(messageClazz)) {
      if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageClazz)) {
        throw new IllegalArgumentException(
            "Message classes must extend GeneratedMessage or GeneratedMessageLite");
      }
    }
    MessageInfo messageInfo =
        schemaFactory.messageInfoFactory.messageInfoFor(messageType);
    // Message-set wire format uses MessageSetSchema; lite and full differ only in which
    // unknown-field and extension schemas are supplied.
    if (messageInfo.isMessageSetWireFormat()) {
      if (GeneratedMessageLite.class.isAssignableFrom(messageClazz)) {
        schema =
            new MessageSetSchema<>(
                SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA,
                ExtensionSchemas.LITE_SCHEMA,
                messageInfo.getDefaultInstance());
      } else {
        UnknownFieldSchema<?, ?> unknownFieldSchema = SchemaUtil.PROTO2_UNKNOWN_FIELD_SET_SCHEMA;
        ExtensionSchema<?> extensionSchema = ExtensionSchemas.FULL_SCHEMA;
        // The full extension schema is null-checked only where it is used, so full message-set and
        // proto2 classes throw IllegalStateException when it is missing; full proto3 never needs
        // it.
        if (extensionSchema == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        schema =
            new MessageSetSchema<>(
                unknownFieldSchema,
                extensionSchema,
                messageInfo.getDefaultInstance());
      }
    } else {

      // Only syntax value 1 counts as proto2; any other value takes the branch built with a null
      // extension schema.
      boolean isProto2 = messageInfo.getSyntax() == 1;
      if (GeneratedMessageLite.class.isAssignableFrom(messageClazz)) {
        if (isProto2) {
          schema =
              MessageSchema.newSchema(
                  messageInfo,
                  NewInstanceSchemas.LITE_SCHEMA,
                  ListFieldSchema.LITE_INSTANCE,
                  SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA,
                  ExtensionSchemas.LITE_SCHEMA,
                  MapFieldSchemas.LITE_SCHEMA);
        } else {
          schema =
              MessageSchema.newSchema(
                  messageInfo,
                  NewInstanceSchemas.LITE_SCHEMA,
                  ListFieldSchema.LITE_INSTANCE,
                  SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA,
                  null,
                  MapFieldSchemas.LITE_SCHEMA);
        }
      } else {
        if (isProto2) {
          NewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL_SCHEMA;
          ListFieldSchema listFieldSchema = ListFieldSchema.FULL_INSTANCE;
          UnknownFieldSchema<?, ?> unknownFieldSchema = SchemaUtil.PROTO2_UNKNOWN_FIELD_SET_SCHEMA;
          ExtensionSchema<?> extensionSchema = ExtensionSchemas.FULL_SCHEMA;
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema =
              MessageSchema.newSchema(
                  messageInfo,
                  newInstanceSchema,
                  listFieldSchema,
                  unknownFieldSchema,
                  extensionSchema,
                  MapFieldSchemas.FULL_SCHEMA);
        } else {
          schema =
              MessageSchema.newSchema(
                  messageInfo,
                  NewInstanceSchemas.FULL_SCHEMA,
                  ListFieldSchema.FULL_INSTANCE,
                  SchemaUtil.PROTO3_UNKNOWN_FIELD_SET_SCHEMA,
                  null,
                  MapFieldSchemas.FULL_SCHEMA);
        }
      }
    }
    // Two threads may build a schema for the same class at once; putIfAbsent keeps the first one
    // stored and both callers return it, so one schema per class is handed out.
    @SuppressWarnings("unchecked")
    Schema<T> previous = (Schema<T>) schemaCache.putIfAbsent(messageClazz, schema);
    return previous != null ? previous : schema;
  }

  /**
   * Uses the runtime class of the message, so a subclass instance gets its own cache entry; a null
   * message throws NullPointerException.
   */
  public <T> Schema<T> schemaForObject(T message) {
    @SuppressWarnings("unchecked")
    Class<T> cls = (Class<T>) message.getClass();
    return schemaFor(cls);
  }
}
