package com.jh.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.jh.widget.R;

/**
 * 获取验证码的倒计时按钮: a click starts a countdown of ttv_seconds (60 by default). While it runs
 * the view is disabled and shows ttv_countFormat ("%ds" by default) with the seconds left; at the
 * end it shows its text again and takes the last enabled state set meanwhile.
 */
public class TimerTextView extends AppCompatTextView {
    private final int seconds;
    private final String countFormat;
    private int remaining;
    private CharSequence originalText;
    private boolean enabledAfter = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                setText(String.format(countFormat, remaining));
                postDelayed(this, 1000);
            } else {
                stopCounting();
            }
        }
    };

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimerTextView);
        seconds = a.getInt(R.styleable.TimerTextView_ttv_seconds, 60);
        String format = a.getString(R.styleable.TimerTextView_ttv_countFormat);
        countFormat = format != null ? format : "%ds";
        a.recycle();
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (remaining <= 0 && seconds > 0) {
            originalText = getText();
            enabledAfter = isEnabled();
            remaining = seconds;
            super.setEnabled(false);
            setText(String.format(countFormat, remaining));
            postDelayed(tick, 1000);
        }
        return handled;
    }

    /**
     * While counting down the view stays disabled; the state asked for is applied at the end.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (remaining > 0) {
            enabledAfter = enabled;
        } else {
            super.setEnabled(enabled);
        }
    }

    private void stopCounting() {
        removeCallbacks(tick);
        remaining = 0;
        setText(originalText);
        super.setEnabled(enabledAfter);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (remaining > 0) {
            stopCounting();
        }
        super.onDetachedFromWindow();
    }
}
