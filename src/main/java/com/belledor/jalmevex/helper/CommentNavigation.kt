/*
 * Opens the screen for the content a comment belongs to, reading the comment's eid as
 * dash-separated parts: the last part is the numeric content id and the part before it is the
 * content type. Each known type builds an Intent for its own activity and extras. An unknown type,
 * a null eid or an eid with fewer than two parts starts nothing.
 */
package com.belledor.jalmevex.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.belledor.piriidcore.models.comment.Comment
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity
import com.belledor.jalmevex.ui.activities.NewsDetailActivity
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery

fun navigateToDetail(context: Context, comment: Comment) {
// For example, the eid "x-haber-123" splits into ["x", "haber", "123"], giving type "haber" and id
// 123.
val contentTree = comment.eid?.split("-") ?: return

if (contentTree.size >= 2) {

    val contentId = Integer.parseInt(contentTree.last())
    val contentType = contentTree[contentTree.size - 2]
    Log.i("Comment Type", "type [$contentType] id [$contentId]")

    // Stays null when no branch below matches the type, and that null is what stops the launch at
    // the end.
    var intent:Intent? = null

    when (contentType) {
        "article" -> {
            intent = Intent(context, ArticleDetailNavigationActivity::class.java)
            intent.putExtra("ARTICLE_ID",contentId)
        }
        "haber" -> {
            intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("newsId",contentId)
        }
        "galeri"-> {
            // Gallery content has no dedicated activity: SingleFragmentActivity is told which
            // fragment class to host and gets that fragment's arguments as a nested Bundle.
            intent = Intent(context, SingleFragmentActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("gallery_id", contentId)
            intent.putExtra(SingleFragmentActivity.FRAGMENT_BUNDLE, bundle)
            intent.putExtra(SingleFragmentActivity.FRAGMENT_NAME,NewPhotoGallery::class.java.name)
        }
        "video"->{
            intent = Intent(context, VideoGalleryActivity::class.java)
            intent.putExtra("newsId",contentId)
        }
        "infografik"->{
            // Hosts the same gallery fragment as "galeri", but with extra flags, a start position
            // of 0 and a fixed title in its arguments.
            intent = Intent(context, SingleFragmentActivity::class.java)
            val bundle = Bundle()
            bundle.apply {
                putBoolean("sacial_gallery_id", true)
                putInt("gallery_id", contentId)
                putInt("gallery_position", 0)
                putString("gallery_title", "Sosyal Medya")
                putBoolean("gallery_bottombar", true)
            }
            intent.putExtra(SingleFragmentActivity.FRAGMENT_BUNDLE, bundle)
            intent.putExtra(SingleFragmentActivity.FRAGMENT_NAME,NewPhotoGallery::class.java.name)
        }
    }

    if (intent != null) {
        context.startActivity(intent)
    }
}

}
