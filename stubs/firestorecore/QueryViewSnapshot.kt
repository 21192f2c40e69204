// Stand-in for the Firestore client's query view: the documents a query matches at one moment.
package firestorecore

import firestoremodel.DocumentSet

class QueryViewSnapshot(
    @JvmField val documents: DocumentSet,
    @JvmField val fromCache: Boolean,
    @JvmField val mutatedKeys: Set<String>,
)
