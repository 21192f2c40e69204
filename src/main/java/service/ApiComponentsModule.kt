/*
 * Calls the getRefCodesStats and enterRefCode Firebase callable functions and suspends until each
 * task completes. The stats response data is converted to RefCodesStats with the API's mapper. The
 * entered code is added to the default arguments as "code".
 */
package service

import api.ApiComponent
import api.AuthenticatedApi
import com.bs.uc.domain.codes.RefCodesStats
import kotlinx.coroutines.tasks.await

/** The referral calls: the user's stats and entering a friend's code. */
class ApiComponentsModule(private val api: AuthenticatedApi) {

    suspend fun getRefCodesStats(): RefCodesStats {
        val response = api.functions.getHttpsCallable("getRefCodesStats").call(ApiComponent.DEFAULT_FUNCTION_ARGS).await()
        return api.mapper.convertValue(response.data, RefCodesStats::class.java)
    }

    suspend fun enterRefCode(code: String) {
        api.functions.getHttpsCallable("enterRefCode").call(ApiComponent.DEFAULT_FUNCTION_ARGS + ("code" to code)).await()
    }
}
