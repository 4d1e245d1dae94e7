/*
 * On each change, publishes the number of children under a watched Realtime Database node to a
 * LiveData as Result.Success. When the listener is cancelled, it publishes the database error
 * message as Result.Failure.
 */
package app.chatroom;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model.Result;

import androidx.lifecycle.MutableLiveData;

public final class ActiveUserCountListener implements ValueEventListener {
    public final MutableLiveData result;

    @Override
    public void onCancelled(DatabaseError databaseError) {
        this.result.postValue(new Result.Failure(databaseError.getMessage()));
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        this.result.postValue(new Result.Success(Long.valueOf(dataSnapshot.getChildrenCount())));
    }

    public ActiveUserCountListener(MutableLiveData liveData) {
        this.result = liveData;
    }
}
