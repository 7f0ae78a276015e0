// Stand-in for Cloud Firestore's DocumentSnapshot: the fields of one document when it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    /** Null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Map<String, Object> getData() {
        return (Map<String, Object>) Mapper.copy(data);
    }

    /** A field by its path ("a.b"); null when absent. */
    public Object get(String field) {
        Object v = data == null ? Mapper.MISSING : Mapper.getPath(data, field);
        return v == Mapper.MISSING ? null : Mapper.copy(v);
    }

    /** The document mapped onto a new instance of the class; null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Mapper.toObject(data, valueType);
    }
}
