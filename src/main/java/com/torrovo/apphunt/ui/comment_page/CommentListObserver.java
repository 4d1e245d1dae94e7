/*
 * Stores each emitted comment list on the comment page and shows a copy of it.
 */
package com.torrovo.apphunt.ui.comment_page;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.model.AppComment;

public final class CommentListObserver implements Observer<ArrayList<AppComment>> {
    public final comment_page page;

    public CommentListObserver(comment_page page) {
        this.page = page;
    }

    @Override
    public void onChanged(ArrayList<AppComment> list) {
        page.comments = list;
        // page.comments keeps the emitted list while the adapter gets a separate copy.
        page.adapter.submitList(new ArrayList<>(list));
    }
}
