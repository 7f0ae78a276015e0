/*
 * Shows the final onboarding page, whose register, login and finish buttons each hand control back
 * to the host activity. Every click handler does nothing if the fragment is detached. Each one
 * casts the activity to OnBoardingActivity, so this fragment must be hosted by that activity.
 */
package com.belledor.jalmevex.ui.fragments.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belledor.jalmevex.R
import com.belledor.jalmevex.databinding.FragmentOnBoardingLastBinding

class OnBoardingLastFragment : Fragment() {

    private lateinit var binding: FragmentOnBoardingLastBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_on_boarding_last,
                container,
                false
            )
        initViews()
        return binding.root
    }

    /**
     * Underlines the register label by OR-ing the underline flag into its existing paint flags,
     * which keeps any flags already set.
     */
    private fun initViews() {
        // Set Register Button Underline
        binding.register.paintFlags = binding.register.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.register.setOnClickListener {
            activity?.let {
                (it as OnBoardingActivity).registerActivity()
            }
        }

        binding.login.setOnClickListener {
            activity?.let {
                (it as OnBoardingActivity).loginActivity()
            }
        }

        binding.finish.setOnClickListener {
            activity?.let {
                (it as OnBoardingActivity).finishOnBoardingActivity()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnBoardingLastFragment()
    }
}
