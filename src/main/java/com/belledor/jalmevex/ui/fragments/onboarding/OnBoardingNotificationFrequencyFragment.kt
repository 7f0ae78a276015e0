/*
 * Lets the user pick a notification frequency of 100, 200 or 300 from a radio group during
 * onboarding. Each choice is sent through the SubscriptionViewModel as a key-value pair and
 * mirrored onto three topic flags via TagHelper. The value 300 is sent once when the view is
 * created, before the user touches anything.
 */
package com.belledor.jalmevex.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProviders
import com.belledor.jalmevex.R
import com.belledor.jalmevex.databinding.FragmentOnBoardingNotificationFrequencyBinding
import com.belledor.jalmevex.helper.notification.TagHelper
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel

/**
 * A simple [Fragment] subclass.
 */
class OnBoardingNotificationFrequencyFragment : BaseFragment<FragmentOnBoardingNotificationFrequencyBinding>() {

    private var subscriptionViewModel: SubscriptionViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = OnBoardingNotificationFrequencyFragment().apply {
            arguments = Bundle().apply {
                putInt("POSITION", position)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_on_boarding_notification_frequency

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // This must run before the first send below, because the send uses a safe call and would
        // silently skip the view model while it is still null.
        subscriptionViewModel = ViewModelProviders.of((this)).get(SubscriptionViewModel::class.java)

        sendNotificationScriptionsToCloud(300)

        // Maps each radio button to its value; a checked id that matches none of the three buttons
        // sends nothing.
        binding.radiogroup.setOnCheckedChangeListener {group,_->
            when(group.checkedRadioButtonId){
                binding.onlyTree.id -> sendNotificationScriptionsToCloud(100)
                binding.breakingNews.id -> sendNotificationScriptionsToCloud(200)
                binding.all.id -> sendNotificationScriptionsToCloud(300)
            }
        }

        return binding.root
    }

    private fun sendNotificationScriptionsToCloud(value: Int) {
        subscriptionViewModel?.sendNotificationFrequency(Pair.create("notificationFrequency", value.toString()))
        (100..300 step 100).forEach {
            TagHelper.updateTopic(it == value, "notificationFrequency-$it")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
