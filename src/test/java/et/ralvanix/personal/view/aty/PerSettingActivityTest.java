/*
 * Launches the settings screen directly, without the Mine tab, to check logout against the test
 * server and the About page's version check. A confirmed logout must finish the screen and report
 * a single logged-out event. It must also clear the stored token and user, and the server must
 * then refuse the old token. If the server cannot be reached, the app stays logged in.
 */
package et.ralvanix.personal.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.view.dialog.SureDialog;

import et.ralvanix.app.LoginEvents;
import et.ralvanix.app.ServerTest;
import et.ralvanix.personal.R;

public class PerSettingActivityTest extends ServerTest {

    private PerSettingActivity openSettings() {
        return launch(PerSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), PerSettingActivity.class));
    }

    @Test
    public void logoutDropsTheSessionOnServerAndApp() {
        login();
        LoginHelper helper = LoginHelper.getInstance(RuntimeEnvironment.getApplication());
        String token = helper.getToken();
        PerSettingActivity settings = openSettings();
        TextView button = settings.findViewById(R.id.btnLoginOut);
        assertEquals("退出登录", button.getText().toString());
        // Recording starts before the tap so the logout event is caught.
        LoginEvents events = LoginEvents.record();
        button.performClick();
        assertTrue(settings.isFinishing());
        waitFor(() -> !events.states.isEmpty());

        // Exactly one state change, to logged out.
        assertEquals(Arrays.asList(false), events.states);
        assertEquals("", helper.getToken());
        assertNull(helper.getUserInfo());
        boolean[] refused = new boolean[1];
        // The old token is sent to the server again. A failure shows the server ended the session
        // too.
        helper.loginWithToken(token, new LoginHelper.LoginResult() {
            @Override
            public void loginSuccess() {
            }

            @Override
            public void loginFailure(Throwable throwable) {
                refused[0] = true;
            }
        });
        waitFor(() -> refused[0]);
    }

    @Test
    public void logoutTheServerDoesNotConfirmKeepsTheSession() {
        login();
        PerSettingActivity settings = openSettings();
        // With the server stopped, the logout request cannot be confirmed, and the screen reports
        // this with a toast.
        server.stop();
        settings.findViewById(R.id.btnLoginOut).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(LoginHelper.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void aboutPageSaysTheInstalledVersionIsTheLatest() {
        openSettings().findViewById(R.id.tvGywm).performClick();
        PerSettingChildrenActivity about = follow(PerSettingChildrenActivity.class);
        about.findViewById(R.id.tvBb).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SureDialog); // "already the latest version"
    }
}
