/*
 * Loads an image from a URL into an ImageView with Glide, using the view's context.
 */
package et.ralvanix.personal.module.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {
    public static void imageLoader(ImageView view, String imgUrl) {
        Glide.with(view.getContext()).load(imgUrl).into(view);
    }
}
