/*
 * Makes a ReactionView act as a single like toggle. If any reaction is selected, the most recently
 * added one is cleared; otherwise the first emotion is selected. The view list and the emotion's
 * state are changed locally first, and then the change is posted through CommentProvider. The
 * callback bodies are empty, so neither outcome affects the view.
 */
package com.belledor.jalmevex.helper

import android.content.Context
import com.belledor.piriidcore.data.CommentProvider
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidui.views.ReactionView

class ReactionLikeHelper {
companion object {

    @JvmStatic
    fun toggleReaction(entityId:String, reactionView: ReactionView) {
        if (reactionView.getSelectedItems().isNotEmpty()) {
            // Only the last selected item is removed, so when several are selected each call
            // clears one of them.
            val lastItem = reactionView.getSelectedItems().last()
            reactionView.removeSelected(lastItem)
            val selectedEmotion = reactionView.getEmotions().firstOrNull{it.id == lastItem }
            selectedEmotion?.setSelected(false)
            postReaction(reactionView.context, entityId, lastItem, false)
            return
        }
        // With no emotions defined, nothing is selected or posted.
        val emotion = reactionView.getEmotions().firstOrNull()
        emotion?.apply {
            this.setSelected(true)
            val id = this.id
            reactionView.addSelected(id)
            postReaction(reactionView.context, entityId, id, true)
        }
    }

    private fun postReaction(
        context: Context,
        entityId: String,
        reactionId: String,
        isSelected: Boolean
    ) {
        CommentProvider.getInstance(context).postReaction(entityId,
            null,
            reactionId,
            isSelected,
            object : Callback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                }

                override fun onFailure(e: Exception) {
                }
            })
    }
}
}
