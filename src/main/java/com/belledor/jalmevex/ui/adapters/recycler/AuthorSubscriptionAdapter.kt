/*
 * Shows a list of authors and news categories with a follow toggle on each row, keeps the followed
 * ones as tag strings, and filters the list by text. The caller seeds the followed tags with
 * setSubscriptions and the searchable list through the constructor or setOriginalData. Tapping a
 * row adds or removes that row's tag, flips the icon and label through setFollowed, and reports
 * the item and its new state to the listener. The filter searches originalData and hands its
 * matches to setData, so originalData stays the full list while the shown data shrinks.
 */
package com.belledor.jalmevex.ui.adapters.recycler

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder
import com.belledor.jalmevex.R
import com.belledor.jalmevex.data.model.SubscriptionType
import com.belledor.jalmevex.data.model.notifications.NotificationCategory
import com.belledor.jalmevex.data.model.notifications.SubscriptionBase
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity

import java.util.Locale

class AuthorSubscriptionAdapter(resourceId: Int, data: List<Any>?) :
    BaseRecyclerViewAdapter(resourceId, data), Filterable {
    /**
     * Tags of the followed items, built by getAuthorSubscriptionTag or getCategorySubscriptionTag;
     * binding reads it to draw each icon, and row taps edit it in place.
     */
    private var subscriptions: MutableList<String> = mutableListOf()
    private var listener: OnSubscriptionChangeListener<Any>? = null
    /**
     * Unfiltered list that the filter searches; publishResults only replaces the shown data, so
     * this keeps every item between searches.
     */
    private var originalData: List<Any>? = null
    init {
        this.originalData = data
    }
    /**
     * Copies into a mutable list so row taps can add and remove tags; null clears all follows.
     * Rows already on screen keep their old icon until they are bound again.
     */
    fun setSubscriptions(subscriptions: List<String>?) {
        this.subscriptions = subscriptions?.toMutableList() ?: mutableListOf()
    }

    override fun onBindViewHolder(holder: RecyclerViewBindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only author and category rows get a follow toggle; other item types are bound by the
        // base class alone.
        if (data[position] is AuthorSmallEntity) {
            val followIcon: ImageView = holder.binding.root.findViewById<ImageView>(R.id.follow_icon)!!
            val subscription_tag = getAuthorSubscriptionTag(data[position] as AuthorSmallEntity)
            setFollowed(followIcon, subscriptions.isNotEmpty() && subscriptions.contains(subscription_tag))
            holder.binding.root.setOnClickListener {
                // The icon's selected state is the current follow state, so a tap on an unfollowed
                // row adds its tag and a tap on a followed row removes it. The icon is flipped
                // afterwards, so an unselected icon becomes selected and onChange receives true.
                if (!followIcon.isSelected) {
                    subscriptions.add(subscription_tag)
                }  else {
                    subscriptions.remove(subscription_tag)
                }
                setFollowed(followIcon, !followIcon.isSelected)
                listener?.onChange(data[position]!!, followIcon.isSelected)
            }
        }  else if (data[position] is NotificationCategory) {
            val followIcon: ImageView = holder.binding.root.findViewById<ImageView>(R.id.follow_icon)!!
            val subscription_tag = getCategorySubscriptionTag(data[position] as NotificationCategory)
            setFollowed(followIcon, subscriptions.isNotEmpty() && subscriptions.contains(subscription_tag))
            holder.binding.root.setOnClickListener {
                if (!followIcon.isSelected) {
                    subscriptions.add(subscription_tag)
                }  else {
                    subscriptions.remove(subscription_tag)
                }
                setFollowed(followIcon, !followIcon.isSelected)
                listener?.onChange(data[position]!!, followIcon.isSelected)
            }

        }

    }

    /**
     * Selects the follow icon and shows the word for that state under it.
     */
    private fun setFollowed(followIcon: ImageView, followed: Boolean) {
        followIcon.isSelected = followed
        (followIcon.parent as View).findViewById<TextView>(R.id.follow_word)?.setText(
            if (followed) R.string.subscription_following else R.string.subscription_follow)
    }

    /**
     * The tag is the author type's value with the id appended, so it matches entries given to
     * setSubscriptions only if they use the same form.
     */
    fun getAuthorSubscriptionTag (authorSmallEntity: AuthorSmallEntity) : String {
        return  SubscriptionType.TYPE_Author.value + authorSmallEntity.id
    }

    fun getCategorySubscriptionTag (notificationCategory: NotificationCategory) : String {
        return  SubscriptionType.TYPE_NEWS.value + notificationCategory.id
    }

    fun setOnSubscriptionChangeListener(listener: OnSubscriptionChangeListener<Any>) {
        this.listener = listener
    }

    /**
     * Receiver of follow changes; this adapter calls only onChange, passing the icon's new
     * selected state.
     */
    interface OnSubscriptionChangeListener<T> {
        // Called when an item's subscription state changes
        fun onChange(item: T, isChecked: Boolean?)
        fun onSettingsClicked(item: T)
    }

    /**
     * Replaces the list that later filtering searches; it does not replace the shown items, only
     * rebinds them.
     */
    fun setOriginalData(dataList: List<Any>) {
        this.originalData = dataList
        notifyDataSetChanged()
    }

    fun getOriginalData(): List<Any> {
        return originalData ?: listOf()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString: String = charSequence.toString()
                // With no original list the result is an empty list.
                val filteredList: List<Any> = if (charString.isEmpty() && originalData == null) {
                    originalData ?: listOf()
                } else {
                    val objectFilteredList: MutableList<Any> = mutableListOf()
                    (originalData ?: listOf()).forEach {
                        // Case-insensitive substring match on filterText: a query of "ab" keeps an
                        // item whose filterText is "Cabin", and an empty query keeps every item.
                        // Every item must be a SubscriptionBase with a non-null filterText, or
                        // this throws.
                        if ((it as SubscriptionBase).filterText!!.lowercase(Locale.getDefault()
                            ).contains(
                                charString.lowercase(
                                    Locale.getDefault()
                                )
                            )) {
                            objectFilteredList.add(it)
                        }
                    }
                    objectFilteredList
                }

                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the main thread; a null result leaves the shown list as it was.
                filterResults?.values?.let {
                    setData(it as List<Any>)
                }
            }
        }
    }

}
