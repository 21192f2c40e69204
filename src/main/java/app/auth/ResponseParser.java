package app.auth;

/** Reads a backend JSON response into itself. */
public interface ResponseParser {

    ResponseParser parse(String json) throws ApiParseException;
}
