// Stand-in for Cloud Firestore's Query: equality filters and ordering over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> filters, orders;

    Query(FirebaseFirestore db, String path, List<Object[]> filters, List<Object[]> orders) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[]{field, Mapper.encode(value)});
        return new Query(db, path, f, orders);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        return new Query(db, path, filters, o);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<QuerySnapshot> get(Source source) {
        // The source is ignored, and the result always comes from the in-memory store.
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.watch(this::snapshot, listener);
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        synchronized (db) {
            docs:
            for (Map.Entry<String, Map<String, Object>> e : db.docs.entrySet()) {
                String p = e.getKey();
                String parent = p.substring(0, p.lastIndexOf('/'));
                if (path.startsWith("*/") ? !("/" + parent).endsWith(path.substring(1)) : !parent.equals(path)) continue;
                for (Object[] f : filters)
                    if (!Mapper.same(Mapper.getPath(e.getValue(), (String) f[0]), f[1])) continue docs;
                for (Object[] o : orders)
                    if (Mapper.getPath(e.getValue(), (String) o[0]) == Mapper.MISSING) continue docs;
                out.add(new QueryDocumentSnapshot(new DocumentReference(db, p), (Map<String, Object>) Mapper.copy(e.getValue())));
            }
        }
        out.sort((a, b) -> {
            boolean desc = false;
            for (Object[] o : orders) {
                desc = o[1] == Direction.DESCENDING;
                int c = Mapper.compare(Mapper.getPath(a.data, (String) o[0]), Mapper.getPath(b.data, (String) o[0]));
                if (c != 0) return desc ? -c : c;
            }
            // Ties are broken on the document id alone, whereas the real query breaks them on the
            // full path, which can differ across the parents in a collection group.
            int c = a.getId().compareTo(b.getId());
            return desc ? -c : c;
        });
        return new QuerySnapshot(out);
    }
}
