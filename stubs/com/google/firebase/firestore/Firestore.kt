// Stand-in for the Firestore client: documents are read and listened to from the local server
// (server.LocalServer), which keeps them in memory.
package com.google.firebase.firestore

import android.content.Context
import com.app.features.SnapshotDispatcher
import com.google.firebase.FirebaseApp
import server.LocalServer

class FirebaseFirestore private constructor(@JvmField val app: FirebaseApp) {
    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context, app: FirebaseApp, authProvider: Any?, appCheckProvider: Any?,
            databaseId: String, component: FirestoreMultiDbComponent, metadataProvider: Any?
        ) = FirebaseFirestore(app)
    }
}

/** Firestore instances of one app by database id. */
class FirestoreMultiDbComponent(@JvmField val context: Context, @JvmField val app: FirebaseApp) {
    @JvmField val instances: MutableMap<String, FirebaseFirestore> = HashMap()
    @JvmField val authProvider: Any? = null
    @JvmField val appCheckProvider: Any? = null
    @JvmField val metadataProvider: Any? = null
}

class CollectionReference(private val firestore: FirebaseFirestore, private val path: String) {
    fun document(id: String) = DocumentReference(firestore, "$path/$id")
}

class DocumentReference(@JvmField val firestore: FirebaseFirestore, @JvmField val key: String) {
    /** The listener gets the document now and after every change, through a document query. */
    fun addSnapshotListener(listener: SnapshotCallback): ListenerRegistration =
        LocalServer.of(firestore.app).listen(key, SnapshotDispatcher(this, listener, 1))
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)
