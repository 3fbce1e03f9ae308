/*
 * Checks, without the stub server, that Robolectric creates the app's own application class and
 * that its onCreate sets the base URL, initialises the router, tracks started activities and
 * writes the log to disk. The log file may appear only after the logging call returns, so the test
 * polls the log folder.
 */
package et.ralvanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.LoggerConfig;
import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.http.helper.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EtApplicationTest {

    @Test
    public void applicationStartsThroughItsOwnOnCreate() throws Exception {
        BaseApplication app = BaseApplication.getInstance();
        assertTrue(app instanceof EtApplication);
        assertSame(app, RuntimeEnvironment.getApplication());
        // the system_config XML named by the manifest's meta-data was parsed
        assertEquals("http://127.0.0.1:8377/", HttpConfig.baseUrl);
        // ARouter was initialised (getInstance throws before init)
        assertNotNull(ARouter.getInstance());
        // the ActivityHelper follows the started activities
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The application reports the activity just built as its current one.
        assertSame(activity, app.getCurrentActivity());
        // the disk logger writes errors into the configured log folder
        Logger.e("application test");
        File logDir = LoggerConfig.getLogDir();
        // Runs at most 50 rounds of looper idling and 20 ms sleeps, about one second, and stops as
        // soon as the folder holds any entry.
        for (int i = 0; i < 50 && listed(logDir) == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(listed(logDir) > 0);
    }

    /**
     * dir.list returns null when the folder does not exist, and that case counts as zero entries.
     */
    private static int listed(File dir) {
        String[] names = dir.list();
        return names == null ? 0 : names.length;
    }
}
