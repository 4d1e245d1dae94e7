/*
 * Shows one game's details. The title and short description passed in the launching intent appear
 * at once, and when an id is passed, a GameDetailLoader coroutine is launched in the view model's
 * scope. onCreate inflates the layout and verifies twenty-three required views in a fixed order.
 * It wraps them in a FreeGameDetailBinding, sets that as the content, starts the load and
 * subscribes a FreeGameDetailObserver that receives the activity and the binding. The binding
 * field is shared between onCreate and onDestroy.
 */
package com.torrovo.freetoplaygame.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;

import app.gallery.ColorResources;
import app.gallery.LayoutResources;
import app.gallery.ResourceIds;
import app.freegame.databinding.FreeGameDetailBinding;
import app.freegame.view.FreeGameDetailObserver;
import app.freegame.view.FreeGameDetailViewModel;
import app.freegame.view.GameDetailLoader;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.FreeGameClickListener;

public final class FreeGameDetailActivity extends AppCompatActivity {

    /**
     * Assigned only after all twenty-three views are found, and set to null in onDestroy; each
     * later read in onCreate is preceded by a non-null check.
     */
    public FreeGameDetailBinding binding;
    /**
     * Starts as an empty string rather than null; onCreate keeps the id it reads in a local
     * variable and does not write this field.
     */
    public String gameId = "";

