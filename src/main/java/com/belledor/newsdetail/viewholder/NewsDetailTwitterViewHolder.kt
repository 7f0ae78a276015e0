/*
 * Shows one tweet inside a news-detail list card. Each bind parses a numeric tweet id from the
 * item, then either loads that tweet asynchronously through TweetUtils or reuses the tweet already
 * kept in the holder's tweet field. The tweet is drawn by a TweetView placed as the tweetCard
 * container's child, so the tweet field and that child view together are the state carried across
 * rebinds.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailTwitter
import com.belledor.pirimobile.commons.cardloader.databinding.TwitterCardLayoutBinding
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.TweetUtils
import com.twitter.sdk.android.tweetui.TweetView

class NewsDetailTwitterViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailTwitter>(
        LayoutInflater.from(context).inflate(R.layout.twitter_card_layout, root, false)
    ) {
    /**
     * Nullable; when it is null, bind does nothing at all.
     */
    val binding = DataBindingUtil.bind<TwitterCardLayoutBinding>(itemView)
    var tweet: Tweet? = null

    override fun bind(item: NewsDetailTwitter) {
        binding?.run {
            this.item = item.twitterData
            // The tweet is cached on the holder: binds for the same tweet id reuse the stored
            // tweet, and a bind for another id drops it and loads the new one.
            val tweetId = item.twitterData.id.substringBefore("?").toLong()
            // A null cached tweet also counts as a mismatch, so the container is cleared before
            // the first load.
            if (this@NewsDetailTwitterViewHolder.tweet?.id != tweetId) {
                this@NewsDetailTwitterViewHolder.tweet = null
                this@run.tweetCard.removeAllViews()
            }
            if (this@NewsDetailTwitterViewHolder.tweet == null) {
                // Anything after '?' in the id is dropped before parsing the tweet id
                TweetUtils.loadTweet(item.twitterData.id.substringBefore("?").toLong(), object : Callback<Tweet>() {
                    override fun success(result: Result<Tweet>?) {
                        // Reference check: if the holder was rebound before the load finished, the
                        // late result is dropped instead of filling a recycled card.
                        if (this@run.item !== item.twitterData) return
                        this@NewsDetailTwitterViewHolder.tweet = result?.data
                        val view = TweetView(this@run.tweetCard.context, this@NewsDetailTwitterViewHolder.tweet)
                        view.setTweetActionsEnabled(true)
                        this@run.tweetCard.addView(view)
                    }

                    override fun failure(e: TwitterException) {
                        // The card stays empty and tweet stays null, so the next bind tries the
                        // load again.
                        e.printStackTrace()
                    }
                })
            } else {
                // The existing view is reused by swapping its tweet, so the card never holds two
                // tweet views.
                if (this@run.tweetCard.childCount > 0) {
                    val view =
                        this@run.tweetCard.getChildAt(0) as TweetView
                    view.tweet = this@NewsDetailTwitterViewHolder.tweet
                } else {
                    val view = TweetView(this@run.tweetCard.context, this@NewsDetailTwitterViewHolder.tweet)
                    view.setTweetActionsEnabled(true)
                    this@run.tweetCard.addView(view)
                }
            }
        }
    }
}
