/*
 * Shows like and dislike totals for one item and lets the user move a personal vote up or down by
 * a fixed step, keeping the totals in line with it. Taps arrive through the binding's event
 * listener, which calls updateVoteCounts with plus or minus voteAmount. That method adjusts
 * likeCount or dislikeCount, whose setters refresh the labels, then stores the new userVoteCount,
 * notifies the change listener and plays a pop-up of the personal vote.
 */
package com.belledor.piriidui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belledor.piriidui.databinding.LikeViewLayoutBinding

class PiriLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LikeViewLayoutBinding =
        LikeViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Step size for each tap; a dislike tap uses the negated value.
     */
    var voteAmount: Int = 1

    var likeCount: Int = 0
        set(value) {
            field = value
            binding.likeCount.text = value.toString()
        }

    var dislikeCount: Int = 0
        set(value) {
            field = value
            binding.dislikeCount.text = value.toString()
        }

    /**
     * While this is null, taps change no counts, fire no listener and play no animation, so a
     * caller must set it first.
     */
    var userVoteCount: Int? = null

    var commentId: String? = null

    private var userVoteCountChangeListener: UserVoteCountChangeListener? = null


    init {
        binding.setEventListener(object : EventListener() {
            override fun onLike() {
                updateVoteCounts(voteAmount)
            }

            override fun onDislike() {
                updateVoteCounts(voteAmount * (-1))
            }
        })

        // Lets the pop-up count card, which slides up above the like icon, draw outside this
        // layout's bounds.
        clipToPadding = false
        clipChildren = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clipToOutline = false
        }
    }

    fun setUserVoteCountChangeListener(userVoteCountChangeListener: UserVoteCountChangeListener?) {
        this.userVoteCountChangeListener = userVoteCountChangeListener
    }

    private fun updateVoteCounts(amount: Int) {
        userVoteCount?.let {
            // Caps the personal vote at magnitude 40: with a step of 1 and a vote of 40, another
            // like is ignored.
            if (Math.abs(it + amount) > 40) return

            // Returning to zero undoes the last step on whichever side the vote was on: from -1, a
            // like of 1 lowers dislikeCount by 1 and likes stay unchanged.
            if (it + amount == 0) { // the user's vote goes back to zero
                if (amount > 0) {
                    dislikeCount -= Math.abs(amount)
                } else {
                    likeCount -= Math.abs(amount)
                }
            } else {
                // Example: from a vote of 2, a dislike of 1 lowers likeCount by 1 and leaves the
                // vote at 1, still on the like side.
                if (amount < 0) { // for dislike votes
                    if (it > 0) { // takes back an earlier like
                        likeCount -= Math.abs(amount)
                    } else {
                        dislikeCount += Math.abs(amount)
                    }
                } else if (amount > 0) { // for like votes
                    if (it < 0) { // takes back an earlier dislike
                        dislikeCount -= Math.abs(amount)
                    } else {
                        likeCount += Math.abs(amount)
                    }
                }
            }

            userVoteCount = (it + amount)
            userVoteCountChangeListener?.onVoteCountChanged(this)
            animateVoteChanges()
        }
    }

    private fun animateVoteChanges() {
        binding.countText.text = userVoteCount.toString()

        // Plays only when the card is hidden, so taps during the animation update the text without
        // restarting it. The card rises for half a second, waits one second, then fades and drops
        // back before hiding again.
        if (binding.countCard.visibility == View.GONE) {
            binding.countCard.visibility = View.VISIBLE
            binding.countCard.translationY = binding.countCard.height.toFloat()
            binding.countCard.animate()
                .setDuration(500)
                .setStartDelay(0)
                .alpha(1f)
                .translationY(-binding.likeIcon.height.toFloat() * 1.3f)
                .withEndAction {
                    binding.countCard.animate()
                        .alpha(0f)
                        .setDuration(500)
                        .translationY(0f)
                        .setStartDelay(1000)
                        .withEndAction {
                            binding.countCard.visibility = View.GONE
                        }
                        .start()
                }
                .start()
        }
    }

    abstract class EventListener {
        open fun onLike() {}

        open fun onDislike() {}
    }

    interface UserVoteCountChangeListener {
        fun onVoteCountChanged(view: PiriLikeView)
    }
}
