package et.ralvanix.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.view.aty.SplashActivity;
import com.ralvanix.support.http.OkHttp;
import com.ralvanix.support.http.helper.UploadHelper;

import et.ralvanix.main.view.aty.MainActivity;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server on the port of system_config.xml,
 * and follows the activities that the app starts itself.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        newProcess();
        server = StubServer.start();
    }

    /**
     * On a device each start of the app is a new process; Robolectric makes a new Application for
     * each test in one process, so the app's process-wide singletons are reset to the new one.
     */
    private static void newProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{LoginHelper.class, OkHttp.class, UploadHelper.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        server.stop();
    }

    /** The seeded user of the stand-in server's data file. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "Abc12345";

    /** Starts the app from its launcher, as a user does, and returns its main screen. */
    protected MainActivity startApp() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return follow(MainActivity.class);
    }

    /** Logs the seeded user in through the app's LoginHelper, as the login screen does. */
    protected void login() {
        boolean[] done = new boolean[1];
        LoginHelper.getInstance(RuntimeEnvironment.getApplication()).loginWithPassword(PHONE, PASSWORD, () -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached");
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the next activity that the app asked for, as the system would. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        Intent intent = next[0];
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, intent);
    }

    /** The next started activity of this app; system screens such as permission requests pass by. */
    protected static Intent nextStarted() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }
}
