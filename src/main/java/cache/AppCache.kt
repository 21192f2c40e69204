package cache

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The app's preferences: the session flag and the game id the user last bought with. */
class AppCache(context: Context) {
    private val prefs = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE)
    private val session = MutableStateFlow(prefs.getBoolean(SESSION, false))
    private val userId = MutableStateFlow(prefs.getString(USER_ID, null))

    fun getSession(): Flow<Boolean> = session

    suspend fun setSession(initialized: Boolean) {
        prefs.edit().putBoolean(SESSION, initialized).apply()
        session.value = initialized
    }

    /** The saved game id, once there is one, and every later one. */
    fun savedUserId(): Flow<String> = userId.filterNotNull()

    suspend fun saveUserId(id: String) {
        prefs.edit().putString(USER_ID, id).apply()
        userId.value = id
    }

    private companion object {
        const val SESSION = "session"
        const val USER_ID = "user_id"
    }
}
