/*
 * Tests SnapshotDispatcher, created here with the argument 1, which turns query view snapshots for
 * one document reference into document snapshots passed to a callback. A real FirebaseFirestore is
 * built for the reference on the Robolectric application. Each callback call is recorded in events
 * as a snapshot and error pair. Each query view is built from stored documents, with fromCache
 * true and a pending-write key for users/u1.
 */
package com.app.features

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirestoreMultiDbComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.DocSnapshot
import com.google.firebase.firestore.core.QueryViewSnapshot
import com.google.firebase.firestore.model.DocumentSet
import com.google.firebase.firestore.model.StoredDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SnapshotDispatcherTest {
    private val events = ArrayList<Pair<Any?, FirebaseFirestoreException?>>()
    private val reference = DocumentReference(firestore(), "users/u1")
    /**
     * Field initializers run in order, so firestore() runs before the dispatcher is built. JUnit
     * creates a new instance of the class for each test, so events starts empty every time.
     */
    private val dispatcher = SnapshotDispatcher(reference, com.google.firebase.firestore.SnapshotCallback { s, e -> events += s to e }, 1)

    private fun firestore(): FirebaseFirestore {
        // The app is initialized on the Robolectric application so that its component runtime can
        // supply the multi-database component.
        val app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val component = app.componentRuntime[FirestoreMultiDbComponent::class.java] as FirestoreMultiDbComponent
        return FirebaseFirestore.newInstance(app.context, app, null, null, "(default)", component, null)
    }

    /**
     * The true flag and the key set must come back as fromCache and hasPendingWrites on the
     * snapshot.
     */
    private fun view(vararg documents: StoredDocument) = QueryViewSnapshot(DocumentSet(documents.toList()), true, setOf("users/u1"))

    @Test
    fun documentQueryViewBecomesTheDocumentSnapshot() {
        dispatcher.onEvent(view(StoredDocument("users/u1", mapOf("balance" to 1.0))), null)
        val snapshot = events.single().first as DocSnapshot
        assertEquals(mapOf("balance" to 1.0), snapshot.getData())
        assertTrue(snapshot.fromCache && snapshot.hasPendingWrites)
        assertSame(reference.firestore, snapshot.firestore)
    }

    @Test
    fun errorsMissingDocumentsAndTooManyDocuments() {
        val error = FirebaseFirestoreException("denied")
        // An error passes through with a null snapshot.
        dispatcher.onEvent(null, error)
        assertEquals(null to error, events.single())

        // An empty view still yields a snapshot keyed by the reference, with null data for the
        // missing document.
        dispatcher.onEvent(view(), null)
        assertNull((events.last().first as DocSnapshot).getData())
        assertEquals("users/u1", (events.last().first as DocSnapshot).key)

        // Two documents for a single-document reference make onEvent throw IllegalStateException.
        val tooMany = runCatching { dispatcher.onEvent(view(StoredDocument("users/u1", emptyMap()), StoredDocument("users/u2", emptyMap())), null) }
        assertTrue(tooMany.exceptionOrNull() is IllegalStateException)
    }
}
