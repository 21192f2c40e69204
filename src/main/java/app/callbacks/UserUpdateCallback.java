package app.callbacks;

import com.google.firebase.auth.internal.zzx;

/** Told when the backend returns new tokens for a user. */
public interface UserUpdateCallback {

    void onUserUpdated(Object tokenResponse, zzx user);
}
