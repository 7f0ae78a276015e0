/*
 * Shows a Google Publisher banner ad inside a news detail row. The ad view is created and loaded
 * once per holder, on the first bind, with a request that registers a test device id read from
 * resources. The ad view stays hidden until an ad loads. After a load, the next layout pass stores
 * the row's height in adsHeight, and later binds apply that as the row's fixed height. Each bind
 * detaches the ad view from any earlier parent and adds it to this row's container.
 */
package com.belledor.newsdetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailAds
import com.belledor.pirimobile.commons.cardloader.databinding.AdCardLayoutBinding

class NewsDetailAdsViewHolder(root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailAds>(LayoutInflater.from(root.context).inflate(R.layout.ad_card_layout, root, false)) {

    val binding: AdCardLayoutBinding? = DataBindingUtil.bind(itemView)
    private var adView: PublisherAdView? = null
    /**
     * Height in pixels of the row after an ad loaded; while it is 0, bind leaves the row's layout
     * height untouched.
     */
    internal var adsHeight = 0

    override fun bind(item: NewsDetailAds) {
        binding?.let { binding ->
            // Create Ad Views
            if (adView == null) {
                val context = binding.root.context
                // Built only once per holder, so the ad unit id comes from the first item bound;
                // later items reuse this view and its ad.
                adView = PublisherAdView(context).apply {
                    setAdSizes(AdSize.BANNER, AdSize.FULL_BANNER, AdSize.SMART_BANNER, AdSize(320, 50), AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT))
                    adUnitId = item.adsData.adUnitId
                    // Kept hidden until onAdLoaded, so a failed or pending load takes no space.
                    visibility = View.GONE
                    adListener = object : AdListener() {
                        override fun onAdFailedToLoad(errorCode: Int) {
                            super.onAdFailedToLoad(errorCode)
                            this@apply.visibility = View.GONE
                        }

                        override fun onAdLoaded() {
                            this@apply.visibility = View.VISIBLE
                            this@apply.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                    // Removes itself after the first layout change, so only the
                                    // first layout after each load sets adsHeight.
                                    v.removeOnLayoutChangeListener(this)
                                    this@NewsDetailAdsViewHolder.binding?.root?.apply {
                                        adsHeight = this.height
                                    }
                                }
                            })
                        }
                    }

                    binding.root.context.apply {
                        val deviceId = resources.getString(R.string.ads_test_device_id) // add our device test_ads id
                        val adRequestBuilder = PublisherAdRequest.Builder().addTestDevice(deviceId)
                        loadAd(adRequestBuilder.build())
                    }
                }
            }

            // For example, if the row measured 250 px after the ad loaded, each later bind forces
            // its layout height to 250.
            if (adsHeight != 0) {
                binding.root.layoutParams.let { params ->
                    params.height = adsHeight
                    binding.root.layoutParams = params
                }
            }

            // A view can have only one parent, so it is removed from its old container first;
            // otherwise addView would throw.
            adView?.let { adsView ->
                adsView.parent?.let { parent ->
                    (parent as ViewGroup).removeView(adsView)
                }
                binding.adsContainer.addView(adsView)
            }
        }
    }
}
