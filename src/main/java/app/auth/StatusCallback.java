/*
 * Receives the Status of a failed step; AuthFlow.continueWithToken takes one.
 */
package app.auth;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {

    void onError(Status status);
}
