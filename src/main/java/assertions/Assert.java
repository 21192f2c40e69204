package assertions;

public final class Assert {
    private Assert() {}

    /** Throws an AssertionError with the formatted message; the return type lets callers write {@code throw fail(...)}. */
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError(String.format(format, args));
    }
}
