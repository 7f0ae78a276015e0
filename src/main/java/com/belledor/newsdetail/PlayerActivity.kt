package com.belledor.newsdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.databinding.NewsDetailActivityPlayerBinding
import kohii.v1.Kohii

/**
 * Full-screen player: the playable Kohii keeps under the tag of [InitData] is bound to this
 * screen's player view, at the video's aspect ratio. The list's holder binds it back to its own
 * view when it resumes.
 */
class PlayerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_INIT_DATA = "com.belledor.newsdetail.INIT_DATA"

        fun createIntent(context: Context, initData: InitData): Intent =
            Intent(context, PlayerActivity::class.java).putExtra(EXTRA_INIT_DATA, initData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<NewsDetailActivityPlayerBinding>(this, R.layout.news_detail_activity_player)
        val initData = intent.getSerializableExtra(EXTRA_INIT_DATA) as? InitData ?: return finish()
        if (initData.aspectRatio > 0) {
            binding.playerView.layoutParams.height = (resources.displayMetrics.widthPixels / initData.aspectRatio).toInt()
        }
        Kohii[this].findPlayable(initData.tag)?.bind(binding.playerView)
    }
}
