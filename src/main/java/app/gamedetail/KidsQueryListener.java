/*
 * Runs once a Firestore document has been read. It takes the search query stored in the document's
 * kids field and starts an asynchronous Play search through the shared ApiClient, handing the
 * reply to KidsResponseCallback, which writes into resultLiveData.
 */
package app.gamedetail;

import androidx.lifecycle.MutableLiveData;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.torrovo.apphunt.R;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.core.PlaySearchService;

import kotlin.jvm.internal.Intrinsics;

public final class KidsQueryListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final GameViewModel viewModel;
    public final LocaleInfo locale;
    public final MutableLiveData resultLiveData;

    @Override
    public final void onSuccess(DocumentSnapshot documentSnapshot) {
        String hostUrl = HostUrlHolder.hostUrl;
        // HostUrlHolder.hostUrl must be set before this listener fires; if it is null,
        // checkNotNull throws here, outside any catch.
        Intrinsics.checkNotNull(hostUrl);
        PlaySearchService playService = ApiClient.companion.getInstance(hostUrl).playService;
        String query = documentSnapshot.getString("kids");
        if (query == null) { Toast.makeText(this.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show(); return; }
        // Passes 20 where TopGameQueryListener passes 36 for the same argument; country and
        // language come from the LocaleInfo given at construction.
        playService.searchApps(query, 20, this.locale.country, this.locale.language).enqueue(new KidsResponseCallback(this));
    }

    public KidsQueryListener(GameViewModel gameViewModel, LocaleInfo localeInfo, MutableLiveData resultLiveData) {
        this.viewModel = gameViewModel;
        this.locale = localeInfo;
        this.resultLiveData = resultLiveData;
    }
}
