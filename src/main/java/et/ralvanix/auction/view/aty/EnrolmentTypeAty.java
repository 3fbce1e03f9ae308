/*
 * Drives the auction sign-up screen. After ARouter injection, the passed enrolment type picks one
 * of three form layouts, and the checkbox gates the submit button. The tip text on that checkbox
 * links to two web pages. When EnrolmentVM signals a submit, a confirmation dialog hands both
 * image adapters' data and the injected ids to commitEnrolment. EnrolmentVM then reports the new
 * enrolment id, and this screen closes and opens the result page with that id.
 */
package et.ralvanix.auction.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseImageChooseActivity;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeAllBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeOwnerBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypePersonalBinding;
import et.ralvanix.auction.module.vm.EnrolmentVM;
import et.ralvanix.auction.view.adapter.ImageManagerAdapter;
import et.ralvanix.auction.view.dialog.SureDialog;
import et.ralvanix.module.PageTypeFlag;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

/**
 * 描述：竞拍 -> 竞拍报名
 */
@Route(path = ARouterConfig.Auction.ENROLMENT)
public class EnrolmentTypeAty extends BaseImageChooseActivity {

    /**
     * Holds "1" until injection, which replaces it with the "TYPE" extra; the switch in
     * initToolbar only builds a form for "1", "2" or "3".
     */
    @Autowired(name = "TYPE")
    protected String enrolmentType = "1";

    @Autowired(name = "ID")
    protected long projectId;

    @Autowired(name = "EROLLID")
    protected long enrollId;
    /**
     * Both adapters are created once and shared by whichever form inflates, so the confirm handler
     * reads the images from them whatever the type.
     */
    private ImageManagerAdapter imageAdapter;
    private ImageManagerAdapter secondImageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.aty_enrolment_type;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BarTool.setStatusBarLightMode(this);
        // Injection must come before the switch and the submit handler, since both read the
        // injected fields.
        ARouter.getInstance().inject(this);
        ((AtyEnrolmentTypeBinding) binding).setVm((EnrolmentVM) viewModel);
        // The agreement checkbox listener that follows enables the action button only while the
        // box is checked.
        imageAdapter = new ImageManagerAdapter(this);
        secondImageAdapter = new ImageManagerAdapter(this);
        ((AtyEnrolmentTypeBinding) binding).agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> ((AtyEnrolmentTypeBinding) binding).actionButton.setEnabled(isChecked));
        switch (enrolmentType) {
            // Each case registers its bind callback before inflating the stub, because the
            // callback runs during inflate; set afterwards, the form would get no view model or
            // adapters.
            case "1":
                ((AtyEnrolmentTypeBinding) binding).personalStub.setOnInflateListener((stub, view) -> {
                    AtyEnrolmentTypePersonalBinding personalBinding = DataBindingUtil.bind(view);
                    personalBinding.setEnrolmentVM((EnrolmentVM) viewModel);
                    personalBinding.setImageAdapter(imageAdapter);
                    personalBinding.setIdImageAdapter(secondImageAdapter);
                });
                ((AtyEnrolmentTypeBinding) binding).personalStub.getViewStub().inflate();
                break;
            case "2":
                ((AtyEnrolmentTypeBinding) binding).allStub.setOnInflateListener((stub, view) -> {
                    AtyEnrolmentTypeAllBinding allBinding = DataBindingUtil.bind(view);
                    allBinding.setVm((EnrolmentVM) viewModel);
                    allBinding.setImageAdapter(imageAdapter);
                    allBinding.setOwnerImageAdapter(secondImageAdapter);
                });
                ((AtyEnrolmentTypeBinding) binding).allStub.getViewStub().inflate();
                break;
            case "3":
                ((AtyEnrolmentTypeBinding) binding).ownerStub.setOnInflateListener((stub, view) -> {
                    AtyEnrolmentTypeOwnerBinding ownerBinding = DataBindingUtil.bind(view);
                    ownerBinding.setViewModel((EnrolmentVM) viewModel);
                    ownerBinding.setImageAdapter(imageAdapter);
                    ownerBinding.setSecondImageAdapter(secondImageAdapter);
                });
                ((AtyEnrolmentTypeBinding) binding).ownerStub.getViewStub().inflate();
                break;
        }
        setupTipText();
        ((EnrolmentVM) viewModel).getEnrolmentNow().observe(this, aVoid -> {
            // The commit only runs after the user confirms; declining leaves the form as it is.
            SureDialog sureDialog = new SureDialog(EnrolmentTypeAty.this, getString(R.string.auction_sure_to_commit),
                    getString(R.string.auction_cancel), getString(R.string.auction_sure), isSure -> {
                if (isSure) {
                    ((EnrolmentVM) viewModel).commitEnrolment(imageAdapter.getData(), secondImageAdapter.getData(), enrolmentType, projectId, enrollId);
                }
            });
            sureDialog.show();
        });
        ((EnrolmentVM) viewModel).getEnrolmentIdEvent().observe(this, aLong -> {
            // Closes this screen first so that going back from the result page skips the finished
            // form; the result page gets the new enrolment id and the same project id.
            finish();
            ARouter.getInstance().build("/auction/enrolmentResult")
                    .withLong("EROLLID", aLong)
                    .withLong("ID", projectId)
                    .navigation();
        });

    }

    /**
     * Colors two fixed character ranges of the tip string and makes each open a web page; the
     * offsets count characters of the string resource, so editing that text means moving them.
     */
    private void setupTipText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.auction_enrolment_tip));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#4A90E2"));
        // With 8 to 13 the span covers indices 8 through 12, five characters; an end past the
        // string length makes setSpan throw, so the resource must be long enough.
        builder.setSpan(blueSpan, 8, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A span object can only cover one range, so the second range gets its own span
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Opens the commitment document in the web screen; it covers the same range as the first
        // color span.
        ClickableSpan contractSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/web/aty")
                        .withString("url", PageTypeFlag.getcommitmentBook())
                        .withString("title", getString(R.string.commit_contract))
                        .navigation();
            }
        };
        builder.setSpan(contractSpan, 8, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan noticeSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/web/aty")
                        .withString("url", PageTypeFlag.getbidPriceKnow())
                        .withString("title", getString(R.string.bid_notice))
                        .navigation();
            }
        };
        // Without the LinkMovementMethod set below, neither clickable span would receive touches.
        builder.setSpan(noticeSpan, 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((AtyEnrolmentTypeBinding) binding).agreementCheckBox.setText(builder);
        ((AtyEnrolmentTypeBinding) binding).agreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * ViewModelProviders ties the EnrolmentVM to this activity, so its observers above and the
     * commit share one instance.
     */
    protected EnrolmentVM obtainEnrolmentVM() {
        return ViewModelProviders.of(this).get(EnrolmentVM.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainEnrolmentVM();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.mipmap.auction_back;
    }

    @Override
    protected int getTitleRes() {
        return R.string.auction_enrolment;
    }
}
