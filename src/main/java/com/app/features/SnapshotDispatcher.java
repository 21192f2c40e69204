/*
 * Adapts Firestore snapshot events to one of two handlers chosen by kind. For 0, it converts a
 * user document's data into a User and offers it to a channel. Otherwise, it turns a query view
 * snapshot for a single document reference into a DocSnapshot for the wrapped listener. The
 * meaning of source and delegate depends on kind, so a mismatched pair fails with a
 * ClassCastException in onEvent.
 */
package com.app.features;

import com.bs.uc.features.auth.User;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

import kotlinx.coroutines.channels.SendChannel;

import channels.ChannelSender;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.firestore.DocSnapshot;
import com.google.firebase.firestore.SnapshotCallback;
import com.google.firebase.firestore.core.QueryViewSnapshot;
import com.google.firebase.firestore.model.StoredDocument;

public final class SnapshotDispatcher implements SnapshotCallback {
    public final int kind; // 0 = send the user document to a channel, otherwise = forward document reference events
    public final Object source, delegate;

    public SnapshotDispatcher(Object source, Object delegate, int kind) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
    }


    @Override
    public final void onEvent(Object snapshot, FirebaseFirestoreException firestoreException) {
        switch (kind) {
            case 0: {
                SendChannel<User> channel = (SendChannel<User>) source;
                FirebaseApi api = (FirebaseApi) delegate;
                DocSnapshot snap = (DocSnapshot) snapshot;
                // Null snapshots and documents without data are skipped, so nothing is sent, and
                // the exception argument is ignored on this path.
                if ((snap != null ? snap.getData() : null) != null) {
                    ChannelSender.offer(channel, api.mapper.convertValue(snap.getData(), User.class));
                }
                break;
            }
            default: {
                // source = document reference, delegate = user listener
                DocumentReference reference = (DocumentReference) source;
                SnapshotCallback listener = (SnapshotCallback) delegate;
                QueryViewSnapshot viewSnapshot = (QueryViewSnapshot) snapshot;
                Objects.requireNonNull(reference);
                // An error goes to the listener with a null snapshot, and no document lookup is
                // attempted.
                if (firestoreException != null) {
                    listener.onEvent(null, firestoreException);
                } else {
                    Preconditions.checkState(viewSnapshot != null, "Got event without value or error set");
                    // A document query yields zero or one documents; any more fails the state
                    // check.
                    Preconditions.checkState(viewSnapshot.documents.size() <= 1, "Too many documents returned on a document query");
                    StoredDocument document = viewSnapshot.documents.getDocument(reference.key);
                    DocSnapshot snap;
                    // A missing document still produces a snapshot, with null contents and the
                    // pending-writes flag false, so the listener receives absence as a value
                    // rather than as an error.
                    if (null != document) {
                        snap = new DocSnapshot(
                                reference.firestore,
                                document.getKey(),
                                document,
                                viewSnapshot.fromCache,
                                viewSnapshot.mutatedKeys.contains(document.getKey()));
                    } else {
                        snap = new DocSnapshot(reference.firestore, reference.key, null, viewSnapshot.fromCache, false);
                    }
                    listener.onEvent(snap, null);
                }
                break;
            }
        }
    }
}
