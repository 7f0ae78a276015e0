/*
 * Gives data-binding fragments the AppBarManager of their host activity, fetched when the fragment
 * attaches, provided the activity implements AppbarCommunication. It also offers a helper that
 * removes a Firestore listener registration and ignores null.
 */
package com.belledor.jalmevex.ui.fragments.basefragmentmodule;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.ui.interfaces.AppbarCommunication;

public abstract class BaseAppbarManagerFragment<T extends ViewDataBinding> extends BaseFragment<T> {


    public AppBarManager appBarManager;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppbarCommunication) {
            appBarManager = ((AppbarCommunication) context).getActivityAppbarManager();
        } else {
            // Only a warning is logged, so appBarManager stays null and subclasses must check it
            // before use.
            Log.w("RuntimeException","must implement OnListFragmentInteractionListener");
        }
    }

    public void removelListenerRegistiration(ListenerRegistration listenerRegistiration){
        // Lets callers pass a registration that was never assigned.
        if(listenerRegistiration!=null){
            listenerRegistiration.remove();
        }
    }
}
