/*
 * Opens the comment page for a community post after playing the grow and back-to-size animations
 * on its comment button.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.comment_page.comment_page;

import java.util.ArrayList;

import app.model.AppCommunity;
import app.ui.ids.ViewIds;

public final class CommunityClickListener implements View.OnClickListener {
  /**
   * This is the post row's root view; both the comment button and the launching context come from
   * it.
   */
  public final View view;
  public final AppCommunity community;
  @Override
  public final void onClick(View it) {

          this.view.findViewById(ViewIds.post_comment_community).startAnimation(AnimationUtils.loadAnimation(view.getContext(),R.anim.bigger));
          this.view.findViewById(ViewIds.post_comment_community).startAnimation(AnimationUtils.loadAnimation(view.getContext(),R.anim.back_to_size));
          // The comment page gets the post id, the page source "community" and the post's app link
          // under "appid".
          this.view.getContext().startActivity((new Intent(view.getContext(), comment_page.class)).putExtra("id", community.getId()).putExtra("page", "community").putExtra("appid", community.getApp_link()));
      }
  public CommunityClickListener(View view, PostAdapter.PostHolder holder, AppCommunity community, ArrayList list) {
      this.view = view;
      this.community = community;
  }


}
