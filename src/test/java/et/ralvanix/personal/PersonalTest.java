package et.ralvanix.personal;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ralvanix.common.databinding.AtyLoginBinding;
import com.ralvanix.common.view.aty.LoginActivity;

import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import et.ralvanix.app.ServerTest;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.databinding.PerlTopItemBinding;
import et.ralvanix.personal.view.fragment.MineFragment;

/** Reaches the personal screens the way a user does, from the Mine tab of the main screen. */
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
            if (f instanceof MineFragment) return DataBindingUtil.getBinding(f.getView());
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

    /** Waits for a toast with this text. */
    protected static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The two count rows as "title cq jj xq". */
    static String counts(PerlFrgMineBinding mine) {
        RecyclerView rows = mine.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 600);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            PerlTopItemBinding item = DataBindingUtil.getBinding(rows.getChildAt(i));
            sb.append(i > 0 ? ", " : "").append(item.titleText.getText());
            for (CharSequence count : new CharSequence[]{item.cqText.getText(), item.jjText.getText(), item.xqText.getText()}) {
                sb.append(' ').append(count.toString().replaceAll("\\D", ""));
            }
        }
        return "[" + sb + "]";
    }

    /** True when the image view shows the picture at url (same colour in the middle; needs native graphics). */
    static boolean shows(ImageView view, String url) throws Exception {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        Bitmap source = BitmapFactory.decodeStream(new URL(url).openStream());
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == source.getPixel(source.getWidth() / 2, source.getHeight() / 2);
    }
}
