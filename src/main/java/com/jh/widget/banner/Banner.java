/*
 * A FrameLayout around a ViewPager whose adapter adds one page at each end of the image list so
 * paging loops: for n images with n above 1, pages 1 to n show images 0 to n-1, page 0 repeats the
 * last and page n+1 the first. realPosition maps pages back to image indexes for the adapter, the
 * dots and click callbacks. Automatic paging is a Runnable that posts itself on this view; touch
 * down and detach remove it, while touch up or cancel, attach and start queue it again through
 * startAutoPlay. The dots are drawn over the pager in dispatchDraw.
 */
package com.jh.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jh.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: pages through the images in a loop, moving on by itself every bn_delayTime ms (3000 by
 * default) and pausing while touched. Dots at the bottom mark the current image.
 */
public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    /**
     * Items are kept as Object so the image loader receives exactly what setImages was given.
     */
    private final List<Object> images = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int delayTime;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    /**
     * Set by the first start and never cleared; until then startAutoPlay posts nothing, so attach
     * and touch do not begin paging.
     */
    private boolean started;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With one image or none nothing is posted again, so the loop ends on its own. From
            // page n, +1 lands on the copy at n+1, which onPageScrollStateChanged then swaps for
            // page 1.
            if (images.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        delayTime = a.getInt(R.styleable.Banner_bn_delayTime, 3000);
        a.recycle();
        density = getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraws so dispatchDraw moves the highlighted dot.
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pages 0 and n + 1 are copies of the last and first image: once the pager rests
                // on one, it jumps to the real page without animation.
                int count = images.size();
                // Example with 3 images: pages run 0 to 4; resting on 0 jumps to 3 (image 2),
                // resting on 4 jumps to 1 (image 0).
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * The items handed one by one to the image loader. Shown from the next {@link #start()}, or
     * at once from the first image if the banner is already started.
     */
    public Banner setImages(List<?> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        // Running start again installs a new adapter, so the new list shows at once from its first
        // image.
        if (started) {
            start();
        }
        return this;
    }

    /**
     * Called with the index in the image list of the image tapped.
     */
    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the images from the first one and starts the automatic paging.
     */
    public void start() {
        started = true;
        // A new adapter each time makes getCount match the current list size.
        viewPager.setAdapter(new BannerAdapter());
        // With copies present page 1 is the first real image; with one image or none there are no
        // copies, so page 0.
        viewPager.setCurrentItem(images.size() > 1 ? 1 : 0, false);
        invalidate();
        startAutoPlay();
    }

    private void startAutoPlay() {
        // Removing first keeps at most one autoPlay queued, since several paths post it.
        removeCallbacks(autoPlay);
        if (started && images.size() > 1) {
            postDelayed(autoPlay, delayTime);
        }
    }

    private int realPosition(int page) {
        int count = images.size();
        // Example with 3 images: page 0 gives 2, page 1 gives 0, page 3 gives 2, page 4 gives 0.
        return count > 1 ? (page - 1 + count) % count : 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // This sees every touch before the children do, so the pause holds even while the
        // ViewPager handles the drag.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = images.size();
        if (count <= 1) {
            return;
        }
        float radius = 3 * density;
        float gap = 10 * density;
        // The dot row is centred: width 1080, density 3 and 4 images give a gap of 30 and dots at
        // x 495, 525, 555 and 585, 10dp above the bottom.
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - 10 * density;
        int current = realPosition(viewPager.getCurrentItem());
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + gap * i, y, radius, dotPaint);
        }
    }

    public interface OnBannerListener {
        void onBannerClick(int position);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Two extra pages hold the end copies; with one image or none there are no copies.
            return images.size() > 1 ? images.size() + 2 : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The image index is captured so a tap on an end copy reports the real image's index.
            final int index = realPosition(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(index), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(index);
                }
            });
            // The view is added to the pager and returned as the page key that isViewFromObject
            // compares against.
            container.addView(imageView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
