/*
 * Shows an onboarding page listing notification categories the user can follow, and keeps
 * subscriptions in step with each row toggle. On view creation it builds the adapter, hooks up its
 * change callback and sets up the recycler. It then observes two view-model streams: one fills the
 * adapter with categories, and the other supplies existing subscriptions so that followed rows
 * render checked. A subscription key is the news tag string followed by the category id. The
 * inherited binding, subscriptionViewModel and subscriptionList are shared by every step.
 */
package com.belledor.jalmevex.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration
import com.belledor.jalmevex.R
import com.belledor.jalmevex.data.model.notifications.NotificationCategory
import com.belledor.jalmevex.data.repository.utils.Resource
import com.belledor.jalmevex.databinding.OnboardingCategorySubscriptionsFragmentBinding
import com.belledor.jalmevex.ui.adapters.recycler.AuthorSubscriptionAdapter

class OnBoardinFollowingCategoryFragment : OnBoardingSubscriptionBaseFragment<OnboardingCategorySubscriptionsFragmentBinding>() {

    private var adapter: AuthorSubscriptionAdapter? = null

    /**
     * Maps the adapter's original data to category ids, keeping its order; yields an empty list
     * while there is no adapter or no data yet.
     */
    override fun getItemIdList(): List<Int> {
        return adapter?.getOriginalData()?.let { originalData ->
            (originalData as List<NotificationCategory>).map {
                it.id
            }
        } ?: listOf()
    }

    override fun getItemTag(): String {
        return getString(R.string.news_tag)
    }

    override fun getLayoutRes(): Int {
        return R.layout.onboarding_category_subscriptions_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        adapter = AuthorSubscriptionAdapter(R.layout.category_subscription_item, null)
        adapter!!.setHasStableIds(true)
        adapter!!.setOnSubscriptionChangeListener(object :
            AuthorSubscriptionAdapter.OnSubscriptionChangeListener<Any> {

            override fun onSettingsClicked(item: Any) {
            }

            override fun onChange(item: Any, isChecked: Boolean?) {
                // The key joins tag and id, so tag T with id 7 gives "T7"; isChecked!! throws if
                // the adapter passes null.
                val categorySubscription = getString(R.string.news_tag) + (item as NotificationCategory).id
                if (isChecked!!) {
                    // The view model and the local subscriptionList get the same change, so
                    // getItemIdList callers and saved state stay consistent.
                    subscriptionViewModel!!.addNotificationSubscription(categorySubscription)
                    subscriptionList.add(categorySubscription)
                } else {
                    subscriptionViewModel!!.removeNotificationSubscription(categorySubscription)
                    subscriptionList.remove(categorySubscription)
                }
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            ItemDecoration(
                0,
                0,
                0,
                10,
                ContextCompat.getColor(context!!, R.color.ap_transparent)
            )
        )
        // Both loads are asynchronous; each result updates the adapter independently, so neither
        // depends on the other finishing first.
        request()
        getSubscriptions()

        return binding.root
    }

    private fun getSubscriptions() {

        val data = subscriptionViewModel!!.updateSubscriptions()

        // Skips registering when the LiveData already has an observer, avoiding a second observer
        // and duplicate updates when the view is recreated.
        if (!data.hasObservers()) {
            data.observe(this@OnBoardinFollowingCategoryFragment, Observer { result ->

                result?.let { res ->
                    res.data?.let { data ->
                        val adapter = adapter!!
                        adapter.setSubscriptions(data)
                        // Only keys starting with the item tag are kept, so subscriptions of other
                        // kinds stay out of this page's list.
                        subscriptionList.addAll(data.filter { it.startsWith(getItemTag()) })
                        adapter.notifyDataSetChanged()
                    }

                }
            })
        }
    }

    private fun request() {
        binding.contentLoading.visibility = View.VISIBLE
        subscriptionViewModel!!.getCategoryList().let { liveData ->
            if (!liveData.hasObservers()) {
                liveData.observe(this@OnBoardinFollowingCategoryFragment, Observer { result ->
                    setAuthorData(result)
                })
            }
        }
    }

    fun setAuthorData(resource: Resource<List<NotificationCategory>>?) {
        // A null resource or null data leaves the loading indicator showing and the content group
        // hidden.
        resource?.data?.let { list ->
            binding.contentLoading.visibility = View.GONE
            binding.group.visibility = View.VISIBLE
            // setData fills the displayed rows, while setOriginalData stores the list that
            // getItemIdList reads.
            adapter!!.setData(list)
            (binding?.recycler?.adapter as AuthorSubscriptionAdapter).setOriginalData(list)
        }
    }

    companion object {
        /**
         * Stores the page position in the arguments under "POSITION".
         */
        fun newInstance(position: Int): OnBoardinFollowingCategoryFragment {

            val onBoardinFollowingCategoryFragment = OnBoardinFollowingCategoryFragment()
            val bundle = Bundle()
            bundle.putInt("POSITION", position)
            onBoardinFollowingCategoryFragment.arguments = bundle
            return onBoardinFollowingCategoryFragment
        }
    }
}
