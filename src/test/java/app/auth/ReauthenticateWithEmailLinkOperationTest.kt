/*
 * Tests a re-authentication operation that compares the signed-in user's UID with the localId in
 * the account info. op wires the callback and the result sink into the fields result, status and
 * updated. Each test then runs doExecute, either directly or through the API call the operation
 * builds, and reads those fields.
 */
package app.auth

import app.callbacks.UserUpdateCallback
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.internal.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test

class ReauthenticateWithEmailLinkOperationTest {
    private var result: Any? = null
    private var status: com.google.android.gms.common.api.Status? = null
    private var updated: zzx? = null

    /**
     * The current user is always built with "UID1", so only the uid argument changes between
     * tests: lowercase "uid1" is expected to be accepted and "uid2" to be refused.
     */
    private fun op(uid: String) = ReauthenticateWithEmailLinkOperation(EmailAuthCredential()).apply {
        currentUser = zzx("app", zzt("UID1"))
        accountInfo = JSONObject().put("localId", uid)
        callback = UserUpdateCallback { _, user -> updated = user }
        resultSink = AuthApiOperation.ResultSink { r, s -> result = r; status = s }
    }

    @Test
    fun signedInUserGetsTheResult() {
        op("uid1").doExecute()
        assertTrue((result as zzr).a === updated && updated!!.K() == "uid1")
    }

    @Test
    fun anotherUserGetsStatus17024() {
        op("uid2").doExecute()
        assertTrue(status!!.statusCode == 17024 && result == null && updated == null)
    }

    @Test
    fun apiCallSendsTheRequestAndCompletesTheTask() {
        val op = op("uid1")
        val source = TaskCompletionSource<Any>()
        // The lambda passed to execute checks that it receives op.request and then runs the
        // operation. The source's task must end up holding the same user object that reached the
        // callback.
        op.buildApiCall().execute({ request, o -> assertSame(op.request, request); o.doExecute() }, source)
        assertSame(updated, (source.task.result as zzr).a)
    }
}
