package com.torrovo.apphunt.ui.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torrovo.apphunt.ui.ChatIntro;
import com.torrovo.apphunt.ui.full_app_type.FullAppType;
import com.torrovo.freetoplaygame.views.FreeGameActivity;

import app.core.Flags;

public final class NavClickListener implements View.OnClickListener {
    public final int index;
    public final Object context0;


    @Override
    public final void onClick(View view) {
        Context fullListContext;
        switch(this.index) {
            case 0:
                Context chatContext = ((GameFragment)this.context0).getContext();
                if (chatContext != null) {
                    Intent chatIntent = new Intent(((GameFragment)this.context0).getContext(), ChatIntro.class);
                    chatContext.startActivity(chatIntent);
                }
                break;
            case 1:
                ((GameFragment)this.context0).startActivity(new Intent(((GameFragment)this.context0).getContext(), FreeGameActivity.class).putExtra("isPremium", Flags.enabled));
                break;
            case 2:
                fullListContext = ((GameFragment)this.context0).getContext();
                if (fullListContext != null) {
                    fullListContext.startActivity(new Intent(((GameFragment)this.context0).getContext(), FullAppType.class).putExtra("title", "Top Free").putExtra("real title", "topselling_free_games"));
                }
                break;
            default:
                throw null;
        }
    }
    public NavClickListener(int index,Object context0){
        this.index = index;
        this.context0 = context0;
    }
}
