package com.app.features

import com.bs.uc.features.auth.User
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UserFlowCoroutine(
    private val api: FirebaseApi,
    private val userId: String,
) {

    /**
     * Registers the listener on users/userId and suspends until the collector closes, so it must
     * run inside a producer scope.
     */
    suspend operator fun invoke(collector: ProducerScope<User?>) {
        val dispatcher = SnapshotDispatcher(collector, api, 0)

        val registration = api.firestore.collection("users")
            .document(userId)
            .addSnapshotListener(dispatcher)

        // Keeps the flow open until the collector goes away, then detaches the listener
        collector.awaitClose {
            registration.remove()
        }
    }

}
