// Stand-in for Cloud Firestore's DocumentReference: reads and writes one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(db, path + "/" + name);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<DocumentSnapshot> get(Source source) {
        // The source is ignored, so every read comes from the one in-memory store.
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.watch(this::snapshot, listener);
    }

    public Task<Void> set(Object data) {
        return write(data, false);
    }

    /** Merges the given fields (nested maps deeply); FieldValue.delete() removes a field. */
    public Task<Void> set(Object data, SetOptions options) {
        // The options are ignored, so SetOptions.mergeFields(...) merges every given field, just
        // as SetOptions.merge() does.
        return write(data, true);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(field, value);
        return update(map);
    }

    /** Keys are field paths ("a.b"); the document must exist. */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (db) {
            Map<String, Object> doc = db.docs.get(path);
            if (doc == null)
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            for (Map.Entry<String, Object> e : data.entrySet()) Mapper.setPath(doc, e.getKey(), Mapper.encode(e.getValue()));
            db.changed();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (db) {
            db.docs.remove(path);
            db.changed();
        }
        return Tasks.forResult(null);
    }

    DocumentSnapshot snapshot() {
        synchronized (db) {
            return new DocumentSnapshot(this, (Map<String, Object>) Mapper.copy(db.docs.get(path)));
        }
    }

    private Task<Void> write(Object data, boolean merge) {
        Object fields = Mapper.encode(data);
        if (!(fields instanceof Map)) return Tasks.forException(new IllegalArgumentException("Not a document: " + data));
        if (!merge && Mapper.hasDelete(fields))
            return Tasks.forException(new IllegalArgumentException("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()"));
        // The write is applied before the task is returned, so the task is already complete,
        // whereas the real client completes it when the server acknowledges the write.
        synchronized (db) {
            Map<String, Object> doc = merge ? db.docs.get(path) : null;
            if (doc == null) db.docs.put(path, doc = new HashMap<>());
            Mapper.merge(doc, (Map<String, Object>) fields);
            db.changed();
        }
        return Tasks.forResult(null);
    }
}
