/*
 * Calls Firebase callable functions by name, awaits them in coroutines, and turns the untyped
 * result data into typed lists through the shared Jackson mapper. getOfferWalls and getProducts
 * both send defaultArgs, decode the payload into a response wrapper, then return only its list;
 * callFunction sends the caller's args and returns nothing.
 */
package com.app.features

import auth.AuthRepository
import com.bs.uc.features.ad.OfferWall
import com.bs.uc.features.products.Product
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

class FirebaseApi(
    private val functions: FirebaseFunctions,
    val firestore: FirebaseFirestore,
    val authRepo: AuthRepository,
    @JvmField val mapper: ObjectMapper
) {

    /**
     * An exception comes from await if the call fails, or from convertValue if the data does not
     * fit the wrapper.
     */
    suspend fun getOfferWalls(): List<OfferWall> {
        return functions
            .getHttpsCallable("getOfferWalls")
            .call(FirebaseApi.defaultArgs)
            .await()
            .data
            .let { mapper.convertValue(it, GetOfferWallsResponse::class.java) }
            .offerWalls
    }

    suspend fun getProducts(): List<Product> {
        return functions
            .getHttpsCallable("getProducts")
            .call(FirebaseApi.defaultArgs)
            .await()
            .data
            .let { mapper.convertValue(it, GetProductsResponse::class.java) }
            .items
    }

    /**
     * The result data is dropped, so callers learn only whether the call succeeded.
     */
    suspend fun callFunction(name: String, args: Map<String, Any>) {
        functions.getHttpsCallable(name).call(args).await()
    }

    companion object {
        /**
         * Sent by getOfferWalls and getProducts; callFunction does not add it.
         */
        private val defaultArgs = mapOf(
            "appVersion" to 8
        )
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GetOfferWallsResponse(
        @JsonProperty("offerWalls") val offerWalls: List<OfferWall>
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GetProductsResponse(
        @JsonProperty("items") val items: List<Product>
    )

}
