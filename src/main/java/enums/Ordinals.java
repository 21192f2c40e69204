package enums;

public final class Ordinals {
    private Ordinals() {}

    /** Whether value is the enum constant at the given ordinal. */
    public static boolean matches(Enum<?> value, int ordinal) {
        return value.ordinal() == ordinal;
    }
}
