/*
 * Renders the search result LiveData on the SearchResult screen. A non-null TopGameResult hides
 * the progress bar and feeds its list to the adapter; null hides the progress bar and shows the
 * empty view.
 */
package app.search.result;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapters.SearchResultAdapter;
import app.model.TopGameResult;
import com.torrovo.apphunt.ui.search_result.SearchResult;

public final class     ResultObserver<T> implements Observer
{
              public final SearchResult activity;
              public final SearchResultAdapter adapter;

              public ResultObserver (SearchResult activity, SearchResultAdapter adapter)
              {
                            this.activity=activity;
                            this.adapter=adapter;
              }
              @Override
              public void onChanged (Object object)
              {
                            // Anything other than a TopGameResult or null makes this cast throw.
                            TopGameResult items= (TopGameResult) object;
                            if (items != null)
                            {
                                          SearchResult.getBinding(activity).searchProgress.setVisibility(View.GONE);
                                          adapter.submitList(items.getResult());
                                          // The adapter is attached again on every non-null
                                          // update, after the list is submitted.
                                          SearchResult.getBinding(activity).resultRecycler.setAdapter(adapter);
                            }
                            else
                            {
                                          SearchResult.getBinding(activity).searchProgress.setVisibility(View.GONE);
                                          SearchResult.getBinding(activity).searchEmpty.setVisibility(View.VISIBLE);

                            }


                            }



}
