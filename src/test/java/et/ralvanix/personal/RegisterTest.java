/*
 * Covers the one screen that serves both registration and password reset, opened from the login
 * screen that the Mine tab leads to. Each test asks for an SMS code, reads the code the test
 * server issued, and checks each outcome through the toast the screen shows. The refusal tests
 * first enter a code known to be wrong. The registration refusal test then succeeds with the real
 * code, so the refusals did not block it. After a successful register or reset the screen
 * finishes, and the test logs in on the login screen it kept.
 */
package et.ralvanix.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.ralvanix.common.databinding.AtyLoginBinding;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.view.aty.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.personal.databinding.PerlAtyRegisterBinding;
import et.ralvanix.personal.view.aty.RegisterActivity;

/** Register and reset a forgotten password, both reached from the login screen. */
public class RegisterTest extends PersonalTest {
    static final String NEW_PHONE = "13700000001";
    /**
     * Set by open and kept so a test can log in on the same login screen after the register or
     * reset screen finishes.
     */
    private LoginActivity login;

    /** Opens the login screen from the Mine tab, then register (true) or forgot password (false). */
    private RegisterActivity open(boolean register) {
        mineTab(startApp()).loginText.performClick();
        login = follow(LoginActivity.class);
        AtyLoginBinding b = binding(login);
        (register ? b.registerText : b.forgetPassText).performClick();
        return follow(RegisterActivity.class);
    }

    private void sendCode(PerlAtyRegisterBinding b, String phone) {
        b.telephoneEdit.setText(phone);
        b.smsTimerText.performClick();
    }

    /**
     * The last toast is cleared first because the same refusal can be expected twice in a row, as
     * in the bad-password loop. Otherwise toast would match the previous one at once.
     */
    private static void tap(View button) {
        ShadowToast.reset();
        waitFor(button::isEnabled);
        button.performClick();
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() {
        RegisterActivity register = open(true);
        PerlAtyRegisterBinding b = binding(register);
        // In register mode the reset button is hidden. Reset mode hides the register button
        // instead, so one activity serves both.
        assertEquals(View.GONE, b.resetButton.getVisibility());
        sendCode(b, NEW_PHONE);
        toast("验证码已发送");
        b.smsCodeEdit.setText(server.smsCodeFor(NEW_PHONE));
        b.passwordEdit.setText("Xyz_2024");
        tap(b.regButton);
        toast("注册成功");
        waitFor(register::isFinishing);

        typeLogin(login, NEW_PHONE, "Xyz_2024");
        follow(MainActivity.class);
        assertEquals(NEW_PHONE, LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getTelephone());
    }

    @Test
    public void registerShowsServerRefusalsAndKeepsThePasswordRule() {
        PerlAtyRegisterBinding b = binding(open(true));
        sendCode(b, PHONE);
        toast("该手机号已注册");
        sendCode(b, NEW_PHONE);
        toast("验证码已发送");
        // Picks a code that surely differs from the issued one: 111111 if the server issued
        // 000000, otherwise 000000.
        b.smsCodeEdit.setText("000000".equals(server.smsCodeFor(NEW_PHONE)) ? "111111" : "000000");
        for (String bad : new String[]{"abc12345", "Ab_12", "Abcdefgh_12345678"}) { // two kinds, 5 and 17 characters
            b.passwordEdit.setText(bad);
            tap(b.regButton);
            toast("输入正确格式密码");
        }
        // Abc_12 passes the format check, so the refusal that follows comes from the wrong code.
        b.passwordEdit.setText("Abc_12");
        tap(b.regButton);
        toast("验证码错误");
        b.smsCodeEdit.setText(server.smsCodeFor(NEW_PHONE));
        tap(b.regButton);
        toast("注册成功"); // none of the refused attempts used the code up
    }

    @Test
    public void resetForgottenPasswordThenOnlyTheNewOneLogsIn() {
        RegisterActivity reset = open(false);
        PerlAtyRegisterBinding b = binding(reset);
        assertEquals(View.GONE, b.regButton.getVisibility());
        sendCode(b, PHONE);
        toast("验证码已发送");
        b.smsCodeEdit.setText(server.smsCodeFor(PHONE));
        b.newPasswordEdit.setText("New_pass1");
        b.confirmPasswordEdit.setText("New_pass1");
        tap(b.resetButton);
        toast("密码重置成功");
        waitFor(reset::isFinishing);

        // After the reset, the old password is refused.
        typeLogin(login, PHONE, PASSWORD);
        toast("密码错误");
        typeLogin(login, PHONE, "New_pass1");
        follow(MainActivity.class);
    }

    @Test
    public void resetNeedsMatchingPasswordsTheRuleAndTheServersCode() {
        RegisterActivity reset = open(false);
        PerlAtyRegisterBinding b = binding(reset);
        sendCode(b, NEW_PHONE);
        toast("该手机号未注册");
        sendCode(b, PHONE);
        toast("验证码已发送");
        // The code is again one known to be wrong, so the third refusal below comes from the
        // server.
        b.smsCodeEdit.setText("000000".equals(server.smsCodeFor(PHONE)) ? "111111" : "000000");
        b.newPasswordEdit.setText("New_pass1");
        b.confirmPasswordEdit.setText("New_pass2");
        tap(b.resetButton);
        toast("新密码不一致");
        b.newPasswordEdit.setText("newpass1");
        b.confirmPasswordEdit.setText("newpass1");
        tap(b.resetButton);
        toast("输入正确格式密码");
        b.newPasswordEdit.setText("New_pass1");
        b.confirmPasswordEdit.setText("New_pass1");
        tap(b.resetButton);
        toast("验证码错误");
        // After three refusals the reset screen is still open for another try.
        assertFalse(reset.isFinishing());
    }
}
