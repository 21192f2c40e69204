package results;

/** Turns a query's result (a cursor) into a value. */
public interface ResultFunction {
    Object apply(Object result);
}
