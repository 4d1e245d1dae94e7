/*
 * Handles the country popup menu on the search results screen. A chosen item sets the activity's
 * country code, reloads results for the query captured at construction, then shows a toast. Before
 * the item is examined, the activity's interstitial ad is shown if it has finished loading, so any
 * item, matched or not, can trigger the ad.
 */
package app.search.result;

import android.view.MenuItem;
import android.widget.Toast;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.search_result.SearchResult;

import androidx.appcompat.widget.PopupMenu;

public final class MenuItemClickListener
        implements PopupMenu.OnMenuItemClickListener
{
              public final SearchResult activity;
              /**
               * The search text to rerun; fixed for the listener's lifetime, so a listener built
               * for one query always reloads that query.
               */
              public final String query;

              public MenuItemClickListener (SearchResult activity, String query)
              {
                            this.activity=activity;
                            this.query=query;
              }

              @Override
              public final boolean onMenuItemClick(MenuItem item) {
                            // Checked before the switch, so the ad can appear even when the item
                            // id matches no case.
                            if (SearchResult.getInterstitial(this.activity).isAdLoaded()) {
                                          SearchResult.getInterstitial(this.activity).show();
                            }
                            // Every case follows the same order: store the country code, reload
                            // with the stored query, then show the toast. Example: the jp item
                            // calls setCountry("jp"), then loadResults(query).
                            switch (item.getItemId()) {
                                          case R.id.au:
                                                        this.activity.setCountry("au");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To Australia...", Toast.LENGTH_LONG).show();
                                                        break;
                                          case R.id.gb:
                                                        this.activity.setCountry("gb");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To Germany...", Toast.LENGTH_LONG).show();
                                                        break;
                                          case R.id.india:
                                                        this.activity.setCountry("in");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To India...", Toast.LENGTH_LONG).show();
                                                        break;
                                          case R.id.jp:
                                                        this.activity.setCountry("jp");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To Japan...", Toast.LENGTH_LONG).show();
                                                        break;
                                          case R.id.uk:
                                                        this.activity.setCountry("uk");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To British...", Toast.LENGTH_LONG).show();
                                                        break;
                                          case R.id.us:
                                                        this.activity.setCountry("us");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To US...", Toast.LENGTH_LONG).show();
                                                        break;
                                          // Unknown ids change nothing but still return true.
                                          default:
                                                        return true;
                            }
                            // Returning true tells PopupMenu the click was handled, and every path
                            // here returns true.
                            return true;
              }


}
