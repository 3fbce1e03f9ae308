package com.jh.tool;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.graphics.drawable.DrawableCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Colours, drawables and image files.
 */
public class ImageTool {

    /** Longest side, in pixels, that compressImage keeps. */
    private static final int MAX_IMAGE_SIDE = 1920;

    /** Colour between from (ratio 0) and to (ratio 1), each ARGB channel interpolated linearly. */
    public static int blendColor(int from, int to, float ratio) {
        return ColorUtils.blendARGB(from, to, Math.max(0f, Math.min(1f, ratio)));
    }

    /** Colour at fraction between start and end, as an ArgbEvaluator gives it. */
    public static int evaluateColor(int start, int end, float fraction) {
        return (Integer) new ArgbEvaluator().evaluate(Math.max(0f, Math.min(1f, fraction)), start, end);
    }

    /** A tinted copy of drawable; the original is left as it is. Null stays null. */
    public static Drawable tintDrawable(Context context, Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable copy = state == null ? drawable.mutate() : state.newDrawable(context.getResources()).mutate();
        Drawable wrapped = DrawableCompat.wrap(copy);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * A bgColor fill with a line of lineColor, lineHeight pixels high, along its top (top true) or
     * bottom edge.
     */
    public static Drawable createDividerDrawable(int lineColor, int bgColor, int lineHeight, boolean top) {
        LayerDrawable layers = new LayerDrawable(new Drawable[]{new ColorDrawable(lineColor), new ColorDrawable(bgColor)});
        layers.setLayerInset(1, 0, top ? lineHeight : 0, 0, top ? 0 : lineHeight);
        return layers;
    }

    /** Same as createDividerDrawable. */
    public static Drawable createDrawable(int lineColor, int bgColor, int lineHeight, boolean top) {
        return createDividerDrawable(lineColor, bgColor, lineHeight, top);
    }

    /** Colour from "#RRGGBB", "#AARRGGBB" or a colour name; black when it cannot be parsed. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    /** Decodes image bytes into a drawable, or null when they are not an image. */
    public static Drawable toDrawable(byte[] data) {
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        return bitmap == null ? null : new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    /**
     * Writes the image at srcPath to destPath as a JPEG of the given quality (0-100), scaled down by
     * powers of two until its longest side is at most 1920 pixels. Nothing is written if srcPath is
     * not a readable image.
     */
    public static void compressImage(String srcPath, String destPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return;
        }
        boolean written = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(destPath);
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException ignored) {
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (!written) {
            // A partial file would pass the caller's existence check.
            new File(destPath).delete();
        }
    }
}
