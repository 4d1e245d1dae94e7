package app.search.category;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureLogger implements OnFailureListener
{

              public final static FailureLogger INSTANCE=new FailureLogger();
              @Override
              public final void onFailure (Exception it)
              {
                  // Failures are ignored.
              }

}
