// Stand-in for com.google.firebase.firestore.FieldValue (Cloud Firestore): serverTimestamp() is stored as the Date of the write.
package com.google.firebase.firestore;

public class FieldValue {
    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue();
    }
}
