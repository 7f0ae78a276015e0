package com.belledor.jalmevex.activity.listeners;

import android.view.View;

import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.NewsDetail;
import com.belledor.jalmevex.view.NewsAdapter;

public class OnclickImage implements View.OnClickListener   {

        private DetailBaseActivity activity;

        private NewsDetail news;


        private String text;
        private String url;

        public OnclickImage(DetailBaseActivity activity, String url, String text, NewsDetail n) {
            this.activity = activity;
            this.text = text;
            this.url = url;
            this.news = n;
        }

        @Override
		public void onClick(View v) {
            // Content type VIDEOGALLERY goes to the video player with the news id as a string. Any other type
            // opens the image URL with its caption.
            if (news.getContentType() == NewsAdapter.VIDEOGALLERY) {
                activity.getNavigator().playVideo(news.getVideoUrl(), news.getShareUrl(), news.getTitle(), ""+news.getId());
            }else {
                activity.getNavigator().viewImage(url, text);
            }
        }
    }
