/*
 * Fragment pager adapter that keeps pages alive when they leave the pager. destroyItem hides the
 * fragment instead of letting the base class remove it. instantiateItem fetches the page through
 * the base class and then shows it, so a returning page keeps its views and state. Pages come from
 * the inherited fragments list.
 */
package com.ralvanix.support.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

public class BaseSaveStatusFragmentAdapter<T extends Fragment> extends BaseFragmentAdapter<T> {

    private FragmentManager fragmentManager;

    public BaseSaveStatusFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Not calling super means the base class does not detach the fragment, so it stays in the
        // FragmentManager in its hidden state.
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Shows the fragment again in case an earlier destroyItem call hid it.
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }
}
