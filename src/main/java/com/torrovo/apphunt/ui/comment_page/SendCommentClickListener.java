/*
 * Passes every click straight to the held comment_page's send(), which checks for a user and
 * launches the post.
 */
package com.torrovo.apphunt.ui.comment_page;

import android.view.View;

public final class SendCommentClickListener implements View.OnClickListener {
    public final comment_page page;

    public SendCommentClickListener(comment_page page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.send();
    }
}
