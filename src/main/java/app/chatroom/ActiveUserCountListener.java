package app.chatroom;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model.Result;

import q.p.r_2;

public final class ActiveUserCountListener implements ValueEventListener {
    public final r_2 result;

    @Override
    public void onCancelled(DatabaseError databaseError) {
        r_2 liveData = this.result;
        String message = databaseError.getMessage();
        liveData.j(new Result.Failure(message));
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        this.result.j(new Result.Success(Long.valueOf(dataSnapshot.getChildrenCount())));
    }

    public ActiveUserCountListener(r_2 liveData) {
        this.result = liveData;
    }
}
