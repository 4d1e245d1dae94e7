/*
 * Shows category lists on the search screen: on each change it hands the list to the fragment's
 * categoryAdapter and attaches that adapter to the category RecyclerView found in the stored view.
 */
package app.search.category;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppCategory;
import com.torrovo.apphunt.ui.search.FragmentSearch;
import app.ui.ids.ViewIds;

import java.util.ArrayList;

public final class CategoryObserver<T>  implements Observer
{


              public final FragmentSearch fragment;
              public final View view;

              public CategoryObserver (FragmentSearch fragment,View view)
              {
                            this.fragment=fragment;
                            this.view=view;
              }

              @Override
              public void onChanged (Object categories)
              {
                            ArrayList<AppCategory> items= (ArrayList<AppCategory>) categories;
                            // A null value changes nothing on screen.
                            if(items!=null)
                            {

                                          fragment.categoryAdapter.submitList(items);
                                          // The recycler is looked up in the view captured at
                                          // construction, and the adapter is reattached on every
                                          // non-null change.
                                          RecyclerView recycler=view.findViewById(ViewIds.search_category);
                                          recycler.setAdapter(fragment.categoryAdapter);
                            }


              }
}
