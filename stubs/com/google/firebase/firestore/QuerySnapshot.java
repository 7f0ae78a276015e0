// Stand-in for Cloud Firestore's QuerySnapshot: the documents of a query result, in query order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    /** Ids and fields in order, to tell whether a listener's result changed. */
    Object state() {
        List<Object> state = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) state.add(Arrays.asList(d.getId(), d.data));
        return state;
    }
}
