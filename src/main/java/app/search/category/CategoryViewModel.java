package app.search.category;

import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.AppCategory;

import java.util.ArrayList;

import q.p.r_2;

public final class CategoryViewModel extends ViewModel
{
              public final FirebaseUser currentUser;
              public final FirebaseFirestore firestore;
              public r_2<ArrayList<AppCategory>> categoriesLive;
              public r_2<ArrayList<AppCategory>> getCategoriesLive()
              {
                            return categoriesLive;
              }
              public CategoryViewModel()
              {
                            super();
                            FirebaseAuth firebaseAuth=FirebaseAuth.getInstance();
                    currentUser=firebaseAuth.getCurrentUser();
                    FirebaseFirestore firestore=FirebaseFirestore.getInstance();
                    this.firestore=firestore;
                    this.categoriesLive=new r_2<ArrayList<AppCategory>>();
                    new r_2<>();
              }
}
