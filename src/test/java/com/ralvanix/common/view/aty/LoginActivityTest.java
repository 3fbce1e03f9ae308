/*
 * Runs the login screen under Robolectric against the test server from ServerTest. The first test
 * starts at a project page, where a logged-out collect click opens login; a successful login then
 * returns to that page, and the server accepts the collect. The second checks that a wrong
 * password shows the server's message and stores no token. The third, with no screen waiting,
 * checks that login from the settings logout button goes on to the main screen.
 */
package com.ralvanix.common.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.common.R;
import com.ralvanix.common.helper.LoginHelper;

import et.ralvanix.app.LoginEvents;
import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.databinding.AtyProjectDetailBinding;
import et.ralvanix.auction.view.aty.ProjectDetailActivity;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.personal.view.aty.PerSettingActivity;

public class LoginActivityTest extends ServerTest {

    /**
     * Sets both fields and then runs the queued main-looper work, because the login button's
     * enabled state is updated on a later frame and asserting before that would read the old
     * state.
     */
    private static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        shadowOf(Looper.getMainLooper()).idle(); // the binding updates the button on the next frame
    }

    @Test
    public void collectingWhenLoggedOutLogsInAndReturnsToTheProject() {
        startApp();
        // Opens project 1001 through its ARouter route; no login happens first, so the collect
        // click below must send the user to login.
        ARouter.getInstance().build("/auction/detail").withLong("ID", 1001L).withString("collectionType", "1").navigation();
        ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
        // The binding is taken from the first child of the content frame, which is the root of the
        // activity's layout.
        View collect = ((AtyProjectDetailBinding) DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).ivCollect;
        // The collect icon is only shown after the project has loaded, so clicking earlier would
        // do nothing.
        waitFor(() -> collect.getVisibility() == View.VISIBLE);
        collect.performClick();

        LoginActivity login = follow(LoginActivity.class);
        View button = login.findViewById(R.id.btnLogin);
        type(login, PHONE, "");
        // A phone with an empty password must leave the button disabled.
        assertFalse(button.isEnabled());
        type(login, PHONE, PASSWORD);
        assertTrue(button.isEnabled());
        // Recording starts just before the click, so the list holds only the state changes caused
        // by this login.
        LoginEvents events = LoginEvents.record();
        button.performClick();
        waitFor(login::isFinishing);

        LoginHelper helper = LoginHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(helper.isLoggedIn());
        assertEquals(PHONE, helper.getUserInfo().getTelephone());
        // Exactly one change, to logged in.
        assertEquals(Arrays.asList(true), events.states);
        assertEquals(null, nextStarted()); // back on the project, not the main screen
        collect.performClick(); // the server knows the user from the token header
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        // Launched directly, with no screen waiting for the login result.
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, PHONE, "Wrong123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login leaves the stored token empty.
        assertEquals("", LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getToken());
    }

    @Test
    public void loginFromSettingsWithNoScreenWaitingOpensTheMainScreen() {
        PerSettingActivity settings = launch(PerSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), PerSettingActivity.class));
        // The settings logout button leads to the login screen.
        settings.findViewById(et.ralvanix.personal.R.id.btnLoginOut).performClick();
        LoginActivity login = follow(LoginActivity.class);
        type(login, PHONE, PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        // With no screen waiting, a successful login must start MainActivity while the login
        // screen finishes.
        follow(MainActivity.class);
        assertTrue(login.isFinishing());
    }
}
