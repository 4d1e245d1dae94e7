package com.torrovo.apphunt.ui.share_app;

import android.widget.Button;
import android.widget.EditText;

/**
 * A holder for the share screen's post title, app link and share button.
 */
public final class ShareAppBinding {
    public final EditText title;
    public final EditText link;
    public final Button addblog;

    public ShareAppBinding(EditText title, EditText link, Button addblog) {
        this.title = title;
        this.link = link;
        this.addblog = addblog;
    }
}
