// Replacement for com.glide.slider.library.Tricks.ViewPagerEx (GlideSlider; no registry here serves
// it), written from the app's calls: only the page-change listener the app implements, which
// SliderLayout hands on to its support-library ViewPager.
package com.glide.slider.library.Tricks;

import android.support.v4.view.ViewPager;

public final class ViewPagerEx {

    private ViewPagerEx() {
    }

    /** onPageScrolled(int, float, int), onPageSelected(int), onPageScrollStateChanged(int). */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
