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
              public final String query;

              public MenuItemClickListener (SearchResult activity, String query)
              {
                            this.activity=activity;
                            this.query=query;
              }

              @Override
              public final boolean onMenuItemClick(MenuItem it) {
                            if (SearchResult.access$getInterstitialAd(this.activity).isAdLoaded()) {
                                          SearchResult.access$getInterstitialAd(this.activity).show();
                            }
                            switch (it.getItemId()) {
                                          case R.id.au:
                                                        this.activity.setCountry("au");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To Australia...", 1).show();
                                                        break;
                                          case R.id.gb:
                                                        this.activity.setCountry("gb");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To Germany...", 1).show();
                                                        break;
                                          case R.id.india:
                                                        this.activity.setCountry("in");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To India...", 1).show();
                                                        break;
                                          case R.id.jp:
                                                        this.activity.setCountry("jp");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To Japan...", 1).show();
                                                        break;
                                          case R.id.uk:
                                                        this.activity.setCountry("uk");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To British...", 1).show();
                                                        break;
                                          case R.id.us:
                                                        this.activity.setCountry("us");
                                                        this.activity.loadResults(this.query);
                                                        Toast.makeText(this.activity, "Welcome To US...", 1).show();
                                                        break;
                                          default:
                                                        return true;
                            }
                            return true;
              }


}
