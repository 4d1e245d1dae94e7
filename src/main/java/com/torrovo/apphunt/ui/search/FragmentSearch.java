/*
 * Builds the search screen: it inflates the layout, wraps the category list and search box in a
 * binding, and gets a fragment-scoped CategoryViewModel. It starts a Firestore query on the
 * "Category" collection and observes the view model's live categories with a CategoryObserver tied
 * to the view's lifecycle. A non-empty submitted query opens SearchResult. The binding is set only
 * while the view exists and is cleared in onDestroyView.
 */
package com.torrovo.apphunt.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.search_result.SearchResult;

import app.ui.binding.SearchScrollBinding;
import app.adapters.CategoryAdapter;
import app.search.category.CategoryLoader;
import app.search.category.CategoryObserver;
import app.search.category.CategoryViewModel;
import app.search.category.IgnoreFailureListener;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSearch extends Fragment {
    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    public SearchScrollBinding binding;
    public CategoryAdapter categoryAdapter = new CategoryAdapter();
    /**
     * Scoped by ViewModelProvider(this), so the same instance is returned across configuration
     * changes of this fragment.
     */
    public CategoryViewModel searchViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_search_fragment, container, false);
        // Holds the ID being looked up, so the exception below names the first view that is
        // missing; if search_category is found but search_view is not, it reports search_view.
        int missingId = R.id.search_category;
        RecyclerView recyclerView = view.findViewById(R.id.search_category);
        if (recyclerView != null) {
            missingId = R.id.search_view;
            SearchView searchView = view.findViewById(R.id.search_view);
            if (searchView != null) {
                // The layout's root must be a ScrollView, or this cast throws.
                this.binding = new SearchScrollBinding((ScrollView) view, recyclerView, searchView);
                Intrinsics.checkNotNull(binding);
                ScrollView root = binding.scroll;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                ViewModel viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…rchViewModel::class.java)");
                CategoryViewModel categoryViewModel = (CategoryViewModel) viewModel;
                this.searchViewModel = categoryViewModel;
                // Fetch the categories once; the observer renders them into the root view.
                ArrayList categories = new ArrayList<>();
                // Each view creation hands a new empty list to the loader and issues a new query.
                categoryViewModel.firestore.collection("Category").get().addOnSuccessListener(new CategoryLoader(categoryViewModel, categories)).addOnFailureListener(IgnoreFailureListener.INSTANCE);
                // The view lifecycle owner stops delivery once the view is destroyed, after the
                // binding has been cleared.
                categoryViewModel.categoriesLive.observe(getViewLifecycleOwner(), new CategoryObserver<>(this, root));
                binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
                    public boolean onQueryTextChange(String newText) {
                        // Returning false leaves text changes to the default behaviour, so nothing
                        // filters while typing.
                        return false;
                    }

                    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
                    public boolean onQueryTextSubmit(String query) {
                        Intrinsics.checkNotNullParameter(query, "query");
                        // An empty query opens nothing but is still reported as handled.
                        if (!Intrinsics.areEqual(query, "")) {
                            // The query goes in the "title" extra, and "category" is sent as an
                            // empty string.
                            FragmentSearch.this.startActivity(new Intent(FragmentSearch.this.getContext(), SearchResult.class).putExtra("title", query).putExtra("category", ""));
                        }
                        return true;
                    }
                });
                return root;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        if (this.binding != null) {
            // Drops the reference so the destroyed view hierarchy is not kept alive by the
            // fragment.
            this.binding = null;
        }
    }
}
