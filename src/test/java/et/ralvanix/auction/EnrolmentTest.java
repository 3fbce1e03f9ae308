/*
 * Enrols the seeded user in projects through the app's screens against the stub server. The path
 * runs through the project page's enrol button, the choice of personal or company type, the form
 * with images picked from a simulated gallery, the confirmation dialog, and the result screen.
 * Helpers drive each step on the main looper and follow each activity the app starts. submit
 * returns the toast that answers a tap, so validation messages can be checked one at a time.
 * Results are checked on screen and by posting straight to the server with the logged-in token.
 */
package et.ralvanix.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvanix.api.model.bean.FileUploadBean;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.support.adapter.BaseAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.databinding.AtyEnrolmentEnterBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentResultBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeAllBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypePersonalBinding;
import et.ralvanix.auction.databinding.FrgAuctionInfoBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentPersonalBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentSuccessBinding;
import et.ralvanix.auction.view.aty.EnrolmentAty;
import et.ralvanix.auction.view.aty.EnrolmentResultAty;
import et.ralvanix.auction.view.aty.EnrolmentTypeAty;
import et.ralvanix.auction.view.aty.ProjectDetailActivity;
import stubserver.StubServer;

/** Enrolling from a project (type, form, images, agreement) and the enrolment result. */
public class EnrolmentTest extends ServerTest {
    /** A 1x1 PNG, the picture the "gallery" hands back. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    @Test
    public void enrolFromTheProjectWithUploadedImagesAndTheAgreementLeadsToTheWaitingResult() throws Exception {
        startApp();
        login();
        // Opens project 2004 and taps its enrol button, after which the app starts the enrolment
        // entry screen.
        EnrolmentAty enter = follow(EnrolmentAty.class, enrolButton(2004));
        EnrolmentTypeAty form = chooseType(enter, page(enter).tvTitlePersonal);
        // The personal fields live in a view stub, whose binding exists once the personal type has
        // been chosen.
        AtyEnrolmentTypePersonalBinding personal = (AtyEnrolmentTypePersonalBinding) page(form).personalStub.getBinding();
        fillPersonal(form, personal);
        // The front and back ID pictures make two entries in the ID grid's data.
        assertEquals(2, ((BaseAdapter<?>) personal.rvIdCardImages.getAdapter()).getData().size());

        // The submit button stays disabled until the agreement box is checked.
        assertFalse(page(form).actionButton.isEnabled());
        page(form).agreementCheckBox.setChecked(true);
        EnrolmentResultAty result = follow(EnrolmentResultAty.class, () -> submit(form));
        waitFor(() -> page(result).vsCheck.isInflated());

        // Reads back the stored enrolment by the id the result screen got as EROLLID. auditStatus
        // 0 matches the waiting check view shown above.
        JSONObject sent = post(server, "portal/bid/getAuditDetail", "{\"enrollId\":" + result.getIntent().getLongExtra("EROLLID", 0) + "}");
        assertEquals("0", sent.getString("auditStatus"));
        assertEquals(2004L, sent.getLongValue("landId"));
        // Uploaded files are stored under upload/ and a number, with their picked names. The ID
        // pictures are joined with a comma in the order they were picked.
        assertTrue(sent.getString("identityPicUrls"), sent.getString("identityPicUrls").matches("upload/\\d+/front.png,upload/\\d+/back.png"));
        assertTrue(sent.getString("depositPicUrls").matches("upload/\\d+/deposit.png"));
        assertEquals("520302199001011230", sent.getString("biddingCard"));
    }

    @Test
    public void companyFormChecksEachFieldAndImageInTurnThenShowsTheServersRefusal() throws Exception {
        startApp();
        login();
        // a project whose enrolment has closed: the server refuses what the form lets through
        ARouter.getInstance().build("/auction/enrolmentEnter").withLong("ID", 1001).navigation();
        EnrolmentAty enter = follow(EnrolmentAty.class);
        EnrolmentTypeAty form = chooseType(enter, page(enter).tvTitleAll);
        AtyEnrolmentTypeAllBinding company = (AtyEnrolmentTypeAllBinding) page(form).allStub.getBinding();
        page(form).agreementCheckBox.setChecked(true);

        // Each submit returns the message of the first failing check. The fields are therefore
        // filled one by one in the order the form checks them, and each refused value is followed
        // by one that passes.
        assertEquals("请输入单位名称", submit(form));
        company.companyNameEdit.setText("高坪镇农业合作社");
        assertEquals("请输入法定代表人姓名", submit(form));
        company.enrollNameEdit.setText("王五");
        assertEquals("请输入法定代表人身份证号", submit(form));
        company.biddingCardEdit.setText("520302199001011234");
        // The form refuses this number and accepts the one below, which differs only in its last
        // digit.
        assertEquals("请输入正确的身份证号", submit(form));
        company.biddingCardEdit.setText("520302199001011230");
        assertEquals("请输入单位联系电话", submit(form));
        company.contactPhoneEdit.setText("1380000");
        // A seven digit number is refused, and a landline number with an area code passes.
        assertEquals("请输入正确的联系电话", submit(form));
        company.contactPhoneEdit.setText("0851-28888888");
        assertEquals("请输入开户银行", submit(form));
        company.openingBankEdit.setText("遵义农商银行");
        assertEquals("请输入银行账号", submit(form));
        company.accountNumberEdit.setText("6228480010000000001");
        // This account number is refused. The one below, written in space separated groups,
        // passes.
        assertEquals("请输入正确的银行账号", submit(form));
        company.accountNumberEdit.setText("6228 4800 1000 0000 009");
        assertEquals("请上传身份证照片", submit(form));
        pick(form, company.imageRecycler, "licence.png");
        assertEquals("请上传保证金缴纳凭证", submit(form));
        pick(form, company.ownerRecycler, "deposit.png");
        // With every field valid the request reaches the server, which refuses it because project
        // 1001's enrolment period is over. The form stays open and no screen starts.
        assertEquals("该项目当前不在报名期", submit(form));
        assertFalse(form.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void rejectedEnrolmentShowsReasonDataAndImagesAndIsEnrolledAgain() throws Exception {
        startApp();
        login();
        EnrolmentResultAty result = follow(EnrolmentResultAty.class, enrolButton(2001));
        // Project 2001 already has a rejected enrolment, so the enrol button leads to the result
        // screen, which inflates its personal failure view.
        waitFor(() -> page(result).vsPersonalFailure.isInflated());
        FrgEnrolmentPersonalBinding failure = (FrgEnrolmentPersonalBinding) page(result).vsPersonalFailure.getBinding();
        waitFor(() -> "未通过原因：保证金转账截图不清晰，请重新上传".equals(failure.tvReason.getText().toString()));
        // The stored fields are joined with semicolons so they can be compared in one check.
        assertEquals("张三;520302199001011234;13800000000;遵义农商银行;6228480010000000001", failure.tvEnrollName.getText() + ";"
                + failure.tvBiddingCard.getText() + ";" + failure.tvContactPhone.getText() + ";"
                + failure.tvOpeningBank.getText() + ";" + failure.tvAccountNumber.getText());
        // below picks the image grid placed right after each label.
        assertEquals("[img/idcard-front.png, img/idcard-back.png]", images(below(failure.tvIdCardImageTip)).toString());
        assertEquals("[img/deposit.png]", images(below(failure.tvMoneyTip)).toString());

        failure.btnReEnrol.performClick();
        EnrolmentAty enter = follow(EnrolmentAty.class);
        // Enrolling again finishes the result screen and starts the entry screen anew.
        assertTrue(result.isFinishing());
        EnrolmentTypeAty form = chooseType(enter, page(enter).tvTitlePersonal);
        fillPersonal(form, (AtyEnrolmentTypePersonalBinding) page(form).personalStub.getBinding());
        page(form).agreementCheckBox.setChecked(true);
        EnrolmentResultAty again = follow(EnrolmentResultAty.class, () -> submit(form));
        waitFor(() -> page(again).vsCheck.isInflated());
        // The new result screen belongs to the same project.
        assertEquals(2001L, again.getIntent().getLongExtra("ID", 0));
        assertEquals(108L, again.getIntent().getLongExtra("EROLLID", 0)); // the rejected enrolment, resubmitted
    }

    @Test
    public void approvedEnrolmentShowsTheBiddingTimesAndAnotherUsersEnrolmentClosesThePage() {
        startApp();
        login();
        // Opens the result screen directly for project 2002 and enrolment 109, one the seeded user
        // owns and that was approved.
        ARouter.getInstance().build("/auction/enrolmentResult").withLong("ID", 2002).withLong("EROLLID", 109).navigation();
        EnrolmentResultAty approved = follow(EnrolmentResultAty.class);
        waitFor(() -> page(approved).vsSuccess.isInflated());
        FrgEnrolmentSuccessBinding success = (FrgEnrolmentSuccessBinding) page(approved).vsSuccess.getBinding();
        // The bidding times come from the server's project detail, so the expected text does not
        // rest on fixed times.
        JSONObject land = post(server, "app/market/land/detail", "{\"landId\":2002}");
        // shown joins every text of the success view in order, which is why the status text
        // appears twice at the start.
        waitFor(() -> shown(success.getRoot()).equals("报名审核已通过报名审核已通过，请在竞价时间 "
                + land.getString("biddingStartTime") + " 至 " + land.getString("biddingEndTime") + " 内参与竞价"));

        // Enrolment 101 belongs to another user, so the screen closes and a toast says the
        // enrolment does not exist.
        ARouter.getInstance().build("/auction/enrolmentResult").withLong("ID", 1001).withLong("EROLLID", 101).navigation();
        EnrolmentResultAty foreign = follow(EnrolmentResultAty.class);
        waitFor(foreign::isFinishing);
        assertEquals("报名信息不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the project as a list row does and taps its enrol button once it shows. */
    private Runnable enrolButton(long landId) {
        // The action runs later inside follow(expected, action), so the project screen is started
        // and followed before the enrol tap.
        return () -> {
            ARouter.getInstance().build("/auction/detail").withLong("ID", landId).withString("collectionType", "3").navigation();
            ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
            // The info fragment is the detail screen's first fragment, and its enrol button shows
            // only after the project loads.
            FrgAuctionInfoBinding info = DataBindingUtil.getBinding(detail.getSupportFragmentManager().getFragments().get(0).getView());
            waitFor(() -> info.btAuction.getVisibility() == View.VISIBLE);
            info.btAuction.performClick();
        };
    }

