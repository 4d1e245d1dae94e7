/*
 * Turns a Firestore query result into AppGame objects. For each document it reads four string
 * fields, builds an AppGame, appends it to the list supplied at construction and republishes that
 * list through the view model's gamesLiveData. The list instance is shared with the caller and
 * grows with every call, so observers see the accumulated list rather than only this query's
 * documents.
 */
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
            DocumentSnapshot document = it.next();
            // A document missing any of these four fields makes checkNotNull throw, which stops
            // the loop; games added before it stay in the list.
            String title = document.getString("title");
            Intrinsics.checkNotNull(title);
            Intrinsics.checkNotNullExpressionValue(title, "document.getString(\"title\")!!");
            String description = document.getString("short des");
            Intrinsics.checkNotNull(description);
            Intrinsics.checkNotNullExpressionValue(description, "document.getString(\"short des\")!!");
            String appId = document.getString("appid");
            Intrinsics.checkNotNull(appId);
            Intrinsics.checkNotNullExpressionValue(appId, "document.getString(\"appid\")!!");
            String image = document.getString("image");
            Intrinsics.checkNotNull(image);
            Intrinsics.checkNotNullExpressionValue(image, "document.getString(\"image\")!!");
            this.games.add(new AppGame(title, description, appId, image));
            // Posted inside the loop, so active observers are notified once per document with the
            // same list object; with three documents they see sizes 1, 2 and 3 in turn.
            this.viewModel.gamesLiveData.setValue(this.games);
        }
    }
}
