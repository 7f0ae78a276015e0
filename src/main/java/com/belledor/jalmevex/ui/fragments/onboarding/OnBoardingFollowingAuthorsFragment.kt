/*
 * Shows the onboarding page where the user picks which authors to follow and turns each toggle
 * into a notification subscription tag. onCreateView sets up the adapter, list, ViewModel and
 * search box, then starts two LiveData observations. One observation loads the author list into
 * the adapter. The other pre-checks authors the user already follows and seeds the shared
 * subscriptionList. Toggling an author adds or removes its tag both through the ViewModel and in
 * subscriptionList, so the two stay in step.
 */
package com.belledor.jalmevex.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration
import com.belledor.jalmevex.R
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity
import com.belledor.jalmevex.data.repository.utils.Resource
import com.belledor.jalmevex.databinding.OnboardingAuthorSubscriptionsFragmentBinding
import com.belledor.jalmevex.ui.adapters.recycler.AuthorSubscriptionAdapter
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel

class OnBoardingFollowingAuthorsFragment :
    OnBoardingSubscriptionBaseFragment<OnboardingAuthorSubscriptionsFragmentBinding>() {

    private var adapter: AuthorSubscriptionAdapter? = null

    val TOOLBAR_TAG: String = "OnBoardingFollowingAuthorsFragment"

    override fun getItemTag(): String = this.getString(R.string.author_tag)
    override fun getItemIdList(): List<Int> {
            // Takes ids from the adapter's unfiltered data, so a search query does not shrink the
            // result; gives an empty list while the adapter or its data is not yet set.
            return adapter?.getOriginalData()?.let { data ->
                (data as List<AuthorSmallEntity>).map { it.id }
            } ?: emptyList()
        }

    override fun getLayoutRes(): Int = R.layout.onboarding_author_subscriptions_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        adapter = AuthorSubscriptionAdapter(R.layout.author_subscription_item, null)
        adapter!!.setHasStableIds(true)
        adapter!!.setOnSubscriptionChangeListener(object :
            AuthorSubscriptionAdapter.OnSubscriptionChangeListener<Any> {
            override fun onChange(item: Any, isChecked: Boolean?) {
                // The tag is the author tag resource text followed by the id, so author 42 yields
                // that text plus "42", the same form checked by the prefix filter in
                // updateSubscriptions.
                val subscriptionTag =
                    this@OnBoardingFollowingAuthorsFragment.getString(R.string.author_tag) + (item as AuthorSmallEntity).id
                // A checked toggle subscribes and records the tag; an unchecked one unsubscribes
                // and drops it, keeping subscriptionList equal to the chosen set.
                if (isChecked!!) {
                    subscriptionViewModel!!.addNotificationSubscription(subscriptionTag)
                    this@OnBoardingFollowingAuthorsFragment.subscriptionList.add(subscriptionTag)
                } else {
                    subscriptionViewModel!!.removeNotificationSubscription(subscriptionTag)
                    this@OnBoardingFollowingAuthorsFragment.subscriptionList.remove(subscriptionTag)
                }
            }

            override fun onSettingsClicked(item: Any) {
                //No Settings Action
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

        // Initialize Subscription View Model
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel::class.java)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                (binding.recycler.adapter as AuthorSubscriptionAdapter).filter.filter(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                //No Action
                return false
            }

        })

        // Both calls dereference subscriptionViewModel, so they must run after the ViewModel is
        // obtained above.
        updateSubscriptions()
        requestData()
        return binding.root
    }

    private fun requestData() {
        // The spinner stays visible until setAuthorData receives a resource with non-null data.
        binding.contentLoading.visibility = View.VISIBLE
        val liveData = subscriptionViewModel!!.getAuthorList()
        // Observes only when nothing is attached yet, so a repeated call does not deliver each
        // result twice.
        if (!liveData.hasObservers()) {
            liveData.observe(this, Observer<Resource<List<AuthorSmallEntity>>> { resource ->
                setAuthorData(resource)
            })
        }
    }

    /**
     * A null resource or a resource without data leaves the screen in its loading state; otherwise
     * the list, sorted ascending by order, becomes both the unfiltered source and the shown rows.
     */
    fun setAuthorData(resource: Resource<List<AuthorSmallEntity>>?) {
        if (resource != null) {
            val list = resource.data
            if (list != null) {
                binding.contentLoading.visibility = View.GONE
                binding.group.visibility = View.VISIBLE
                (binding?.recycler?.adapter as AuthorSubscriptionAdapter).setOriginalData(list.sortedBy { it.order })
                adapter!!.setData(list.sortedBy { it.order })
            }
        }
    }

    /**
     * Observes the user's current subscriptions and applies them to the list
     */
    protected fun updateSubscriptions() {
        val liveData = subscriptionViewModel!!.updateSubscriptions()
        if (!liveData.hasObservers()) {
            liveData.observe(
                this, Observer<Resource<List<String>>> { resource ->
                    if (resource != null) {
                        val list = resource.data
                        if (list != null) {
                            adapter!!.setSubscriptions(
                                list
                            )
                            // Only tags starting with this page's item tag are kept, so
                            // subscriptions of other kinds are not counted here, while the adapter
                            // still receives the full list to mark checked rows.
                            subscriptionList.addAll(
                                list.filter { it.startsWith(getItemTag()) })
                            // Redraws all rows because any of them may have changed checked state.
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(position: Int) =
            OnBoardingFollowingAuthorsFragment().apply {
                // Stores the page position under the "POSITION" argument key.
                this.arguments = Bundle().also { bundle ->
                    bundle.putInt("POSITION", position)
                }
            }
    }
}
