/*
 * Feeds a pager from a fixed list of ready-made views. instantiateItem attaches the view at a
 * position and returns that same view as the page key, which is why isViewFromObject compares by
 * identity, and destroyItem detaches it again.
 */
package com.lornerix.sofaland.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MyPageAdapter extends PagerAdapter {

    private ArrayList<View> viewLists = null;

    public MyPageAdapter(ArrayList<View> viewLists) {
        this.viewLists = viewLists;
    }

    public int getCount() {
        return this.viewLists.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.viewLists.get(position));
        return this.viewLists.get(position);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.viewLists.get(position));
    }


}
