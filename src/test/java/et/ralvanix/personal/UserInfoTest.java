/*
 * Tests the user info page, reached by tapping the name on the Mine tab after login, and the
 * change-password page it opens. Avatar tests pick camera or gallery in the page's chooser dialog
 * and grant the requested permissions. They then return a generated red image as the picker's
 * result and wait for the logged-in user's logo URL to change. Password tests change the password
 * on the page and then ask the server directly through loginRefusal, so the result is checked
 * apart from the UI. Each test calls openUserInfo first, which also sets the mine field.
 */
package et.ralvanix.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.bean.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import et.ralvanix.personal.databinding.PerUpdatePwdBinding;
import et.ralvanix.personal.databinding.PerUserInfoBinding;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.view.aty.PerUpdatePwdActivity;
import et.ralvanix.personal.view.aty.PerUserInfoActivity;

/** The user info page (phone, avatar) and the change-password page it leads to. */
public class UserInfoTest extends PersonalTest {
    /**
     * Set by openUserInfo so avatar checks can also look at the Mine tab.
     */
    private PerlFrgMineBinding mine;

    private PerUserInfoActivity openUserInfo() {
        mine = mineTab(startApp());
        login();
        waitFor(() -> mine.nameText.getVisibility() == View.VISIBLE);
        mine.nameText.performClick();
        return follow(PerUserInfoActivity.class);
    }

    /**
     * Read on each call so waits see the user as it changes after an upload.
     */
    private static UserInfo user() {
        return LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getUserInfo();
    }

    /** Taps "change avatar", picks camera (0) or gallery (1), allows the permissions; returns the picker's intent. */
    private static ShadowActivity.IntentForResult choose(PerUserInfoActivity info, int choice) {
        ((PerUserInfoBinding) binding(info)).tvXgtx.performClick();
        // The chooser is the latest dialog. Its list must be measured and laid out before it has
        // children to tap.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(com.ralvanix.support.R.id.recyclerView);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.getChildAt(choice).performClick();
        ShadowActivity shadow = shadowOf(info);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(info.getApplication()).grantPermissions(asked.requestedPermissions);
        // A zero-filled result array reports every permission as granted, since PERMISSION_GRANTED
        // is 0.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        return shadow.getNextStartedActivityForResult();
    }

    private static void writeImage(File file, Bitmap.CompressFormat format) throws Exception {
        // An 8x8 solid red image, so shows, which compares middle pixels, can recognise it.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The target directory, such as the camera output path, may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(format, 100, out);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newAvatarFromTheGalleryShowsHereAndOnTheMineTab() throws Exception {
        PerUserInfoActivity info = openUserInfo();
        PerUserInfoBinding b = binding(info);
        assertEquals(PHONE, b.tvphoneNumber.getText().toString());
        String before = user().getLogo();
        // Before the change, the page shows the current logo.
        waitFor(() -> shows(b.ivTx, before));

        ShadowActivity.IntentForResult pick = choose(info, 1);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File image = new File(info.getCacheDir(), "me.png");
        writeImage(image, Bitmap.CompressFormat.PNG);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The new logo URL ends with the picked file's name.
        waitFor(() -> user().getLogo().endsWith("/me.png"));
        waitFor(() -> shows(b.ivTx, user().getLogo()));
        waitFor(() -> shows(mine.txImage, user().getLogo()));
    }

    @Test
    public void cameraPhotoIsCompressedUploadedAndKeptByTheServer() throws Exception {
        PerUserInfoActivity info = openUserInfo();
        ShadowActivity.IntentForResult shot = choose(info, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // the camera app writes the photo where EXTRA_OUTPUT points
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The DATA column gives the file path behind the content Uri the camera was told to write
        // to.
        try (Cursor c = info.getContentResolver().query(output, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            writeImage(new File(c.getString(0)), Bitmap.CompressFormat.JPEG);
        }
        // The result carries no data intent, so the upload can only come from the file written
        // above.
        shadowOf(info).receiveResult(shot.intent, Activity.RESULT_OK, null);
        waitFor(() -> user().getLogo().endsWith("_.jpg"));
        String shown = user().getLogo();
        // Logging in again fetches the user from the server, so an equal logo shows the server
        // stored it.
        login(); // the server gives the new avatar back
        assertEquals(shown, user().getLogo());
    }

    /** Opens "change password" from the user info page, fills it in and taps the button. */
    private PerUpdatePwdActivity changePassword(PerUserInfoActivity info, String old, String password, String again) {
        ((PerUserInfoBinding) binding(info)).tvUpdatePwd.performClick();
        PerUpdatePwdActivity page = follow(PerUpdatePwdActivity.class);
        PerUpdatePwdBinding b = binding(page);
        b.etOldPwd.setText(old);
        b.etNewPwd.setText(password);
        b.etSurePwd.setText(again);
        ShadowToast.reset();
        b.btnSure.performClick();
        return page;
    }

    /** The server's answer to a login with this password: null when it logs in, else the refusal. */
    private static String loginRefusal(String password) {
        // A one-element array lets the callback write the answer. Null means no answer yet, and
        // success is marked by an empty string, which is turned back into null on return.
        String[] answer = new String[1];
        LoginHelper.getInstance(RuntimeEnvironment.getApplication()).loginWithPassword(PHONE, password, new LoginHelper.LoginResult() {
            public void loginSuccess() {
                answer[0] = "";
            }

            public void loginFailure(Throwable e) {
                answer[0] = e.getMessage();
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0].isEmpty() ? null : answer[0];
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLongerDoes() {
        PerUpdatePwdActivity page = changePassword(openUserInfo(), PASSWORD, "Changed_1", "Changed_1");
        toast("密码修改成功");
        assertTrue(page.isFinishing());
        // The server refuses the old password and accepts the new one.
        assertEquals("密码错误", loginRefusal(PASSWORD));
        assertNull(loginRefusal("Changed_1"));
    }

    @Test
    public void changePasswordNeedsTheSameNewPasswordTwiceAndTheRightOldOne() {
        PerUserInfoActivity info = openUserInfo();
        PerUpdatePwdActivity page = changePassword(info, PASSWORD, "Changed_1", "Changed_2");
        toast("新密码不一致");
        // The first page is finished so the next tap opens a new one.
        page.finish();
        page = changePassword(info, "Wrong_1", "Changed_1", "Changed_1");
        toast("原密码错误");
        assertFalse(page.isFinishing());
        // Neither refused attempt changed the password, because the original still logs in.
        assertNull(loginRefusal(PASSWORD));
    }
}
