// Stand-in for Cloud Firestore's CollectionReference.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, Collections.emptyList(), Collections.emptyList());
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String id) {
        // Unlike the real method, this does not check that the path names a document.
        return new DocumentReference(db, path + "/" + id);
    }

    /** A document with a new random id. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }
}
