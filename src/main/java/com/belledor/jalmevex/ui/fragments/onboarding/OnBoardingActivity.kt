/*
 * Runs a three-page onboarding pager that is shown once per install and reports back to the
 * launching activity how the user left it. onCreate fills dataList first, because the status-bar
 * colors, the dot indicator, the page count and the bottom container text are all read from it by
 * page position. While the user swipes, PageChangeListener blends the status bar between
 * neighbouring page colors. When a page is selected, updateUI syncs the bar color, the dots and
 * the bottom container. The activity also subscribes the device to a default daily summary
 * notification topic.
 */
package com.belledor.jalmevex.ui.fragments.onboarding

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belledor.piriidcore.data.PiriIdDataProvider
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.jalmevex.R
import com.belledor.jalmevex.databinding.ActivityInfoDialogBinding
import com.belledor.jalmevex.helper.notification.TagHelper
import com.belledor.jalmevex.ui.activities.BaseActivity

class OnBoardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInfoDialogBinding
    private lateinit var colors: IntArray
    private var dataList: MutableList<OnBoardingItemModel> = arrayListOf()
    private var argbEvaluator = ArgbEvaluator()

    companion object {

        // Request code for the launch in showDialog. The activity finishes with LOGIN_ACTIVITY,
        // REGISTER_ACTIVITY or RESULT_CANCELED as its result code.
        const val REQUEST_CODE = 300
        const val LOGIN_ACTIVITY = 301
        const val REGISTER_ACTIVITY = 302

        fun showDialog(activity: BaseActivity) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
            // A missing key reads as false, meaning first start. The flag is written before the
            // activity starts, so onboarding appears at most once per install even if the user
            // leaves early.
            if (!sharedPreferences.getBoolean("first_start", false)) {
                val editor = sharedPreferences.edit()
                editor.putBoolean("first_start", true)
                editor.apply()
                val intent = Intent(activity, OnBoardingActivity::class.java)
                activity.startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_dialog)
        // Item order matches page order: index 0 is the intro, 1 the authors page and 2 the last
        // page. Colors, dots and bottom container text all index into this list by page position.
        dataList.add(
            OnBoardingItemModel(
                "",
                "#AC060F",
                R.drawable.anamanset_circle_selected
            )
        )
        dataList.add(
            OnBoardingItemModel(
                "Yeni Şafak’ın birbirinden değerli yazarlarından takip listesi oluşturun",
                "#a99f91",
                R.drawable.onbording_author_circle_selected
            )
        )
        dataList.add(
            OnBoardingItemModel(
                "",
                "#AC060F",
                R.drawable.anamanset_circle_selected
            )
        )
        // prepareColor must run after the list is filled and before anything reads colors, or the
        // lateinit array throws on access.
        prepareColor()
        updatestatusBarColor(colors[0])
        initViews()
        setDefaultTags()
    }

    private fun setDefaultTags() {
        // The topic name is the pair joined with a hyphen, giving summary_day-active.
        val pair = Pair.create("summary_day", "active")
        TagHelper.updateTopic(true, "${pair.first}-${pair.second}")
        // Both callback branches are empty, so success or failure of the subscription has no
        // effect on the screen.
        PiriIdDataProvider.getInstance(this)
            .addNotificationSubscriptionOneElement(object : Callback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                }

                override fun onFailure(ex: Exception) {

                }
            }, pair)
    }

    private inner class MyAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        // page 1 lists the authors, page 2 closes the onboarding, the rest show the intro
        override fun getItem(position: Int): Fragment {
            return when (position) {
                1 -> {
                    OnBoardingFollowingAuthorsFragment.newInstance(position)
                }
                2 -> {
                    OnBoardingLastFragment.newInstance()
                }
                else -> {
                    OnBoardingFirstFragment.newInstance()
                }
            }

        }

        override fun getCount(): Int {
            // With the current list this is three pages. getItem maps any position other than 1
            // and 2 to the intro fragment.
            return dataList.size
        }

    }

    fun prepareColor() {
        val temp = mutableListOf<Int>()
        // map is used only for its side effect. Color.parseColor throws IllegalArgumentException
        // on a malformed color string.
        dataList.map {
            temp.add(Color.parseColor(it.categoryColor))
        }
        colors = temp.toIntArray()
    }

    fun initViews() {
        // Hidden at start because page 0 shows first, and updateUI shows the container only on
        // page 1.
        binding.bottomContainer.visibility = View.GONE
        binding.next.setOnClickListener {
            gotoNextPage()
        }
        binding.skip.setOnClickListener {
            onBoardingLast()
        }
        binding.dotLayout.count(dataList.size)
            .unselectedDot(R.drawable.anamanset_circle_unselected)
            .selectedDot(R.drawable.anamanset_circle_selected).apply()
        // With every page kept offscreen, none of the three fragments is destroyed while swiping.
        binding.pager.offscreenPageLimit = dataList.size
        binding.pager.adapter = MyAdapter(supportFragmentManager)
        binding.pager.addOnPageChangeListener(PageChangeListener())
    }

    fun updatestatusBarColor(color: Int) {
        // statusBarColor exists only from API 21, so older devices keep their default bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = color
        }
    }

    fun gotoNextPage() {
        // On the last page the next index equals the count. ViewPager clamps it, so the page stays
        // put.
        binding.pager.currentItem = binding.pager.currentItem + 1
    }

    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(currentPage: Int) {
            updateUI(currentPage)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // position is the page on the left of the swipe, and blending needs a right neighbour,
            // so the last page falls through to its own color. Example: dragging from page 0
            // halfway gives positionOffset 0.5 and a color midway between colors[0] and colors[1].
            if (position < binding.pager.adapter!!.count - 1 && position < colors.size - 1) {
                val colorUpdate = argbEvaluator.evaluate(
                    positionOffset,
                    colors[position], colors[position + 1]
                )
                // ArgbEvaluator returns Any boxing a packed ARGB Int, hence the cast.
                updatestatusBarColor(colorUpdate as Int)
            } else {
                // the last page color
                updatestatusBarColor(colors[colors.size - 1])
            }
        }
    }

    data class OnBoardingItemModel(
        val info: String,
        val categoryColor: String,
        val resSelectedDerawable: Int
    ) {
        /**
         * Every item gets the same gray. It is not a constructor parameter, so it takes no part in
         * equals or copy.
         */
        val skipColor = "#bfbfbf"
    }

    /**
     * The default result tells the caller that the user left without choosing login or register.
     */
    fun finishOnBoardingActivity(result: Int = RESULT_CANCELED) {
        setResult(result)
        finish()
    }

    private fun updateUI(position: Int) {
        // Only the authors page shows the bottom container; the intro and last pages hide it.
        when (position) {
            1 -> {
                showBottomContainer()
            }
            else -> {
                hideBottomContainer()
            }
        }
        // position comes from ViewPager and stays below dataList.size, so these lookups stay in
        // range.
        updatestatusBarColor(colors[position])
        updateBottomContainer(position)
        binding.dotLayout.selectedDot(dataList[position].resSelectedDerawable)
        binding.dotLayout.updatePosition(position)
    }

    /**
     * This and registerActivity both close onboarding, and the caller receives the choice as the
     * result code.
     */
    fun loginActivity() {
        finishOnBoardingActivity(LOGIN_ACTIVITY)
    }

    fun registerActivity() {
        finishOnBoardingActivity(REGISTER_ACTIVITY)
    }

    fun onBoardingLast() {
        // dataList.size is one past the last index. ViewPager clamps it to page 2, the closing
        // page, skipping any page in between.
        binding.pager.currentItem = dataList.size
    }

    fun showBottomContainer() {
        binding.bottomContainer.visibility = View.VISIBLE
    }

    fun hideBottomContainer() {
        binding.bottomContainer.visibility = View.GONE
    }

    fun updateBottomContainer(position: Int) {
        // The text and the next button color follow the page item, while skip keeps the shared
        // gray.
        binding.info.text = dataList[position].info
        binding.skip.setCardBackgroundColor(Color.parseColor(dataList[position].skipColor))
        binding.next.setCardBackgroundColor(Color.parseColor(dataList[position].categoryColor))
    }
}
