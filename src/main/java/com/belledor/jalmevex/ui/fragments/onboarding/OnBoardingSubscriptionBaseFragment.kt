/*
 * Base class for onboarding subscription screens: subclasses supply the item ids and a tag prefix.
 * If subscriptionList is still empty when the fragment is destroyed, every item is sent with the
 * value "All".
 */
package com.belledor.jalmevex.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel

abstract class OnBoardingSubscriptionBaseFragment<T : ViewDataBinding> : BaseFragment<T>() {

    var subscriptionViewModel: SubscriptionViewModel? = null

    var subscriptionList = mutableListOf<String>()

    abstract fun getItemIdList(): List<Int>
    abstract fun getItemTag(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before delegating to BaseFragment, so it is non-null once any view exists.
        subscriptionViewModel = ViewModelProviders.of((this)).get(SubscriptionViewModel::class.java)
        return super.onCreateView(inflater,container,savedInstanceState)
    }

    override fun onDestroy() {
        // Defaults are sent only when no entries were collected, and any entry suppresses them.
        if (subscriptionList.isEmpty()) {
            sendTagToOneSignalAndFireBase()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun sendTagToOneSignalAndFireBase() {
        val list = mutableListOf<Pair<String, String>>()
        getItemIdList().forEach {
            // The tag is the prefix joined to the id, so prefix "t" with ids [3, 5] gives
            // ("t3","All") and ("t5","All").
            val pair: Pair<String, String> = Pair.create(getItemTag() + it, "All")
            list.add(pair)
        }
        // The !! requires onCreateView to have run before destruction.
        subscriptionViewModel!!.addNotificationSubscriptionList(list, getItemIdList())
    }

}
