package com.jh.tool;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions.
 */
public class FragmentUtils {

    /** Adds fragment to the container under tag; allowed after state save (the add may be lost). */
    public static void addFragment(Fragment fragment, FragmentManager manager, @IdRes int containerId, String tag) {
        manager.beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }
}
