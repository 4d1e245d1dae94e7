/*
 * Turns a Firestore query result into AppCategory objects and publishes them through a
 * CategoryViewModel. onSuccess receives the QuerySnapshot from a completed query and reads five
 * string fields from each document, in snapshot order. It appends each category it builds to the
 * list handed in at construction, then pushes that same list into the view model's categoriesLive
 * after every append. The list is shared with the caller and is appended to, not cleared, so a
 * second successful query adds to whatever an earlier one left.
 */
package app.search.category;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.model.AppCategory;

import java.util.ArrayList;
import java.util.Objects;

public final class CategoryLoader<TResult> implements OnSuccessListener
{

                                          public final CategoryViewModel viewModel;
                                          /**
                                           * Owned by the caller and changed here; this same
                                           * instance is what the LiveData ends up holding.
                                           */
                                          public final ArrayList<AppCategory> categories;

                                          public CategoryLoader (CategoryViewModel viewModel,ArrayList<AppCategory> categories)
                                          {
                                                        this.viewModel=viewModel;
                                                        this.categories=categories;
                                          }

                                          @Override
                                          public void onSuccess (Object o)
                                          {
                                                        // The cast sits outside the try, so a result that is
                                                        // not a QuerySnapshot throws here instead of being
                                                        // skipped.
                                                        QuerySnapshot queryDocumentSnapshots= (QuerySnapshot) o;
                                                                      for(QueryDocumentSnapshot document:queryDocumentSnapshots)
                                                                      {
                                                        try { // a category that lacks a field is skipped
                                                                                    // Fields are read in constructor order: name, title,
                                                                                    // textcolor, background, image. requireNonNull
                                                                                    // throws before add, so a partial document adds
                                                                                    // nothing. Example: three documents where the second
                                                                                    // lacks title leave two new entries and two setValue
                                                                                    // calls.
                                                                                    categories.add(
                                                                                            new AppCategory(
                                                                                                    Objects.requireNonNull(document.getString("name")),
                                                                                                    Objects.requireNonNull(document.getString("title")),
                                                                                                    Objects.requireNonNull(document.getString("textcolor")),
                                                                                                    Objects.requireNonNull(document.getString("background")),
                                                                                                    Objects.requireNonNull(document.getString("image"))
                                                                                            )
                                                                                    );
                                                                                    // Runs once per added category, so observers can see
                                                                                    // the list grow one entry at a time, always as the
                                                                                    // same list object.
                                                                                    viewModel.getCategoriesLive().setValue(categories);
                                                        }catch (Exception e){}
                                                                      }

                                          }
              }
