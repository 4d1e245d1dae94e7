/*
 * Turns the result of a Firestore query into AppCommunity items and pushes them to the settings
 * view model's apps LiveData. It reads each document's fields under the same keys ShareCallback
 * writes and keeps the document id as the item id. Items are appended to the list passed in by the
 * caller, so whoever holds that list sees it grow.
 */
package app.setting.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.torrovo.apphunt.R;

import app.model.AppCommunity;
import com.torrovo.apphunt.ui.setting.SettingViewModel;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityLoadListener<TResult> implements OnSuccessListener<QuerySnapshot> {
    public final SettingViewModel viewModel;
    public final ArrayList<AppCommunity> items;

    @Override
    public void onSuccess(QuerySnapshot it) {
        // An empty result still publishes the list so observers get an update, and the loop below
        // then does nothing.
        if (it.isEmpty()) {
            Toast.makeText(viewModel.context, R.string.empty, Toast.LENGTH_LONG).show();
            viewModel.apps.setValue(items); // the spinner ends on the empty list
        }
        // If a document lacks any of these fields, checkNotNull throws and ends this callback, but
        // items added before it stay in the list.
        for (QueryDocumentSnapshot document : it) {
            String userId = document.getString("userid");
            Intrinsics.checkNotNull(userId);
            String userName = document.getString("username");
            Intrinsics.checkNotNull(userName);
            String icon = document.getString("icon");
            Intrinsics.checkNotNull(icon);
            String title = document.getString("title");
            Intrinsics.checkNotNull(title);
            String appIcon = document.getString("app icon");
            Intrinsics.checkNotNull(appIcon);
            String appName = document.getString("app name");
            Intrinsics.checkNotNull(appName);
            String appSummary = document.getString("app summary");
            Intrinsics.checkNotNull(appSummary);
            String appId = document.getString("app id");
            Intrinsics.checkNotNull(appId);
            Date date = document.getDate("date");
            Intrinsics.checkNotNull(date);
            String id = document.getId();
            // "upvote" is read as a string, which matches the "0" string that ShareCallback
            // writes.
            String upvote = document.getString("upvote");
            Intrinsics.checkNotNull(upvote);
            items.add(new AppCommunity(
                    userId,
                    userName,
                    icon,
                    title,
                    appIcon,
                    appName,
                    appSummary,
                    appId,
                    date,
                    id, upvote));
            // The list is published after each document, so for three posts observers get three
            // updates, and the last one holds all three items.
            viewModel.apps.setValue(items);
        }
    }

    public CommunityLoadListener(SettingViewModel viewModel, ArrayList<AppCommunity> items) {
        this.viewModel = viewModel;
        this.items = items;
    }
}