    /**
     * Resolved on the first getValue from this activity's ViewModelStore with the default factory,
     * so the same FreeGameDetailViewModel survives configuration changes while the store keeps it.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FreeGameDetailViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Evaluated only when the lazy first resolves; in this class that happens
                    // inside onCreate, after super.onCreate, when the store is available.
                    ViewModelStore viewModelStore = FreeGameDetailActivity.this.getViewModelStore();
                    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = FreeGameDetailActivity.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached; the root is later cast to ConstraintLayout
        // for the binding, so the layout's root element must be one or a ClassCastException
        // follows.
        View view = LayoutInflater.from(this).inflate(LayoutResources.activity_free_game_detail, null, false);
        // Each required view is looked up in turn; a missing one ends in the exception below
        int missingId = ResourceIds.free_game_detail_date;
        // The lookups run in the same order as the binding's constructor arguments; missingId is
        // updated before each findViewById so the failure path at the end can name whichever view
        // was absent.
        TextView dateText = view.findViewById(missingId);
        if (dateText != null) {
            missingId = ResourceIds.free_game_detail_des_layout;
            LinearLayout descriptionLayout = view.findViewById(missingId);
            if (descriptionLayout != null) {
                missingId = ResourceIds.free_game_detail_developer;
                TextView developerText = view.findViewById(missingId);
                if (developerText != null) {
                    missingId = ResourceIds.free_game_detail_finish;
                    // The finish and share controls are RelativeLayouts rather than buttons; their
                    // clicks are handled by the listeners attached further down.
                    RelativeLayout finishButton = view.findViewById(missingId);
                    if (finishButton != null) {
                        missingId = ResourceIds.free_game_detail_genre;
                        TextView genreText = view.findViewById(missingId);
                        if (genreText != null) {
                            missingId = ResourceIds.free_game_detail_info;
                            LinearLayout infoLayout = view.findViewById(missingId);
                            if (infoLayout != null) {
                                missingId = ResourceIds.free_game_detail_link;
                                TextView linkText = view.findViewById(missingId);
                                if (linkText != null) {
                                    missingId = ResourceIds.free_game_detail_long_des;
                                    TextView longDescriptionText = view.findViewById(missingId);
                                    if (longDescriptionText != null) {
                                        missingId = ResourceIds.free_game_detail_platform;
                                        TextView platformText = view.findViewById(missingId);
                                        if (platformText != null) {
                                            missingId = ResourceIds.free_game_detail_progress;
                                            ProgressBar progressBar = view.findViewById(missingId);
                                            if (progressBar != null) {
                                                missingId = ResourceIds.free_game_detail_publisher;
                                                TextView publisherText = view.findViewById(missingId);
                                                if (publisherText != null) {
                                                    missingId = ResourceIds.free_game_detail_require_graphics;
                                                    // The five requirement text views (graphics, memory,
                                                    // OS, processor, storage) are looked up one after
                                                    // another and passed to the binding in that same
                                                    // order.
                                                    TextView graphicsText = view.findViewById(missingId);
                                                    if (graphicsText != null) {
                                                        missingId = ResourceIds.free_game_detail_require_memory;
                                                        TextView memoryText = view.findViewById(missingId);
                                                        if (memoryText != null) {
                                                            missingId = ResourceIds.free_game_detail_require_os;
                                                            TextView osText = view.findViewById(missingId);
                                                            if (osText != null) {
                                                                missingId = ResourceIds.free_game_detail_require_processor;
                                                                TextView processorText = view.findViewById(missingId);
                                                                if (processorText != null) {
                                                                    missingId = ResourceIds.free_game_detail_require_storage;
                                                                    TextView storageText = view.findViewById(missingId);
                                                                    if (storageText != null) {
                                                                        missingId = ResourceIds.free_game_detail_requirement;
                                                                        LinearLayout requirementLayout = view.findViewById(missingId);
                                                                        if (requirementLayout != null) {
                                                                            missingId = ResourceIds.free_game_detail_share;
                                                                            RelativeLayout shareButton = view.findViewById(missingId);
                                                                            if (shareButton != null) {
                                                                                missingId = ResourceIds.free_game_detail_short_des;
                                                                                TextView shortDescriptionText = view.findViewById(missingId);
                                                                                if (shortDescriptionText != null) {
                                                                                    missingId = ResourceIds.free_game_detail_thumbnail;
                                                                                    ImageView thumbnail = view.findViewById(missingId);
                                                                                    if (thumbnail != null) {
                                                                                        missingId = ResourceIds.free_game_detail_title;
                                                                                        TextView titleText = view.findViewById(missingId);
                                                                                        if (titleText != null) {
                                                                                            missingId = ResourceIds.free_game_detail_topbar;
                                                                                            RelativeLayout topBar = view.findViewById(missingId);
                                                                                            if (topBar != null) {
                                                                                                missingId = ResourceIds.screenshot_listview;
                                                                                                // The screenshot list is the last lookup and its id
                                                                                                // has no free_game_detail prefix, so a missing list
                                                                                                // is reported by that different resource name.
                                                                                                RecyclerView screenshotList = view.findViewById(missingId);
                                                                                                if (screenshotList != null) {
                                                                                                // Arguments must stay in the exact order of
                                                                                                // FreeGameDetailBinding's constructor; many of them
                                                                                                // share the TextView type, so a swapped pair still
                                                                                                // compiles but binds the wrong view to the wrong
                                                                                                // field.
                                                                                                FreeGameDetailBinding detailBinding = new FreeGameDetailBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        dateText, descriptionLayout, developerText,
                                                                                                        finishButton, genreText, infoLayout, linkText,
                                                                                                        longDescriptionText, platformText, progressBar,
                                                                                                        publisherText, graphicsText, memoryText, osText,
                                                                                                        processorText, storageText, requirementLayout,
                                                                                                        shareButton, shortDescriptionText, thumbnail,
                                                                                                        titleText, topBar, screenshotList);
                                                                                                this.binding = detailBinding;
                                                                                                Intrinsics.checkNotNull(detailBinding);
                                                                                                // The content is set as soon as the binding exists,
                                                                                                // before the status bar color and the intent extras
                                                                                                // are handled.
                                                                                                this.setContentView(detailBinding.root);
                                                                                                // setStatusBarColor exists only from API 21, so
                                                                                                // older devices keep the theme's status bar color.
                                                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                                                                    Window window = getWindow();
                                                                                                    Intrinsics.checkNotNullExpressionValue(window, "window");
                                                                                                    window.setStatusBarColor(ContextCompat.getColor(this,
                                                                                                            ColorResources.backgroundGrey));
                                                                                                }

                                                                                                // The three extras are read separately; a missing
                                                                                                // extras bundle leaves title, description and id all
                                                                                                // null, and Bundle.getString also returns null for a
                                                                                                // key that is absent.
                                                                                                Intent intent = this.getIntent();
                                                                                                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                                                                                                Bundle bundle = intent.getExtras();
                                                                                                String title;
                                                                                                if (bundle != null) {
                                                                                                    title = bundle.getString("title");
                                                                                                } else {
                                                                                                    title = null;
                                                                                                }

                                                                                                String description;
                                                                                                if (bundle != null) {
                                                                                                    description = bundle.getString("description");
                                                                                                } else {
                                                                                                    description = null;
                                                                                                }

                                                                                                String id;
                                                                                                if (bundle != null) {
                                                                                                    id = bundle.getString("id");
                                                                                                } else {
                                                                                                    id = null;
                                                                                                }

                                                                                                boolean idIsEmpty;
                                                                                                // Example: id "42" gives false; a null id or ""
                                                                                                // gives true, so both a missing extra and an empty
                                                                                                // string skip loading.
                                                                                                if (id != null && id.length() != 0) {
                                                                                                    idIsEmpty = false;
                                                                                                } else {
                                                                                                    idIsEmpty = true;
                                                                                                }

                                                                                                // Load the game details only when an id was passed
                                                                                                if (!idIsEmpty) {
                                                                                                    // Resolving the lazy here creates the view model on
                                                                                                    // first launch or returns the existing one after a
                                                                                                    // configuration change.
                                                                                                    FreeGameDetailViewModel detailViewModel = (FreeGameDetailViewModel) this.viewModel.getValue();
                                                                                                    if (detailViewModel == null) {
                                                                                                        // throw null raises a NullPointerException in Java.
                                                                                                        throw null;
                                                                                                    }

                                                                                                    // id is known non-null and non-empty here because
                                                                                                    // idIsEmpty was false.
                                                                                                    Intrinsics.checkNotNullParameter(id, "id");
                                                                                                    // The coroutine runs in viewModelScope on its
                                                                                                    // main-thread dispatcher, so it is cancelled when
                                                                                                    // the view model is cleared, not when this activity
                                                                                                    // is destroyed; every onCreate with an id, including
                                                                                                    // one after rotation, launches a fresh load.
                                                                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(detailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                            (scope, continuation) -> new GameDetailLoader(detailViewModel, id).load(continuation));
                                                                                                }

                                                                                                FreeGameDetailBinding current = this.binding;
                                                                                                Intrinsics.checkNotNull(current);
                                                                                                // Title and short description come from the intent,
                                                                                                // so they are shown before any loaded data arrives;
                                                                                                // a null extra is passed to setText, which TextView
                                                                                                // shows as empty text.
                                                                                                TextView textView = current.freeGameDetailTitle;
                                                                                                Intrinsics.checkNotNullExpressionValue(textView, "binding.freeGameDetailTitle");
                                                                                                textView.setText(title);
                                                                                                current = this.binding;
                                                                                                Intrinsics.checkNotNull(current);
                                                                                                textView = current.freeGameDetailShortDes;
                                                                                                Intrinsics.checkNotNullExpressionValue(textView, "binding.freeGameDetailShortDes");
                                                                                                textView.setText(description);
                                                                                                current = this.binding;
                                                                                                Intrinsics.checkNotNull(current);
                                                                                                // One listener class serves both controls; the first
                                                                                                // argument, 0 for finish and 1 for share, tells the
                                                                                                // two instances apart.
                                                                                                current.freeGameDetailFinish.setOnClickListener(new FreeGameClickListener(0, this));
                                                                                                current.freeGameDetailShare.setOnClickListener(new FreeGameClickListener(1, this));
                                                                                                // The observer is registered after the load has been
                                                                                                // launched; LiveData hands its latest value to an
                                                                                                // observer once it becomes active, so a value set
                                                                                                // before this call still reaches it.
                                                                                                current = this.binding;
                                                                                                // The observer receives the binding captured in the
                                                                                                // local variable, not the field, so it keeps that
                                                                                                // reference even after onDestroy sets the field to
                                                                                                // null.
                                                                                                Intrinsics.checkNotNull(current);
                                                                                                ((FreeGameDetailViewModel) this.viewModel.getValue()).gameDetailLiveData
                                                                                                        .observe(this, new FreeGameDetailObserver(this, current));
                                                                                                return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; a layout lacking free_game_detail_share, for
        // example, fails with a message naming that resource, before setContentView or any loading
        // happens.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Here super.onDestroy runs first and the binding reference is dropped afterwards; nothing
        // in this class reads the field after this point.
        super.onDestroy();
        this.binding = null;
    }
}
