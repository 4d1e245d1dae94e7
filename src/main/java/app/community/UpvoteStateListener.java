/*
 * Turns the result of a single document read into an Outcome on the given LiveData: Outcome.Failed
 * when the document exists, Outcome.Empty when it does not.
 */
package app.community;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.model.Outcome;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class UpvoteStateListener<T> implements OnSuccessListener<DocumentSnapshot> {
    
    public final MutableLiveData liveData;
    
    @Override
    public final void onSuccess(final DocumentSnapshot documentSnapshot) {
        Outcome outcome;
        if (documentSnapshot.exists()) {
            outcome = new Outcome.Failed();
        }
        else {
            Log.d("status", "no");
            outcome = new Outcome.Empty();
        }
        // setValue requires the main thread, so this listener must be called there.
        this.liveData.setValue(outcome);
    }
    
    public UpvoteStateListener(final MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