    private <T extends Activity> T follow(Class<T> expected, Runnable action) {
        // Runs the action first, so the activity it starts is the next one followed.
        action.run();
        return follow(expected);
    }

    /**
     * Climbs from the title to the enclosing CardView, which takes the tap, then follows the type
     * screen the tap starts. The loop assumes such a card exists among the parents.
     */
    private EnrolmentTypeAty chooseType(EnrolmentAty enter, View cardTitle) {
        View card = cardTitle;
        while (!(card instanceof CardView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        return follow(EnrolmentTypeAty.class);
    }

    /**
     * Fills each personal field with a value the form accepts and picks two ID pictures and one
     * deposit picture. Checking the agreement box is left to the caller.
     */
    private void fillPersonal(EnrolmentTypeAty form, AtyEnrolmentTypePersonalBinding personal) throws Exception {
        personal.etEnrollName.setText("张三");
        personal.etBiddingCard.setText("520302199001011230");
        personal.etContactPhone.setText("13800000000");
        personal.etOpeningBank.setText("遵义农商银行");
        personal.etAccountNumber.setText("6228480010000000009");
        pick(form, personal.rvIdCardImages, "front.png");
        pick(form, personal.rvIdCardImages, "back.png");
        pick(form, personal.rvEnrolmentImages, "deposit.png");
    }

    /** Taps submit, confirms, and returns the toast that follows (null when none came). */
    private static String submit(EnrolmentTypeAty form) {
        // Counts the toasts before tapping, so a toast after the tap counts as new even when its
        // text repeats an earlier one.
        int toasts = ShadowToast.shownToastCount();
        page(form).actionButton.performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's right button confirms and sends the form. The looper is idled first so the
        // dialog is shown.
        sure.findViewById(R.id.btnRight).performClick();
        // Stops at a new toast, or at the form finishing when the submission succeeded. The second
        // case returns null.
        waitFor(() -> ShadowToast.shownToastCount() > toasts || form.isFinishing());
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
    }

    /**
     * Taps the grid's add cell, chooses the gallery in the chooser and answers the picker with a
     * file Uri of a small image, as the system picker would; waits for the upload to show.
     */
    private static void pick(Activity form, RecyclerView grid, String name) throws Exception {
        // Grants storage permissions so the chooser goes straight to the gallery and no permission
        // request comes in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add cell sits right after the current files, at position files, and the grid holds
        // one more entry when the pick is done.
        int files = ((BaseAdapter<?>) grid.getAdapter()).getData().size();
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(files).itemView.performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(com.ralvanix.support.R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Entry 1 of the chooser list is the gallery.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Writes the decoded picture into the cache folder under the given name, which then shows
        // up in the uploaded url.
        File image = new File(form.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Answers the picker request with RESULT_OK and a file Uri, as the system picker would.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> ((BaseAdapter<?>) grid.getAdapter()).getData().size() == files + 1);
    }

    private static View below(View label) {
        // Expects the label and its grid to share a parent, with the grid right after the label.
        ViewGroup parent = (ViewGroup) label.getParent();
        return parent.getChildAt(parent.indexOfChild(label) + 1);
    }

    private static List<String> images(View grid) {
        List<String> urls = new ArrayList<>();
        // Each grid entry is a FileUploadBean, and only the first url of each is listed.
        for (Object file : ((BaseAdapter<?>) ((RecyclerView) grid).getAdapter()).getData()) {
            urls.add(((FileUploadBean) file).getUrls().get(0).getUrl());
        }
        return urls;
    }

    static String shown(View view) {
        // Joins all texts in the tree depth first, with no separators. Views that are neither text
        // nor groups add nothing.
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        // Reads the binding from the first child of the content frame, where data binding puts the
        // layout root, and casts it to the type the caller expects.
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static AtyEnrolmentEnterBinding page(EnrolmentAty enter) {
        return binding(enter);
    }

    private static AtyEnrolmentTypeBinding page(EnrolmentTypeAty form) {
        return binding(form);
    }

    private static AtyEnrolmentResultBinding page(EnrolmentResultAty result) {
        return binding(result);
    }

    /** Asks the server directly (as the web site would, with the app's session); returns data. */
    static JSONObject post(StubServer server, String path, String json) {
        // Any failure is rethrown as an AssertionError, so the test fails at this call. That
        // includes an error status, which makes getInputStream throw.
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            // Sends the app's current token as a token header, so the server sees the same session
            // as the app.
            http.setRequestProperty("token", LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getToken());
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // The \A delimiter makes Scanner return the whole body as one token, and only its data
            // object is returned.
            try (InputStream in = http.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return JSON.parseObject(all.next()).getJSONObject("data");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
