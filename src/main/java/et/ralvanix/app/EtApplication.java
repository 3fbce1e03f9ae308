/*
 * Application entry point for the app; it adds nothing to BaseApplication.
 */
package et.ralvanix.app;

import com.ralvanix.support.BaseApplication;

public class EtApplication extends BaseApplication {
}
