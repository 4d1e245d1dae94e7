/*
 * Handles the game screen's navigation buttons, choosing the target screen by the index it was
 * built with.
 */
package com.torrovo.apphunt.ui.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torrovo.apphunt.ui.ChatIntro;
import com.torrovo.apphunt.ui.full_app_type.FullAppType;
import com.torrovo.freetoplaygame.views.FreeGameActivity;

import app.core.Flags;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0, 1 and 2 are handled.
     */
    public final int index;
    public final GameFragment fragment;


    @Override
    public final void onClick(View view) {
        Context fullListContext;
        switch(this.index) {
            case 0:
                Context chatContext = this.fragment.getContext();
                // Skips navigation when the fragment has no context, as when it is detached.
                if (chatContext != null) {
                    Intent chatIntent = new Intent(this.fragment.getContext(), ChatIntro.class);
                    chatContext.startActivity(chatIntent);
                }
                break;
            case 1:
                // Goes through Fragment.startActivity, which needs the fragment attached to a
                // host; the isPremium extra carries the current value of Flags.enabled.
                this.fragment.startActivity(new Intent(this.fragment.getContext(), FreeGameActivity.class).putExtra("isPremium", Flags.enabled));
                break;
            case 2:
                fullListContext = this.fragment.getContext();
                if (fullListContext != null) {
                    // For example, this opens the list titled "Top Free" with
                    // "topselling_free_games" under the "real title" key.
                    fullListContext.startActivity(new Intent(this.fragment.getContext(), FullAppType.class).putExtra("title", "Top Free").putExtra("real title", "topselling_free_games"));
                }
                break;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
    public NavClickListener(int index,GameFragment fragment){
        this.index = index;
        this.fragment = fragment;
    }
}
