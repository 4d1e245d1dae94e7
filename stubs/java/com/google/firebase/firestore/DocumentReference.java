// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore), in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import stubs.FirebaseData;

public class DocumentReference {
    final String collectionPath;
    final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this.collectionPath + "/" + id + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (FirebaseData.class) {
            // Offline always fails here, while Firestore first falls back to its local cache and
            // fails only when the document is not cached.
            if (FirebaseFirestore.offline) return Tasks.forException(new IllegalStateException("Failed to get document because the client is offline."));
            TreeMap<String, Map<String, Object>> docs = FirebaseData.collections.get(collectionPath);
            Map<String, Object> data = docs == null ? null : docs.get(id);
            return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : (Map<String, Object>) FirebaseData.firestoreValue(data)));
        }
    }

    public Task<Void> set(Object data) {
        synchronized (FirebaseData.class) {
            Map<String, Object> fields = (Map<String, Object>) FirebaseData.firestoreValue(data);
            FirebaseData.collections.computeIfAbsent(collectionPath, k -> new TreeMap<>()).put(id, fields);
            return Tasks.forResult(null);
        }
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        synchronized (FirebaseData.class) {
            TreeMap<String, Map<String, Object>> docs = FirebaseData.collections.get(collectionPath);
            if (docs == null || !docs.containsKey(id)) return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + collectionPath + "/" + id));
            Map<String, Object> changes = new HashMap<>();
            changes.put(field, value);
            for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) changes.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
            // Dotted names become literal top-level keys here, whereas Firestore's update treats
            // "a.b" as a nested field path.
            docs.get(id).putAll((Map<String, Object>) FirebaseData.firestoreValue(changes));
            return Tasks.forResult(null);
        }
    }

    public Task<Void> delete() {
        synchronized (FirebaseData.class) {
            TreeMap<String, Map<String, Object>> docs = FirebaseData.collections.get(collectionPath);
            if (docs != null) docs.remove(id);
            return Tasks.forResult(null);
        }
    }
}
