/*
 * Handles a successful Firestore document fetch by copying the document's boolean premium field
 * into the view model's premium live data.
 */
package app.search.result;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

public final class   PremiumListener<TResult>
        implements OnSuccessListener
{
    public final ResultViewModel viewModel;
      public PremiumListener (ResultViewModel viewModel)
    {
                    this.viewModel=viewModel;
    }

    @Override
    public void onSuccess (Object o)
    {
                    DocumentSnapshot documentSnapshot= (DocumentSnapshot) o;
                    try {
                                  // If the premium field is missing, requireNonNull throws, and
                                  // the empty catch leaves the live value unchanged.
                                  viewModel.getPremiumLive().setValue(Objects.requireNonNull(documentSnapshot.getBoolean("premium")));
                    }catch (Exception e){}

    }
}
