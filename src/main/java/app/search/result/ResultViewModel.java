/*
 * Search-result state that outlives configuration changes, exposed through three LiveData
 * channels: statusMessage, premiumLive and resultLive. The result coroutines and callbacks fill
 * resultLive and statusMessage from outside; this class only creates them and sets the first
 * status value. The constructor captures the application context for toasts, the signed-in user
 * and Firestore, then settles the premium flag. With no user the flag is false at once; otherwise
 * a PremiumListener is registered on the read of that user's document.
 */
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

import androidx.lifecycle.MutableLiveData;

public final class ResultViewModel extends AndroidViewModel
{
              public final MutableLiveData<String> statusMessage;
              public  final MutableLiveData<String> getStatusMessage()
              {
                            return statusMessage;
              }

              public final MutableLiveData<Boolean> premiumLive;
              public final MutableLiveData<Boolean> getPremiumLive()
              {
                            return premiumLive;
              }
              public final FirebaseUser currentUser;
              public final FirebaseFirestore firestore;
              public final MutableLiveData<TopGameResult> resultLive;
              public MutableLiveData<TopGameResult> getResultLive()
              {
                            return resultLive;
              }

              /**
               * Application context, kept so toasts can be shown without holding an activity.
               */
              public final Context context;
              public final Context getContext()
              {
                            return context;
              }
              public ResultViewModel(Application application)
              {
                            super(application);
                    this.context=this.getApplication().getApplicationContext();
                    statusMessage=new MutableLiveData<String>();
                    premiumLive=new MutableLiveData<Boolean>();
                            FirebaseAuth firebaseAuth=FirebaseAuth.getInstance();
                    // Captured once; null when nobody is signed in.
                    currentUser=firebaseAuth.getCurrentUser();
                            FirebaseFirestore firestore=FirebaseFirestore.getInstance();
                    this.firestore = firestore;
                    resultLive=new MutableLiveData<TopGameResult>();
                            // Setting LiveData values in the constructor requires the view model
                            // to be built on the main thread.
                            statusMessage.setValue("");
                            // A signed-in user starts an asynchronous read of the Users document
                            // keyed by their uid; this branch sets no premium value itself.
                            if(this.currentUser!=null)
                            {
                                          CollectionReference collectionReference = this.firestore.collection("Users");
                                          DocumentReference documentReference = collectionReference.document(currentUser.getUid());
                                          documentReference.get()
                                                 .addOnSuccessListener(new PremiumListener(this));
                            }
                            else
                            {
                                          // With no user, the premium flag is false immediately.
                                          premiumLive.setValue(Boolean.FALSE);
                            }
              }


}
