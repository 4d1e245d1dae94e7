// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): an in-memory tree (stubs.FirebaseData).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /**
     * Invalid path characters pass here; Firebase throws.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
