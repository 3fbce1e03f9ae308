package et.ralvanix.personal;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ralvanix.common.databinding.AtyLoginBinding;
import com.ralvanix.common.view.aty.LoginActivity;

import et.ralvanix.app.ServerTest;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;

/** Reaches the personal screens the way a user does: the Mine tab of the main screen. */
public abstract class PersonalTest extends ServerTest {

    /** The data binding of an activity's layout. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the fourth bottom tab and returns the Mine page's binding. */
    protected static PerlFrgMineBinding mineTab(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(et.ralvanix.main.R.id.navigationBar)).selectTab(3);
        waitFor(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof et.ralvanix.personal.view.fragment.MineFragment) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no Mine page");
    }

    /** Types phone and password on the login screen and taps login, once the button is enabled. */
    protected static void typeLogin(LoginActivity login, String phone, String password) {
        AtyLoginBinding b = binding(login);
        b.phoneEdit.setText(phone);
        b.passwordEdit.setText(password);
        waitFor(b.loginButton::isEnabled);
        b.loginButton.performClick();
    }
}
