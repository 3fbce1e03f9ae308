/*
 * Stand-in for LeakCanary's install on the Robolectric host: leak detection needs a device's heap
 * dumps, and Robolectric creates the Application anew for every test in one process, where the
 * real install refuses a second call. The app's call stays; here it watches nothing.
 */
package stubs.robolectric;

import android.app.Application;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LeakCanary.class)
public class ShadowLeakCanary {

    @Implementation
    public static RefWatcher install(Application application) {
        return RefWatcher.DISABLED;
    }
}
