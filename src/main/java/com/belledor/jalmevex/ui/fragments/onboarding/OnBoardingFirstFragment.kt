/*
 * Shows the intro page of the onboarding pager, inflated through data binding. Its continue button
 * calls gotoNextPage on the host activity, so the fragment works only inside OnBoardingActivity;
 * any other host makes the cast throw ClassCastException.
 */
package com.belledor.jalmevex.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belledor.jalmevex.R
import com.belledor.jalmevex.databinding.FragmentOnBoardingFirstBinding

class OnBoardingFirstFragment : Fragment() {

    private lateinit var binding: FragmentOnBoardingFirstBinding

    companion object {
        @JvmStatic
        fun newInstance() = OnBoardingFirstFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_on_boarding_first, container, false)
        binding.continueButton.setOnClickListener {
            (activity as OnBoardingActivity).gotoNextPage()
        }
        return binding.root
    }


}
