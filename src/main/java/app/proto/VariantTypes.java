package app.proto;

public final class VariantTypes {

    /** The proto number of a four-valued enum's value code 1..4 (5 is UNRECOGNIZED). */
    public static int toNumber(int value) {
        if (value < 1 || value > 4) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 1;
    }
}
