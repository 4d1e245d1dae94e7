package com.torrovo.apphunt.ui.full_app_type;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrovo.apphunt.R;

import app.adapters.FullTypeAdapter;
import app.ui.binding.FullTypeBinding;
import app.ui.fulltype.FullTypeObserver;
import app.ui.fulltype.FullTypeViewModel;

/**
 * Every app of one Play collection (extras "title" and "real title", the collection id).
 */
public final class FullAppType extends AppCompatActivity {

    public FullTypeBinding binding;
    public FullTypeAdapter adapter;
    public FullTypeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_app_type);
        binding = new FullTypeBinding(findViewById(R.id.full_type_text), findViewById(R.id.type_progress), findViewById(R.id.full_type_recycler));
        binding.fullTypeText.setText(getIntent().getStringExtra("title"));
        adapter = new FullTypeAdapter();
        viewModel = new ViewModelProvider(this).get(FullTypeViewModel.class);
        viewModel.getType(getIntent().getStringExtra("real title")).observe(this, new FullTypeObserver<>(this));
    }
}
