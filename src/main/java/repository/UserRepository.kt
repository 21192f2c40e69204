package repository

import cache.AppCache
import com.app.features.FirebaseApi
import com.app.features.UserFlowCoroutine
import com.bs.uc.features.auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull

/** The signed-in user's repository: their document and the app's preferences. */
class UserRepository(private val api: FirebaseApi, @JvmField val cache: AppCache) {

    /** The signed-in user's document, now and after every change. */
    fun user(): Flow<User> = callbackFlow<User?> {
        UserFlowCoroutine(api, checkNotNull(api.authRepo.uid()) { "No signed-in user" })(this)
    }.filterNotNull()

    /** Stores the user's AppsFlyer id on the server. */
    suspend fun setAppsFlyerId(appsFlyerId: String?) {
        api.callFunction("setAppsFlyerId", mapOf("appsFlyerId" to checkNotNull(appsFlyerId) { "No AppsFlyer id" }))
    }
}
