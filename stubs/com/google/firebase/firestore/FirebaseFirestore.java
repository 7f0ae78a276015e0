// Stand-in for Cloud Firestore: a document store in memory, one per FirebaseApp name, with snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();

    /** Document path ("col/doc/sub/doc") to its fields. Guarded by this. */
    final Map<String, Map<String, Object>> docs = new HashMap<>();
    private final List<Watch<?>> watches = new CopyOnWriteArrayList<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore db = INSTANCES.get(app.getName());
        if (db == null) INSTANCES.put(app.getName(), db = new FirebaseFirestore());
        return db;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        // This can be called at any time, whereas the real method throws IllegalStateException
        // once the instance has been used.
        this.settings = settings;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Every collection with this id, wherever it is. */
    public Query collectionGroup(String collectionId) {
        return new Query(this, "*/" + collectionId, java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    /** Called after each write, under the lock: listeners whose result changed get the new snapshot. */
    void changed() {
        // Writes made from any thread check every watch at once, but the callbacks still arrive on
        // the main looper as in the real client.
        for (Watch<?> w : watches) w.check();
    }

    synchronized <T> ListenerRegistration watch(Supplier<T> source, EventListener<T> listener) {
        Watch<T> w = new Watch<>(source, listener);
        watches.add(w);
        w.check();
        return w;
    }

    private final class Watch<T> implements ListenerRegistration {
        private final Supplier<T> source;
        private final EventListener<T> listener;
        private Object last = this;
        private volatile boolean removed;

        Watch(Supplier<T> source, EventListener<T> listener) {
            this.source = source;
            this.listener = listener;
        }

        void check() {
            T snapshot = source.get();
            Object state = snapshot instanceof QuerySnapshot ? ((QuerySnapshot) snapshot).state() : ((DocumentSnapshot) snapshot).data;
            if (last != this && java.util.Objects.equals(state, last)) return;
            last = state;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            removed = true;
            watches.remove(this);
        }
    }
}
