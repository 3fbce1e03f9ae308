/*
 * Tab pager adapter that keeps a title list and a fragment list side by side and serves both from
 * setTabs. The page count follows the titles, so each title needs a fragment at the same index.
 */
package com.ralvanix.support.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseTabFragmentAdapter<T extends Fragment, F extends CharSequence> extends BaseFragmentAdapter<T> {
    private List<T> tabFragments = new ArrayList<>();
    private List<F> titles = null;

    public BaseTabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Titles come first and fragments second; both lists are stored as given and all pages are
     * refreshed.
     */
    public void setTabs(List<F> ts, List<T> datas) {
        this.tabFragments = datas;
        this.titles = ts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is taken from the titles, not the fragments; fewer fragments than titles makes
        // getItem fail for the extra tabs.
        return titles == null ? 0 : titles.size();
    }


    @Override
    public T getItem(int position) {
        // Reads tabFragments rather than the inherited fragments list, so only setTabs controls
        // which pages are shown.
        return tabFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
