/*
 * A stateless OnFailureListener that drops the failure so it has no effect; the single shared
 * INSTANCE can be reused wherever such a listener is needed.
 */
package app.search.category;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener
{

              public final static IgnoreFailureListener INSTANCE=new IgnoreFailureListener();
              @Override
              public final void onFailure (Exception it)
              {
                  // Failures are ignored.
              }

}
