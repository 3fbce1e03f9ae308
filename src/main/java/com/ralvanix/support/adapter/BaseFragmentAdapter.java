/*
 * ViewPager adapter whose pages come from a fragment list set by the caller, with the page count
 * following that list.
 */
package com.ralvanix.support.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BaseFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    protected ArrayList<T> fragments = null;

    public BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(ArrayList<T> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports no pages until setFragments supplies a list.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Assumes setFragments has already supplied a list that covers this position.
        return fragments.get(position);
    }
}
