/*
 * Serves either video or photo category pages from one set of category ids. The enum passed at
 * construction is reduced to its int code, and getItem compares that code to pick which fragment
 * type to build for every position. Titles are empty strings.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.ui.fragments.photonavigation.PhotoGalleryNavigationFragmentItem;
import com.belledor.jalmevex.ui.fragments.videonavigation.VideoNavigationFragmentItem;

public class VideoGallaeryNavigationFragmentAdapter extends FragmentStatePagerAdapter {

    private int[] categoryIds;
    private int galleryType;

    public enum GALLERY_TYPE{
        VIDEO_GALLERY(0), PHOTO_GALLERY(1);

        private final int type;
        GALLERY_TYPE(int type) {
            this.type = type;
        }
        public int getType() {
            return type;
        }
    }

    public VideoGallaeryNavigationFragmentAdapter(FragmentManager fm, int[] categoryIds, GALLERY_TYPE galleryType) {
        super(fm);
        // Only the int code is kept; getItem compares against the same codes, so the enum values
        // must stay distinct.
        this.galleryType = galleryType.getType();
        this.categoryIds = categoryIds;
    }

    @Override
    public Fragment getItem(int i) {
        // The stored code always comes from one of the two constants, so one of these two branches
        // matches; e.g. PHOTO_GALLERY stores 1 and every page is a
        // PhotoGalleryNavigationFragmentItem.
        if(galleryType == GALLERY_TYPE.VIDEO_GALLERY.getType()){
            return VideoNavigationFragmentItem.newInstance(i, categoryIds[i]);
        } else if(galleryType == GALLERY_TYPE.PHOTO_GALLERY.getType()){
            return PhotoGalleryNavigationFragmentItem.newInstance(i, categoryIds[i]);
        }
        return null;
    }

    @Override
    public int getCount() {
        return categoryIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
