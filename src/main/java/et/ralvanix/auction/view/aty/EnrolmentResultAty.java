/*
 * Shows the audit result of one auction enrolment. initToolbar injects the "ID" and "EROLLID"
 * extras, stores the item id in EnrolmentVM.landId, observes the result-info event and then asks
 * EnrolmentVM for the result of enrollId. When the info arrives, its audit status picks one view
 * stub to inflate. Status "0" shows a pending view and "1" shows a success message with the
 * bidding times. Status "2" shows a failure view chosen by enrolment type, with deposit and
 * identity images in two ImageManagerAdapters.
 */
package et.ralvanix.auction.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.ralvanix.api.model.bean.FileUploadBean;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AtyEnrolmentResultBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentAllBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentOwnerBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentPersonalBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentSuccessBinding;
import et.ralvanix.auction.module.vm.EnrolmentVM;
import et.ralvanix.auction.view.adapter.ImageManagerAdapter;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Auction.ENROLMENT_RESULT)
public class EnrolmentResultAty extends BaseBindingActivity {

    @Autowired(name = "ID")
    protected long itemId;

    /**
     * The enrolment whose audit result is queried at the end of initToolbar.
     */
    @Autowired(name = "EROLLID")
    protected long enrollId;

    /**
     * Both image adapters are created only when the audit status is "2".
     */
    private ImageManagerAdapter identityAdapter;
    private ImageManagerAdapter depositAdapter;

    /**
     * @param base     base url
     * @param urls     图片列表
     */
    private void fillImages(String base, String urls, ImageManagerAdapter adapter) {
        // The urls string is split on commas. For example, "a.jpg,b.jpg" yields one file per url,
        // a.jpg and b.jpg, all using the same base. An empty string still yields one empty url, and
        // trailing commas add nothing.
        ArrayList<FileUploadBean> beans = new ArrayList<>();
        for (int i = 0; i < urls.split(",").length; i++) {
            ArrayList<FileUploadBean.UrlsBean> urlBeans = new ArrayList<>();
            // Each url gets its own FileUploadBean holding a one-element url list, and every bean
            // shares the same base.
            FileUploadBean bean = new FileUploadBean();
            FileUploadBean.UrlsBean urlBean = new FileUploadBean.UrlsBean();
            urlBean.setUrl(urls.split(",")[i]);
            urlBeans.add(urlBean);
            bean.setUrls(urlBeans);
            bean.setBase(base);
            beans.add(bean);
        }
        // The adapter receives the whole list at once, after the loop.
        adapter.setData(beans);
    }

    protected EnrolmentVM obtainViewModel() {
        return ViewModelProviders.of(this).get(EnrolmentVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_enrolment_result;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BarTool.initStatusBar(this);
        // Injection runs after the base setup and before itemId and enrollId are used below; until
        // then both fields are 0.
        ARouter.getInstance().inject(this);
        ((EnrolmentVM) viewModel).landId = itemId;
        ((EnrolmentVM) viewModel).getEnrolmentResultInfoEvent().observe(this, info -> {
            // A status other than "0", "1" or "2" matches no case, so no result view is inflated.
            switch (info.getAuditStatus()) {
                case "0":
                    ((AtyEnrolmentResultBinding) binding).vsCheck.getViewStub().inflate();
                    break;
                // The inflate listener is set before inflate so the success layout gets its
                // message as the stub expands; a listener set afterwards would never run.
                case "1":
                    ((AtyEnrolmentResultBinding) binding).vsSuccess.setOnInflateListener((stub, view) -> {
                        FrgEnrolmentSuccessBinding binding = DataBindingUtil.bind(view);
                        binding.setMessage(getString(R.string.auction_enrolment_success_tip, info.getBiddingStartTime(), info.getBiddingEndTime()));
                    });
                    ((AtyEnrolmentResultBinding) binding).vsSuccess.getViewStub().inflate();
                    break;
                case "2":
                    // Stays -1 for an enrolment type other than "1", "2" or "3", and then no
                    // failure view is inflated.
                    int type = -1;
                    depositAdapter = new ImageManagerAdapter();
                    identityAdapter = new ImageManagerAdapter();
                    fillImages(info.getPicServerUrl(), info.getDepositPicUrls(), depositAdapter);
                    fillImages(info.getPicServerUrl(), info.getIdentityPicUrls(), identityAdapter);
                    // 0: personal, 1: all, 2: owner
                    switch (info.getEnrollType()) {
                        case "1":
                            type = 0;
                            break;

                        case "2":
                            type = 1;
                            break;

                        case "3":
                            type = 2;
                            break;
                    }

                    // Example: enrollType "3" gives type 2, so the owner failure view is inflated
                    // with the deposit images in its first image adapter and the identity images
                    // in its second.
                    switch (type) {
                        case 0:
                            ((AtyEnrolmentResultBinding) binding).vsPersonalFailure.setOnInflateListener((stub, view) -> {
                                FrgEnrolmentPersonalBinding binding = DataBindingUtil.bind(view);
                                binding.setVm((EnrolmentVM) viewModel);
                                // In the personal layout, the deposit images go to the card list
                                // and the identity images go to the doc list.
                                binding.setCardAdapter(depositAdapter);
                                binding.setDocAdapter(identityAdapter);
                            });
                            ((AtyEnrolmentResultBinding) binding).vsPersonalFailure.getViewStub().inflate();
                            break;
                        case 1:
                            ((AtyEnrolmentResultBinding) binding).vsAllFailure.setOnInflateListener((stub, view) -> {
                                FrgEnrolmentAllBinding binding = DataBindingUtil.bind(view);
                                binding.setVm((EnrolmentVM) viewModel);
                                binding.setImageAdapter(depositAdapter);
                                binding.setSecondImageAdapter(identityAdapter);
                            });
                            ((AtyEnrolmentResultBinding) binding).vsAllFailure.getViewStub().inflate();
                            break;
                        case 2:
                            ((AtyEnrolmentResultBinding) binding).vsOwnerFailure.setOnInflateListener((stub, view) -> {
                                FrgEnrolmentOwnerBinding binding = DataBindingUtil.bind(view);
                                binding.setVm((EnrolmentVM) viewModel);
                                binding.setImageAdapter(depositAdapter);
                                binding.setSecondImageAdapter(identityAdapter);
                            });
                            ((AtyEnrolmentResultBinding) binding).vsOwnerFailure.getViewStub().inflate();
                            break;
                    }

                    break;
            }

        });
        ((EnrolmentVM) viewModel).queryEnrolmentResultInfo(enrollId);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.mipmap.auction_back;
    }

    /**
     * Same title resource as the enrolment entry screen.
     */
    @Override
    protected int getTitleRes() {
        return R.string.auction_enrolment;
    }

}
