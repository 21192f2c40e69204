// Stand-in for the app's server: the Cloud Functions the app calls and the Firestore user
// documents they keep, in memory for one app. Products, offer walls, the daily bonus and the
// referral bonus come from the catalogue, stubs/catalogue.json.
package server

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.SnapshotCallback
import com.google.firebase.firestore.core.QueryViewSnapshot
import com.google.firebase.firestore.model.DocumentSet
import com.google.firebase.firestore.model.StoredDocument
import com.google.firebase.firestore.ListenerRegistration
import java.util.concurrent.CopyOnWriteArrayList

class LocalServer private constructor() {
    private val catalogue = ObjectMapper().readValue(javaClass.getResource("/catalogue.json"), Map::class.java)
    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = HashMap<String, MutableList<SnapshotCallback>>()
    private val orders = ArrayList<Order>()

    /** The server's clock; the daily bonus is timed by it. */
    var clock: () -> Long = System::currentTimeMillis

    /** Whether the app can reach the server's functions. */
    var reachable = true

    class Order(val uid: String, val productId: String, val gameId: String)

    @Synchronized
    fun listen(path: String, callback: SnapshotCallback): ListenerRegistration {
        listeners.getOrPut(path) { CopyOnWriteArrayList() } += callback
        /**
         * The current document is delivered at once, on the caller's thread and under this lock,
         * while the Firestore client calls listeners later on its executor.
         */
        deliver(path, callback)
        return ListenerRegistration { synchronized(this) { listeners[path]?.remove(callback) } }
    }

    private fun deliver(path: String, callback: SnapshotCallback) {
        val document = documents[path]?.let { StoredDocument(path, it) }
        // Every snapshot here reports fromCache false and no pending writes, while the Firestore
        // client can report cached data or local writes not yet acknowledged.
        callback.onEvent(QueryViewSnapshot(DocumentSet(listOfNotNull(document)), false, emptySet()), null)
    }

    /** Writes the given fields into a document and tells its listeners. */
    @Synchronized
    fun update(path: String, fields: Map<String, Any?>) {
        documents[path] = (documents[path] ?: emptyMap()) + fields
        // Each write reaches every listener synchronously, while the lock is held, rather than
        // through the Firestore client's executor.
        listeners[path]?.forEach { deliver(path, it) }
    }

    fun document(path: String) = synchronized(this) { documents[path] }

    /** The user-creation step: a new user starts with no coins, a support id and an own code. */
    @Synchronized
    fun onUserCreated(uid: String) {
        val number = documents.keys.count { it.startsWith("users/") } + 1
        update("users/$uid", mapOf("balance" to 0.0, "supportId" to 100000L + number, "refCode" to "REF%04d".format(number), "referrer" to null))
    }

    @Synchronized
    fun call(uid: String?, name: String, data: Any?): Any? {
        if (!reachable) throw FirebaseFunctionsException("The server cannot be reached", FirebaseFunctionsException.Code.UNAVAILABLE)
        val path = "users/$uid"
        val user = documents[path] ?: throw FirebaseFunctionsException("The function must be called while signed in", FirebaseFunctionsException.Code.UNAUTHENTICATED)
        val args = data as? Map<*, *> ?: emptyMap<String, Any>()
        return when (name) {
            "getProducts" -> mapOf("items" to catalogue["products"])
            "getOfferWalls" -> mapOf("offerWalls" to catalogue["offerWalls"])
            "getDailyBonusInfo" -> dailyBonusInfo(user)
            "getDailyBonus" -> claimDailyBonus(path, user)
            "buyProduct" -> buy(uid!!, user, args["productId"] as String, args["userId"] as String)
            "setAppsFlyerId" -> update(path, mapOf("appsFlyerId" to args["appsFlyerId"]))
            "enterRefCode" -> enterRefCode(path, user, args["code"] as String)
            "getRefCodesStats" -> refCodesStats(user)
            else -> throw FirebaseFunctionsException("No function $name", FirebaseFunctionsException.Code.NOT_FOUND)
        }
    }

    private fun dailyBonus(key: String) = (catalogue["dailyBonus"] as Map<*, *>)[key] as Number

    private fun dailyBonusInfo(user: Map<String, Any?>): Map<String, Any> {
        val next = user["nextDailyBonusAt"] as Long? ?: 0L
        return mapOf("isAvailable" to (next <= clock()), "amount" to dailyBonus("amount"), "nextDailyBonusAvailableAtMillis" to next)
    }

    private fun claimDailyBonus(path: String, user: Map<String, Any?>): Map<String, Any> {
        val now = clock()
        if ((user["nextDailyBonusAt"] as Long? ?: 0L) > now) {
            throw FirebaseFunctionsException("The daily bonus is not available yet", FirebaseFunctionsException.Code.FAILED_PRECONDITION)
        }
        val amount = dailyBonus("amount").toInt()
        update(path, mapOf("balance" to user["balance"] as Double + amount, "nextDailyBonusAt" to now + dailyBonus("intervalMillis").toLong()))
        return mapOf("amount" to amount)
    }

    private fun buy(uid: String, user: Map<String, Any?>, productId: String, gameId: String) {
        val product = (catalogue["products"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["productId"] == productId }
            ?: throw FirebaseFunctionsException("No product $productId", FirebaseFunctionsException.Code.NOT_FOUND)
        if (orders.any { it.gameId == gameId && it.uid != uid }) {
            throw FirebaseFunctionsException("The game id is used by another user", FirebaseFunctionsException.Code.ALREADY_EXISTS)
        }
        val balance = user["balance"] as Double
        val price = (product["ourPrice"] as Number).toDouble()
        if (balance < price) throw FirebaseFunctionsException("Not enough coins", FirebaseFunctionsException.Code.FAILED_PRECONDITION)
        orders += Order(uid, productId, gameId)
        update("users/$uid", mapOf("balance" to balance - price))
    }

    private fun enterRefCode(path: String, user: Map<String, Any?>, code: String) {
        if (user["referrer"] != null) throw FirebaseFunctionsException("A code is already entered", FirebaseFunctionsException.Code.ALREADY_EXISTS)
        val friend = documents.entries.firstOrNull { it.key.startsWith("users/") && it.value["refCode"] == code && it.key != path }
            ?: throw FirebaseFunctionsException("No user has the code $code", FirebaseFunctionsException.Code.NOT_FOUND)
        val bonus = (catalogue["referralBonus"] as Number).toDouble()
        update(path, mapOf("referrer" to code))
        update(friend.key, mapOf("balance" to friend.value["balance"] as Double + bonus, "referralEarnings" to (friend.value["referralEarnings"] as Double? ?: 0.0) + bonus))
    }

    private fun refCodesStats(user: Map<String, Any?>) = mapOf(
        "referralsCount" to documents.values.count { it["referrer"] == user["refCode"] },
        "earnedCoins" to (user["referralEarnings"] as Double? ?: 0.0),
    )

    companion object {
        @JvmStatic
        fun of(app: FirebaseApp): LocalServer = app.component(LocalServer::class.java) { LocalServer() }
    }
}
