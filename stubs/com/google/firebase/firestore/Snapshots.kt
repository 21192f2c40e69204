// Stand-in for the Firestore client's public snapshot types: a document snapshot and the
// listener that receives it.
package com.google.firebase.firestore

import com.google.firebase.firestore.model.StoredDocument

class DocSnapshot(
    @JvmField val firestore: FirebaseFirestore,
    @JvmField val key: String,
    @JvmField val document: StoredDocument?,
    @JvmField val fromCache: Boolean,
    @JvmField val hasPendingWrites: Boolean,
) {
    /** The document's fields, or null when the document does not exist. */
    fun getData(): Map<String, Any?>? = document?.data
}

fun interface SnapshotCallback {
    fun onEvent(snapshot: Any?, error: FirebaseFirestoreException?)
}
