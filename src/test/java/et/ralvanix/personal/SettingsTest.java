/*
 * Walks the settings screen opened from the Mine tab: the contact and function-introduction web
 * pages, the About page, the feedback form, and the button that logs in or out. The About page and
 * the feedback form are one activity, which shows either groupContent or groupOther. The login
 * entry test also checks that logging out from settings returns the Mine tab to its logged-out
 * state with zero counts.
 */
package et.ralvanix.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralvanix.common.view.aty.WebBrowserAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import et.ralvanix.personal.databinding.AtyPerSettingChildrenBinding;
import et.ralvanix.personal.databinding.PerAtySettingBinding;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.view.aty.PerSettingActivity;
import et.ralvanix.personal.view.aty.PerSettingChildrenActivity;

/** Settings reached from the Mine tab: web pages, About, feedback, the login/logout entry. */
public class SettingsTest extends PersonalTest {
    /**
     * Kept from openSettings so later steps can check the same Mine tab and reopen settings from
     * it.
     */
    private PerlFrgMineBinding mine;

    private PerAtySettingBinding openSettings() {
        mine = mineTab(startApp());
        mine.szText.performClick();
        return binding(follow(PerSettingActivity.class));
    }

    /**
     * Reads the url extra of the web browser screen that the last tap started.
     */
    private String openedPage() {
        return follow(WebBrowserAty.class).getIntent().getStringExtra("url");
    }

    @Test
    public void pagesAboutAndTheLoginEntry() {
        PerAtySettingBinding settings = openSettings();
        settings.tvLxwm.performClick();
        assertEquals(server.baseUrl() + "contactUs", openedPage());

        settings.tvGywm.performClick();
        PerSettingChildrenActivity about = follow(PerSettingChildrenActivity.class);
        AtyPerSettingChildrenBinding a = binding(about);
        waitFor(() -> a.groupContent.getVisibility() == View.VISIBLE && a.groupOther.getVisibility() == View.GONE);
        assertEquals("当前版本：V1.1.0", a.tvBbh.getText().toString());
        a.tvGn.performClick();
        assertEquals(server.baseUrl() + "SysFunIntroduct", openedPage());

        // While logged out the button reads as login. After login it reads as logout.
        assertEquals("登录", settings.btnLoginOut.getText().toString());
        login();
        waitFor(() -> mine.nameText.getVisibility() == View.VISIBLE);
        // Settings is reopened so that the button text reflects the new login state.
        mine.szText.performClick();
        PerSettingActivity again = follow(PerSettingActivity.class);
        PerAtySettingBinding s = binding(again);
        assertEquals("退出登录", s.btnLoginOut.getText().toString());
        s.btnLoginOut.performClick();
        assertTrue(again.isFinishing());
        waitFor(() -> mine.loginText.getVisibility() == View.VISIBLE);
        waitFor(() -> counts(mine).equals("[我的收藏 0 0 0, 我的发布 0 0 0]"));
    }

    @Test
    public void feedbackUpToAHundredCharactersIsStoredByTheServer() {
        openSettings().tvYjfk.performClick();
        PerSettingChildrenActivity feedback = follow(PerSettingChildrenActivity.class);
        AtyPerSettingChildrenBinding f = binding(feedback);
        View submit = feedback.findViewById(R.id.tvSubmit);
        waitFor(() -> f.groupOther.getVisibility() == View.VISIBLE && f.groupContent.getVisibility() == View.GONE);
        assertEquals("0/100", f.tvLimit.getText().toString());
        assertFalse(submit.isEnabled());

        // Only the first 100 characters are kept, as both the counter and the server's stored text
        // show.
        String text = String.join("", Collections.nCopies(12, "希望增加消息提醒功能。")); // 132 characters
        f.etContent.setText(text);
        assertEquals("100/100", f.tvLimit.getText().toString());
        assertTrue(submit.isEnabled());
        // Emptying the field disables submit again.
        f.etContent.setText("");
        assertFalse(submit.isEnabled());
        f.etContent.setText(text);
        submit.performClick();
        waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        assertEquals(Collections.singletonList(text.substring(0, 100)), server.feedbackTexts());
    }
}
