/*
 * Shows an image with a translucent overlay over the part above the progress level, plus a centred
 * percentage label when progress is not 0. Progress comes from the pgValue attribute or from
 * setProgress, which triggers a redraw. Colours and text size are read from attributes before
 * initPaints builds the two paints.
 */
package com.jh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 带进度条的背景View
 */
public class ProcessImageView extends AppCompatImageView {

    //　完成背景的画笔
    private Paint floatPaint;
    //　完成百分比的画笔
    private Paint textPaint;
    //　完成的进度
    private int progress = 0;
    //  进度颜色
    private int floatColor = Color.parseColor("#70000000");
    //　进度文字大小
    private int progressTextSize = 30;
    //　进度文字颜色
    private int progressTextColor = Color.WHITE;

    /**
     * Without attributes the field defaults stand.
     */
    public ProcessImageView(Context context) {
        super(context);
        initPaints();
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProcessImageView);
        progressTextColor = a.getColor(R.styleable.ProcessImageView_progressTextColor, progressTextColor);
        floatColor = a.getColor(R.styleable.ProcessImageView_floatColor, floatColor);
        // The fallback 30 is used as pixels, since Paint.setTextSize takes pixels.
        progressTextSize = a.getDimensionPixelSize(R.styleable.ProcessImageView_progressTextSize, progressTextSize);
        progress = a.getInteger(R.styleable.ProcessImageView_pgValue, 0);
        a.recycle();

        // Must run after the attributes are read so the paints pick up their colours and size.
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        floatPaint = new Paint();
        floatPaint.setColor(floatColor);
        floatPaint.setAntiAlias(true);
        floatPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setTextSize(progressTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(progressTextColor);
    }

    /**
     * 绘制未完成部分的遮罩和居中的百分比文字
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer arithmetic happens before the float conversion: height 250 at progress 33 gives
        // 8250 / 100 = 82, so the overlay covers the top 168 pixels.
        float realHeight = getHeight() * progress / 100;

        // Reset on each draw because the next drawRect leaves the paint transparent.
        floatPaint.setColor(floatColor);
        canvas.drawRect(0, 0, getWidth(), getHeight() - realHeight, floatPaint);

        floatPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(0, getHeight() - realHeight, getWidth(), getHeight(), floatPaint);

        if (progress != 0) {
            //　绘制百分比
            String text = String.format("%d%%", progress);
            Rect rect = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rect);
            // Centres the text bounds, with the baseline one bounds height below their top.
            // Example: view height 200 and text height 22 give y = 89 and a baseline at 111.
            int x = (getWidth() - rect.width()) >> 1;
            int y = (getHeight() - rect.height()) >> 1;

            canvas.drawText(text, x, y + rect.height(), textPaint);
        }
    }

    /**
     * 设置进度
     *
     * @param newProgress the new progress, values above 100 are capped at 100
     */
    public void setProgress(int newProgress) {
        // Only the upper end is clamped; postInvalidate also works off the UI thread.
        progress = newProgress;
        if (progress >= 100) {
            progress = 100;
        }
        postInvalidate();
    }
}
