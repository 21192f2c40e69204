// Stand-in for the Firestore client's document model: a stored document and a set of them.
package com.google.firebase.firestore.model

class StoredDocument(val key: String, val data: Map<String, Any?>)

class DocumentSet(private val documents: List<StoredDocument>) {
    fun size() = documents.size

    fun getDocument(key: String) = documents.firstOrNull { it.key == key }
}
