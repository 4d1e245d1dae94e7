// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): a copy of a node of the tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Map;

import stubs.FirebaseData;

/**
 * Wraps one key and its raw tree node.
 */
public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return FirebaseData.firestoreValue(node);
    }

    /**
     * Converts through Gson rather than Firebase's own bean-style class mapper.
     */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : FirebaseData.gson.fromJson(FirebaseData.gson.toJsonTree(node), valueType);
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        ArrayList<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map)
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        return children;
    }
}
