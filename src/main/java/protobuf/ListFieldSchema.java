package protobuf;

/** The repeated-field handling of one runtime. */
public final class ListFieldSchema {
    public static final ListFieldSchema LITE_INSTANCE = new ListFieldSchema();
    // The full runtime is not part of this build.
    public static final ListFieldSchema FULL_INSTANCE = null;
}
