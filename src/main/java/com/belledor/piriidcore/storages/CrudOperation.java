package com.belledor.piriidcore.storages;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.belledor.piriidcore.R;
import com.belledor.piriidcore.models.ApplicationModel;
import com.belledor.piriidcore.models.MailingModel;
import com.belledor.piriidcore.storages.interfaces.DataListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Firestore helper bound to the FirebaseApp named by R.string.second_db rather than the default
 * app. Results go to dataListener; when it is null, results and errors are dropped.
 */
public class CrudOperation {

    private FirebaseApp secondary;
    private FirebaseFirestore db;
    private DataListener dataListener;
    private ListenerRegistration readRegistration;
    private String TAG = "CRUD_OPERATION";

    /**
     * firebase database helper class. This class provide to read, save and update informations
     *
     * @param activity     context of activity
     * @param dataListener data listener for provide data sync
     */
    public CrudOperation(Activity activity, DataListener dataListener) {
        // FirebaseApp.getInstance(name) throws IllegalStateException if no app with this name has
        // been initialized, so that app must exist before this constructor runs.
        this.secondary = FirebaseApp.getInstance(activity.getResources().getString(R.string.second_db));
        this.db = FirebaseFirestore.getInstance(secondary);
        this.dataListener = dataListener;
    }

    /**
     * read data from firebase database
     * @param collect collection name for read data
     * @param UID document id for read data
     */
    public void readData(String collect, String UID) {
        // Only the latest listener registration is kept; an earlier one is removed before a new
        // listener is added. The listener fires on every change to the document.
        if (readRegistration != null)
            readRegistration.remove();
        readRegistration = db.collection(collect)
                .document(UID)
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException e) {
                        if (value != null && value.exists()) {
                            ApplicationModel applicationModel = value.toObject(ApplicationModel.class);

                        }
                    }
                });
    }

    /**
     * fetch data from firebase database
     * @param collection collection name for read data
     * @param uuid document id for read data
     */
    public void fetchData(String collection, final String uuid) {
        // A one-shot read. A missing document or a failed read is reported to dataListener as an
        // error. The uuid, not the collection, is passed back as the key.
        db.collection(collection)
                .document(uuid).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot.exists() && dataListener != null)
                            dataListener.onFetchCompleted(documentSnapshot.getData(), uuid);
                        else if (dataListener != null)
                            dataListener.onFetchError(uuid, "Document not found");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (dataListener != null)
                            dataListener.onFetchError(uuid, e.getMessage());
                    }
                });
    }

    /**
     * add a snapshot listener to a document on firebase database
     * @param collection name of collection on firebase database
     * @param uuid name of document on firebase database
     */
    public void fetchEvent(final String collection, String uuid) {
        // Unlike fetchData, results are reported under the collection name, and they are reported
        // on every change to the document.
        db.collection(collection)
                .document(uuid).addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot ds, @Nullable FirebaseFirestoreException e) {
                if (ds != null && ds.exists()) {
                    if (dataListener != null)
                        dataListener.onFetchCompleted(ds.getData(), collection);
                } else {
                    // Errors are only reported when no existing snapshot arrived. A missing
                    // document with no exception is silently ignored.
                    if (e != null && dataListener != null)
                        dataListener.onFetchError(collection, e.getMessage());
                }
            }
        });

    }

    /**
     * fetch all maililng data list
     * @param collection name of collection on firebase database
     * @param applicationId application id the mailing documents are filtered by
     */
    public void fetchMailingList(final String collection, String applicationId) {
        // Results are reported as a map of document id to MailingModel. A query with no matches
        // still reports an empty map.
        db
                .collection(collection)
                .whereEqualTo("applicationId", applicationId)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            Map<String, MailingModel> map = new HashMap<>();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                map.put(document.getId(), document.toObject(MailingModel.class));
                            }
                            if (dataListener != null)
                                dataListener.onFetchCompleted(map, collection);
                        } else {
                            if (dataListener != null)
                                dataListener.onFetchError(collection, task.getException().getMessage());
                            Log.d(TAG, "Error getting documents: ", task.getException());
                        }
                    }
                });
    }

    /**
     * change subcriptions status on firestore database
     * @param key name of key on firebase database
     * @param data data for change
     * @param uuid document id for change
     */
    public void updateSubscriptionStatus(String key, Object data, String uuid) {
        // A merge write changes only the given key and leaves the other fields as they are. It
        // creates the document if it does not exist.
        final DocumentReference documentReference = db
                .collection(Collections.SUBSCRIPTIONS.getName())
                .document(uuid);
        Map<String, Object> map = new HashMap<>();
        map.put(key, data);
        documentReference.set(map, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (dataListener != null)
                            dataListener.onFetchError(Collections.SUBSCRIPTIONS.getName(), e.getMessage());
                    }
                });
    }

    /**
     * get a collection on firestore
     * @param name name of collection
     */
    public void getCollections(String name) {
        db.collection(name);
    }

    /**
     * collection request names
     */
    public enum Collections {
        /**
         * These strings are the Firestore collection ids, so renaming one points every caller at a
         * different collection.
         */
        APPLICATION("applications"), MAILINGLIST("mailingLists"), PROFILES("profiles"), SUBSCRIPTIONS("subscriptions");
        private final String name;

        Collections(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }


}
