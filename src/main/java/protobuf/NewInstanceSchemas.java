package protobuf;

public final class NewInstanceSchemas {
    public static final NewInstanceSchema LITE_SCHEMA = new NewInstanceSchema();
    // The full runtime is not part of this build.
    public static final NewInstanceSchema FULL_SCHEMA = null;
}
