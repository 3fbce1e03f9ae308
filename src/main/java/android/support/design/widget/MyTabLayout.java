package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's TabLayout (tabs of the project detail page, set up with its ViewPager). Kept in
 * the design package so it can reach TabLayout's package-level members.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
