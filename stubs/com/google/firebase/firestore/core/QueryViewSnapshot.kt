// Stand-in for the Firestore client's query view: the documents a query matches at one moment.
package com.google.firebase.firestore.core

import com.google.firebase.firestore.model.DocumentSet

class QueryViewSnapshot(
    @JvmField val documents: DocumentSet,
    @JvmField val fromCache: Boolean,
    @JvmField val mutatedKeys: Set<String>,
)
