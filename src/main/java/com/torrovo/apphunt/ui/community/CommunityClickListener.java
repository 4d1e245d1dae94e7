/*
 * Routes clicks on the community screen through one listener class whose action code picks the
 * behaviour. The stored object is cast to CommunityFragment for both codes. The share path checks
 * the fragment's signed-in user first and shows a toast instead when there is none.
 */
package com.torrovo.apphunt.ui.community;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.ChatIntro;
import com.torrovo.apphunt.ui.share_app.ShareAppActivity;

public final class CommunityClickListener implements View.OnClickListener{
    
    public CommunityClickListener(int action, Object self) {
        this.action=action;
        this.self=self;
    }

    // 0 opens the chat room intro, 1 opens the share screen
    public final int action;
    public final Object self;

    @Override
    public final void onClick(View v) {                
        if (action == 0) {
            CommunityFragment fragment=(CommunityFragment)self;
            fragment.startActivity(new Intent(fragment.getContext(), ChatIntro.class));
            return;
        }
        if (action != 1) {
            // Any code other than 0 or 1 ends in a NullPointerException, since throwing null
            // raises one.
            throw null;
        }

        CommunityFragment fragment=(CommunityFragment)self;
        if (fragment.currentUser!=null) {
            Intent intent=new Intent(fragment.getContext(), ShareAppActivity.class);
            // Started for a result so CommunityFragment.onActivityResult can reload posts when the
            // share screen returns result code 1.
            fragment.startActivityForResult(intent, 1);
        } else {
            Toast.makeText(fragment.getContext(), R.string.only_user, Toast.LENGTH_LONG).show();
        }                  

    }

}
