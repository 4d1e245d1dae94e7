/*
 * Handles the reply to a lookup of one app's details and, when it has a body, writes a new
 * community post to the "Community" Firestore collection. The post combines the signed-in user,
 * the post title and the app's icon, name and summary. The view model supplies the user, the
 * Firestore instance, the context and the state LiveData, and this callback reports back only
 * through that state and toasts. A missing body or a failed call sets an Error result. After the
 * write, UploadSuccessListener handles success and ShareFailureListener handles failure.
 */
package app.community.share;

import android.widget.Toast;

import com.google.firebase.firestore.FieldValue;
import com.torrovo.apphunt.R;

import app.model.ApiResult;
import app.model.GameDetail;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareCallback implements Callback<GameDetail> {
    public final ShareViewModel viewModel;
    public final String title;
    public final String appId;

    @Override
    public void onResponse(Call<GameDetail> call, Response<GameDetail> response) {
        GameDetail body = response.body();
        // A successful HTTP response can still carry no body, and that case goes to the else
        // branch.
        if (body != null) {
            // "icon" becomes an empty string when the user has no photo, so readers never get null
            // there. "date" is filled in by the server at write time, and "upvote" is stored as
            // the string "0".
            HashMap<String, Object> data = MapsKt.hashMapOf(
                    new Pair<String, Object>("username", viewModel.user.getDisplayName()),
                    new Pair<String, Object>("userid", viewModel.user.getUid()),
                    new Pair<String, Object>("icon", viewModel.user.getPhotoUrl() == null ? "" : viewModel.user.getPhotoUrl().toString()),
                    new Pair<String, Object>("title", title),//post title
                    new Pair<String, Object>("app icon", body.getIcon()),
                    new Pair<String, Object>("app name", body.getTitle()),
                    new Pair<String, Object>("app summary", body.getSummary()),
                    new Pair<String, Object>("app id", appId),
                    new Pair<String, Object>("date", FieldValue.serverTimestamp()),
                    new Pair<String, Object>("upvote", "0"));
            // document() with no argument makes a new document with a generated id, so every share
            // adds a post instead of overwriting one.
            viewModel.firestore.collection("Community").document().set(data)
                    .addOnSuccessListener(new UploadSuccessListener(viewModel, appId))
                    .addOnFailureListener(new ShareFailureListener(viewModel));
        } else {
            Toast.makeText(viewModel.context, R.string.empty, Toast.LENGTH_LONG).show();
            viewModel.state.setValue(new ApiResult.Error(new Exception("Fail to find app")));
        }
    }

    @Override
    public void onFailure(Call<GameDetail> call, Throwable t) {
        Toast.makeText(viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
        viewModel.state.setValue(new ApiResult.Error(new Exception("Fail to load")));
    }

    public ShareCallback(ShareViewModel viewModel, String title, String appId) {
        this.viewModel = viewModel;
        this.title = title;
        this.appId = appId;
    }
}
