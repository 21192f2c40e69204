/*
 * Parses a JSON response and keeps phoneSessionInfo.sessionInfo, treating a missing or empty value
 * as null. JSON and null-pointer errors are rethrown as ApiParseException.
 */
package app.auth;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneSessionInfoParser implements ResponseParser {
    public String sessionInfo;

    @Override
    public final ResponseParser parse(String json) throws ApiParseException {
        try {
            JSONObject sessionObject = new JSONObject(json).optJSONObject("phoneSessionInfo");

            // When there is no phoneSessionInfo object, sessionInfo is not assigned and keeps
            // whatever value it had before.
            if (sessionObject != null) {
                String value = sessionObject.optString("sessionInfo");
                this.sessionInfo = value == null || value.isEmpty() ? null : value;
            }

            return this;
        } catch (JSONException | NullPointerException e) {
            throw SharedUtils.parseError(e, "", json);
        }
    }
}
