package api

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.functions.FirebaseFunctions

/** What a server call needs: the functions client and the mapper for its answer. */
interface ApiComponent {
    val functions: FirebaseFunctions
    val mapper: ObjectMapper

    companion object {
        val DEFAULT_FUNCTION_ARGS = mapOf<String, Any>("appVersion" to 8)
    }
}

class AuthenticatedApi(
    override val functions: FirebaseFunctions,
    override val mapper: ObjectMapper,
) : ApiComponent
