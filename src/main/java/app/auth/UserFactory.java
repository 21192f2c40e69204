package app.auth;

import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;

public final class UserFactory {

    /** The user of app that an account-info response describes. */
    public static zzx fromResponse(String app, JSONObject accountInfo) {
        return new zzx(app, new zzt(accountInfo.optString("localId")));
    }
}
