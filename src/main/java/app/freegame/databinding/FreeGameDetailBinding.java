/*
 * Holds direct references to the views of the free-game detail screen so the screen code can fill
 * them without repeated lookups. The constructor receives views that were already found and keeps
 * the ones it exposes as final fields. Nothing here inflates a layout or looks up ids, so whoever
 * builds it decides which layout the views come from.
 */
package app.freegame.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FreeGameDetailBinding {
   public final ConstraintLayout root;
   public final TextView freeGameDetailDate;
   public final TextView freeGameDetailDeveloper;
   public final RelativeLayout freeGameDetailFinish;
   public final TextView freeGameDetailGenre;
   public final TextView freeGameDetailLink;
   public final TextView freeGameDetailLongDes;
   public final TextView freeGameDetailPlatform;
   public final ProgressBar freeGameDetailProgress;
   public final TextView freeGameDetailPublisher;
   public final TextView freeGameDetailRequireGraphics;
   public final TextView freeGameDetailRequireMemory;
   public final TextView freeGameDetailRequireOs;
   public final TextView freeGameDetailRequireProcessor;
   public final TextView freeGameDetailRequireStorage;
   public final RelativeLayout freeGameDetailShare;
   public final TextView freeGameDetailShortDes;
   public final ImageView freeGameDetailThumbnail;
   public final TextView freeGameDetailTitle;
   public final RecyclerView screenshotListview;

   /**
    * Parameters are positional and many share the TextView type, so passing arguments in the wrong
    * order would compile and silently bind the wrong view to a field; keep the caller's order in
    * step with this list.
    */
   public FreeGameDetailBinding(ConstraintLayout root, TextView date, LinearLayout desLayout, TextView developer, RelativeLayout finish, TextView genre, LinearLayout info, TextView link, TextView longDes, TextView platform, ProgressBar progress, TextView publisher, TextView requireGraphics, TextView requireMemory, TextView requireOs, TextView requireProcessor, TextView requireStorage, LinearLayout requirement, RelativeLayout share, TextView shortDes, ImageView thumbnail, TextView title, RelativeLayout topbar, RecyclerView screenshotListview) {
      this.root = root;
      this.freeGameDetailDate = date;
      this.freeGameDetailDeveloper = developer;
      this.freeGameDetailFinish = finish;
      this.freeGameDetailGenre = genre;
      this.freeGameDetailLink = link;
      this.freeGameDetailLongDes = longDes;
      this.freeGameDetailPlatform = platform;
      this.freeGameDetailProgress = progress;
      this.freeGameDetailPublisher = publisher;
      this.freeGameDetailRequireGraphics = requireGraphics;
      this.freeGameDetailRequireMemory = requireMemory;
      this.freeGameDetailRequireOs = requireOs;
      this.freeGameDetailRequireProcessor = requireProcessor;
      this.freeGameDetailRequireStorage = requireStorage;
      this.freeGameDetailShare = share;
      this.freeGameDetailShortDes = shortDes;
      this.freeGameDetailThumbnail = thumbnail;
      this.freeGameDetailTitle = title;
      this.screenshotListview = screenshotListview;
   }
}
