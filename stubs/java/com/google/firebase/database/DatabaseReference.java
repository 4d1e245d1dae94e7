// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): writes change the
// in-memory tree; value listeners get the node on the main looper when added and after every change under it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import stubs.FirebaseData;

public class DatabaseReference {
    private static long lastPushTime, pushCount;
    private final String path;

    DatabaseReference(String path) {
        StringBuilder p = new StringBuilder();
        for (String s : path.split("/")) if (!s.isEmpty()) p.append(p.length() == 0 ? "" : "/").append(s);
        this.path = p.toString();
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Keys are not checked here; Firebase throws DatabaseException for '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    /** A child with a new unique key; keys of later pushes sort after earlier ones. */
    public DatabaseReference push() {
        synchronized (FirebaseData.class) {
            lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime);
            // Keys here are a dash, 13 time digits and a 6-digit counter, unlike Firebase's
            // 20-character push ids.
            return child(String.format("-%013d%06d", lastPushTime, ++pushCount % 1000000));
        }
    }

    /**
     * The returned task is already complete, unlike Firebase, which completes it once the server
     * commits the write.
     */
    public Task<Void> setValue(Object value) {
        synchronized (FirebaseData.class) {
            Object node = FirebaseData.dbValue(value);
            String[] keys = path.isEmpty() ? new String[0] : path.split("/");
            if (keys.length == 0) {
                FirebaseData.tree.clear();
                if (node != null) FirebaseData.tree.putAll((Map<String, Object>) node);
            } else {
                ArrayList<TreeMap<String, Object>> parents = new ArrayList<>();
                TreeMap<String, Object> parent = FirebaseData.tree;
                for (int i = 0; i < keys.length - 1; i++) {
                    parents.add(parent);
                    Object next = parent.get(keys[i]);
                    if (!(next instanceof TreeMap)) parent.put(keys[i], next = new TreeMap<String, Object>());
                    parent = (TreeMap<String, Object>) next;
                }
                if (node == null) parent.remove(keys[keys.length - 1]);
                else parent.put(keys[keys.length - 1], node);
                for (int i = keys.length - 2; i >= 0 && parent.isEmpty(); i--) {
                    parent = parents.get(i);
                    parent.remove(keys[i]);
                }
            }
            for (Object[] l : new ArrayList<>(FirebaseData.listeners)) {
                String p = (String) l[0];
                if (p.isEmpty() || path.isEmpty() || p.equals(path) || p.startsWith(path + "/") || path.startsWith(p + "/"))
                    new DatabaseReference(p).fire((ValueEventListener) l[1]);
            }
            return Tasks.forResult(null);
        }
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (FirebaseData.class) {
            FirebaseData.listeners.add(new Object[]{path, listener});
            fire(listener);
            return listener;
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (FirebaseData.class) {
            FirebaseData.listeners.removeIf(l -> l[0].equals(path) && l[1] == listener);
        }
    }

    private void fire(ValueEventListener listener) {
        Object node = FirebaseData.tree;
        for (String key : path.isEmpty() ? new String[0] : path.split("/"))
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        DataSnapshot snapshot = new DataSnapshot(getKey(), FirebaseData.dbValue(node));
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean registered;
            synchronized (FirebaseData.class) {
                registered = FirebaseData.listeners.stream().anyMatch(l -> l[0].equals(path) && l[1] == listener);
            }
            if (registered) listener.onDataChange(snapshot);
        });
    }
}
