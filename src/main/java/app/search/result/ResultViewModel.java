package app.search.result;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.TopGameResult;

import q.p.r_2;

public final class ResultViewModel extends AndroidViewModel
{
              public final r_2<String> statusMessage;
              public  final r_2<String> getStatusMessage()
              {
                            return statusMessage;
              }

              public final r_2<Boolean> premiumLive;
              public final r_2<Boolean> getPremiumLive()
              {
                            return premiumLive;
              }
              public final FirebaseUser currentUser;
              public final FirebaseFirestore firestore;
              public final r_2<TopGameResult> resultLive;
              public r_2<TopGameResult> getResultLive()
              {
                            return resultLive;
              }

              public final Context context;
              public final Context getContext()
              {
                            return context;
              }
              public ResultViewModel(Application application)
              {
                            super(application);
                    Application application1 = this.getApplication();
                    this.context=application1.getApplicationContext();
                    statusMessage=new r_2<String>();
                    premiumLive=new r_2<Boolean>();
                            FirebaseAuth firebaseAuth=FirebaseAuth.getInstance();
                    currentUser=firebaseAuth.getCurrentUser();
                            FirebaseFirestore firestore=FirebaseFirestore.getInstance();
                    this.firestore = firestore;
                    resultLive=new r_2<TopGameResult>();
                            statusMessage.i("");
                            if(this.currentUser!=null)
                            {
                                          CollectionReference collectionReference = this.firestore.collection("Users");
                                          DocumentReference documentReference = collectionReference.document(currentUser.getUid());
                                          documentReference.get()
                                                 .addOnSuccessListener(new PremiumListener(this));
                            }
                            else
                            {
                                          premiumLive.i(Boolean.FALSE);
                            }
              }


}
