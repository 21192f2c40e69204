package app.proto;

/** Output-prefix type codes 1..5 (6 UNRECOGNIZED) and their proto numbers 0..4. */
public final class OutputPrefixTypes {

    /** The code of number; 0 when the number is unknown. */
    public static int fromNumber(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }

    public static int toNumber(int value) {
        if (value < 1 || value > 5) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 1;
    }
}
