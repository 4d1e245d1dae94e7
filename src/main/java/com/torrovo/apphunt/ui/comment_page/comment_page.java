/*
 * Shows a thread of comments in a RecyclerView and posts new ones. onCreate reads the id, page and
 * appid extras and the current Firebase user, gets the CommentViewModel, and feeds its comments
 * LiveData to the adapter through CommentListObserver before starting one load. The send button
 * reaches send() through SendCommentClickListener, so loading and posting both go through the same
 * model.
 */
package com.torrovo.apphunt.ui.comment_page;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.torrovo.apphunt.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.adapters.CommentAdapter;
import app.comment.CommentViewModel;
import app.comment.SendCommentAction;
import app.model.AppComment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The comments of a community post (page "community", by post id) or of an app (page "app", by app id).
 */
public final class comment_page extends AppCompatActivity {
    public CommentViewModel model;
    public String id;
    public String page;
    public String appid;
    public FirebaseUser user;
    public List<AppComment> comments = new ArrayList<>();
    public CommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_page);
        id = getIntent().getStringExtra("id");
        page = getIntent().getStringExtra("page");
        appid = getIntent().getStringExtra("appid");
        user = FirebaseAuth.getInstance().getCurrentUser();
        model = new ViewModelProvider(this).get(CommentViewModel.class);
        adapter = new CommentAdapter(this, model);
        RecyclerView recycler = findViewById(R.id.comment_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        model.comments.observe(this, new CommentListObserver(this));
        findViewById(R.id.send_comment).setOnClickListener(new SendCommentClickListener(this));
        // Only the exact value "community" loads by id; any other page, including null when the
        // extra is missing, calls getAppcomment(appid), e.g. page "app" or no page at all.
        if ("community".equals(page)) {
            model.getcomment(id);
        } else {
            model.getAppcomment(appid);
        }
    }

    public void send() {
        // user is read once in onCreate, so a sign-in after the page opens is not seen here; when
        // user is null the typed text stays in the box.
        if (user == null) {
            Toast.makeText(this, R.string.only_user, Toast.LENGTH_LONG).show();
            return;
        }
        EditText message = findViewById(R.id.send_comment_message);
        String content = message.getText().toString();
        // The box is cleared before the launch, so the text survives only in content; no
        // empty-text check is made here.
        message.setText("");
        // The Date is taken at tap time, and the job runs in viewModelScope, which is cancelled
        // when the ViewModel is cleared, so a rotation does not stop it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendCommentAction(this, content, new Date(), null));
    }
}
