/*
 * Switches the author screen back to the today box. It mirrors AuthorAllClick, using enter and
 * leave animations and giving today_column the selected background. It does not touch the article
 * manager, so the other-columns list keeps whatever it has loaded.
 */
package com.belledor.jalmevex.activity.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorHolder;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;

public class AuthorDetailClick implements View.OnClickListener {

    private DetailBaseActivity activity;
    private final AuthorHolder holder;

    public AuthorDetailClick(DetailBaseActivity activity, AuthorHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        holder.authorTodayBox.setVisibility(View.VISIBLE);
        holder.authorAllBox.setVisibility(View.GONE);

        Animation allBoxAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_leave);
        Animation todayBoxAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_enter);
        holder.authorTodayBox.setAnimation(todayBoxAnimation);
        holder.authorTodayBox.animate();

        holder.authorAllBox.setAnimation(allBoxAnimation);
        holder.authorAllBox.animate();

        // Reverses the button backgrounds that AuthorAllClick sets.
        holder.today_column.setBackgroundResource(R.drawable.background_author_sel_btn);
        holder.other_column.setBackgroundResource(R.drawable.background_author_btn);
        
    }
}
