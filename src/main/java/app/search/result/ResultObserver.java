package app.search.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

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
                            TopGameResult items= (TopGameResult) object;
                            if (items != null)
                            {
                                          ImageView imageView=SearchResult.access$getBinding(activity).searchProgress;
                                          imageView.setVisibility(View.GONE);
                                          adapter.submitList(items.getResult());
                                          RecyclerView recyclerView=(SearchResult.access$getBinding(activity).
                                                                                                resultRecycler);
                                          recyclerView.setAdapter(adapter);
                            }
                            else
                            {
                                          ImageView imageView=SearchResult.access$getBinding(activity).searchProgress;
                                          imageView.setVisibility(View.GONE);
                                          RelativeLayout relativeLayout=SearchResult.access$getBinding(activity).searchEmpty;
                                          relativeLayout.setVisibility(View.VISIBLE);

                            }


                            }



}
