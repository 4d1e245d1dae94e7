/*
 * Holds the Firebase handles and the LiveData that category loading writes into; CategoryLoader
 * reaches categoriesLive through getCategoriesLive.
 */
package app.search.category;

import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.AppCategory;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

public final class CategoryViewModel extends ViewModel
{
              public final FirebaseUser currentUser;
              public final FirebaseFirestore firestore;
              public MutableLiveData<ArrayList<AppCategory>> categoriesLive;
              public MutableLiveData<ArrayList<AppCategory>> getCategoriesLive()
              {
                            return categoriesLive;
              }
              public CategoryViewModel()
              {
                            super();
                    // Read once at construction; null when no user is signed in, and not refreshed
                    // if sign-in changes later.
                    currentUser=FirebaseAuth.getInstance().getCurrentUser();
                    this.firestore=FirebaseFirestore.getInstance();
                    // Starts with no value, so observers receive nothing until a loader sets one.
                    this.categoriesLive=new MutableLiveData<ArrayList<AppCategory>>();
              }
}
