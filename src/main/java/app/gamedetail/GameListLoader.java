package app.gamedetail;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.model.AppGame;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class GameListLoader<TResult> implements OnSuccessListener<QuerySnapshot> {
    public final ArrayList games;
    public final GameViewModel viewModel;

    public GameListLoader(GameViewModel gameViewModel, ArrayList arrayList) {
        this.viewModel = gameViewModel;
        this.games = arrayList;
    }

    @Override
    public final void onSuccess(QuerySnapshot querySnapshot) {
        Iterator<QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (it.hasNext()) {
            DocumentSnapshot documentSnapshot = (QueryDocumentSnapshot) it.next();
            ArrayList arrayList = this.games;
            String string = documentSnapshot.getString("title");
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "document.getString(\"title\")!!");
            String string2 = documentSnapshot.getString("short des");
            Intrinsics.checkNotNull(string2);
            Intrinsics.checkNotNullExpressionValue(string2, "document.getString(\"short des\")!!");
            String string3 = documentSnapshot.getString("appid");
            Intrinsics.checkNotNull(string3);
            Intrinsics.checkNotNullExpressionValue(string3, "document.getString(\"appid\")!!");
            String string4 = documentSnapshot.getString("image");
            Intrinsics.checkNotNull(string4);
            Intrinsics.checkNotNullExpressionValue(string4, "document.getString(\"image\")!!");
            arrayList.add(new AppGame(string, string2, string3, string4));
            this.viewModel.gamesLiveData.setValue(this.games);
        }
    }
}
