package protobuf;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> LITE_SCHEMA = new ExtensionSchema<>();
    // The full runtime is not part of this build.
    public static final ExtensionSchema<?> FULL_SCHEMA = null;
}
