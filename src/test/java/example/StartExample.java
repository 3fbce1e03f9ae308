package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralvanix.common.view.aty.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import et.ralvanix.app.ServerTest;
import et.ralvanix.main.view.aty.MainActivity;

/**
 * The host's part of starting the app (README): Robolectric creates the Application, the stand-in
 * server runs, the launcher activity starts, each activity the app starts is followed, and every
 * screen reached is saved as a PNG in target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends ServerTest {

    @Test
    public void start() throws IOException {
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        save(splash, "1-splash");
        MainActivity main = follow(MainActivity.class);
        long settled = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > settled);
        save(main, "2-main");
    }

    private static void save(Activity activity, String name) throws IOException {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
