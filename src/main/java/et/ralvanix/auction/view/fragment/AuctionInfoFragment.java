/*
 * A project detail screen that renders one auction project from a ProjectDetailVM shared at
 * activity scope. onViewReady registers with the EventBus, links app bar scrolling to the view
 * model and wires the bid dialog. It then calls projectDetail and waits for getDetailEvent. Each
 * detail event hides every inflated stub, then inflates or re-shows only the sections that fit the
 * project's type, normal or paused state, bidding status and login state. The bid dialog is built
 * lazily, reused, and dropped on the time-down event and in onDestroy.
 */
package et.ralvanix.auction.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.jh.tool.DeviceTool;
import com.jh.tool.FragmentUtils;
import com.jh.widget.banner.ImageLoader;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.glide.GlideApp;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingFragment;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AuctionProjectAuctionNoLoginBinding;
import et.ralvanix.auction.databinding.AuctionProjectAuctioningBinding;
import et.ralvanix.auction.databinding.AuctionProjectDealPriceBinding;
import et.ralvanix.auction.databinding.AuctionProjectDealPriceNoinlineBinding;
import et.ralvanix.auction.databinding.AuctionProjectEnrolmentNoLoginBinding;
import et.ralvanix.auction.databinding.AuctionProjectEnrolmentingBinding;
import et.ralvanix.auction.databinding.AuctionProjectNoDealBinding;
import et.ralvanix.auction.databinding.AuctionProjectTypeBinding;
import et.ralvanix.auction.databinding.FrgAuctionInfoBinding;
import et.ralvanix.auction.module.event.AuctionRecordEvent;
import et.ralvanix.auction.module.vm.ProjectDetailVM;
import et.ralvanix.auction.view.dialog.AuctionAutoBjDialog;
import et.ralvanix.module.bean.BusiInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionInfoFragment extends BaseBindingFragment {
    /**
     * Obtained in onViewReady and read on each detail event, so the login state picks the stub
     * variant.
     */
    private LoginHelper loginHelper;
    /**
     * Created on the first auction notification and kept until the time-down event or onDestroy
     * clears it.
     */
    private AuctionAutoBjDialog autoBjDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_auction_info;
    }

    protected ProjectDetailVM initViewModel() {
        // Activity scope means every fragment asking the same activity gets this instance, so
        // state set elsewhere is visible here.
        return ViewModelProviders.of(activity).get(ProjectDetailVM.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return initViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        loginHelper = LoginHelper.getInstance(BaseApplication.getInstance());

        // The spacer height grows by the status bar height (added, not assigned). The register
        // call is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ((FrgAuctionInfoBinding) binding).spaceBar.getLayoutParams().height += BarTool.getStatusBarHeight(getContext());
        ((FrgAuctionInfoBinding) binding).barLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The collapsing distance is the toolbar bottom minus the spacer height. Example: a
            // bottom of 300 and a spacer of 100 give 200, and an offset of -50 gives a ratio of
            // 0.25. The view model always gets a value clamped to 0..1.
            int scrollRangeDistance = (((FrgAuctionInfoBinding) binding).tbLayout.getBottom()
                    - ((FrgAuctionInfoBinding) binding).spaceBar.getHeight());
            // A zero range becomes 1 so the division stays finite.
            if (scrollRangeDistance == 0) {
                scrollRangeDistance = 1;
            }
            float ratio = 1.0f * Math.abs(verticalOffset) / scrollRangeDistance;
            if (ratio < 0f)
                ratio = 0f;
            if (ratio > 1f)
                ratio = 1f;

            ((ProjectDetailVM) viewModel).notifyScrollChanged(ratio);
        });
        ((FrgAuctionInfoBinding) binding).setVm((ProjectDetailVM) viewModel);
        ((ProjectDetailVM) viewModel).getAuctionNotify().observe(this, v -> {
            // One dialog is reused across repeated notifications instead of stacking new ones.
            if (autoBjDialog == null) {
                autoBjDialog = new AuctionAutoBjDialog(getContext(), (ProjectDetailVM) viewModel);
            }
            autoBjDialog.show();
        });

        ((ProjectDetailVM) viewModel).getTimeDownEvent().observe(this, aVoid -> {
            if (autoBjDialog != null && autoBjDialog.isShowing()) {
                autoBjDialog.dismiss();
            }
            // The dialog is dismissed only if showing, but the reference is cleared either way.
            // The next notification then builds a fresh dialog whose layout is chosen again from
            // the current project.
            autoBjDialog = null;
        });

        ((ProjectDetailVM) viewModel).getDetailEvent().observe(this, detail -> {
            // A null detail closes the screen before any view is touched.
            if (detail == null) {
                close();
                return;
            }
            ((FrgAuctionInfoBinding) binding).projectTitleBinding.setVm(((ProjectDetailVM) viewModel));
            ((FrgAuctionInfoBinding) binding).projectInfoBinding.setVm(((ProjectDetailVM) viewModel));
            // The banner is set up only when there are files. Each item is a BusiInfo whose file
            // path Glide loads, using the default image as placeholder and on error.
            if (detail.getSysFiles() != null && detail.getSysFiles().size() > 0) {
                ((FrgAuctionInfoBinding) binding).banner.setImageLoader(new ImageLoader() {
                    public void loadImage(Context context, Object o, ImageView imageView) {
                        BusiInfo photo = (BusiInfo) o;
                        GlideApp.with(imageView.getContext())
                                .load(photo.getFilePath())
                                .placeholder(R.mipmap.default_image_rect)
                                .error(R.mipmap.default_image_rect)
                                .lockCopy()
                                .into(imageView);
                    }

                    // The banner calls displayImage, which forwards to loadImage and treats the
                    // view as an ImageView.
                    @Override
                    public void displayImage(Context context, Object o, View imageView) {
                        loadImage(context, o, (ImageView) imageView);
                    }
                }).setImages(detail.getSysFiles()).start();
            }

            // Every inflated stub is hidden first so sections shown for an earlier detail do not
            // linger; the branches below re-show only what fits this detail.
            hideStubs(((FrgAuctionInfoBinding) binding).viewStubAuctioning,
                    ((FrgAuctionInfoBinding) binding).viewStubAuctioningNoLogin,
                    ((FrgAuctionInfoBinding) binding).viewStubEnrolmenting,
                    ((FrgAuctionInfoBinding) binding).viewStubEnrolmentingNoLogin,
                    ((FrgAuctionInfoBinding) binding).viewStubNoDeal,
                    ((FrgAuctionInfoBinding) binding).viewStubPause,
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectType,
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectTypeNoInLine,
                    ((FrgAuctionInfoBinding) binding).vsDealPrice);

            //拨打电话
            ((FrgAuctionInfoBinding) binding).tvCall.setOnClickListener(v -> DeviceTool.callPhone(getContext(), detail.getContactPhone()));

            // One of the two project type sections is shown, depending on whether the auction is
            // inline.
            if (detail.isInlineAuction()) {
                // The inflate listener must be set before inflate() because the view model is
                // bound inside it. After inflation it never fires again, so the later path only
                // sets VISIBLE.
                if (!((FrgAuctionInfoBinding) binding).viewAuctionProjectType.isInflated()) {
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectType.setOnInflateListener((viewStub, inflated) -> {
                        AuctionProjectTypeBinding projectTypeBinding = DataBindingUtil.bind(inflated);
                        projectTypeBinding.setVm(((ProjectDetailVM) viewModel));
                    });
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectType.getViewStub().inflate();
                } else {
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectType.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                if (!((FrgAuctionInfoBinding) binding).viewAuctionProjectTypeNoInLine.isInflated()) {
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectTypeNoInLine.setOnInflateListener((viewStub, inflated) -> {
                        AuctionProjectDealPriceNoinlineBinding projectTypeNoInlineBinding = DataBindingUtil.bind(inflated);
                        projectTypeNoInlineBinding.setVm(((ProjectDetailVM) viewModel));
                    });
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectTypeNoInLine.getViewStub().inflate();
                } else {
                    ((FrgAuctionInfoBinding) binding).viewAuctionProjectTypeNoInLine.getRoot().setVisibility(View.VISIBLE);
                }

            }

            // A project that is not normal gets only the pause section besides the type section.
            if (detail.isNormal()) {
                String biddingStatus = detail.getBiddingStatus();

                // Statuses outside "0" to "7" match no case and show no status section.
                switch (biddingStatus) {
                    case "0":
                    case "1":
                        // Status "1" without login gets the no-login enrolment view; "0", or "1"
                        // while logged in, gets the regular one.
                        if (!loginHelper.isLoggedIn() && "1".equals(biddingStatus)) {
                            ((FrgAuctionInfoBinding) binding).viewStubEnrolmentingNoLogin.setOnInflateListener((viewStub, inflated) -> {
                                AuctionProjectEnrolmentNoLoginBinding binding = DataBindingUtil.bind(inflated);
                                binding.setVm(((ProjectDetailVM) viewModel));
                            });

                            // The listener is set on every pass but only runs on the first
                            // inflation.
                            if (!((FrgAuctionInfoBinding) binding).viewStubEnrolmentingNoLogin.isInflated()) {
                                ((FrgAuctionInfoBinding) binding).viewStubEnrolmentingNoLogin.getViewStub().inflate();
                            } else {
                                ((FrgAuctionInfoBinding) binding).viewStubEnrolmentingNoLogin.getRoot().setVisibility(View.VISIBLE);
                            }

                        } else {
                            ((FrgAuctionInfoBinding) binding).viewStubEnrolmenting.setOnInflateListener((viewStub, inflated) -> {
                                AuctionProjectEnrolmentingBinding binding = DataBindingUtil.bind(inflated);
                                binding.setVm(((ProjectDetailVM) viewModel));
                            });

                            if (!((FrgAuctionInfoBinding) binding).viewStubEnrolmenting.isInflated()) {
                                ((FrgAuctionInfoBinding) binding).viewStubEnrolmenting.getViewStub().inflate();
                            } else {
                                ((FrgAuctionInfoBinding) binding).viewStubEnrolmenting.getRoot().setVisibility(View.VISIBLE);
                            }

                        }
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                        // Only status "3" has a no-login variant. Example: logged out with "2"
                        // still gets the auctioning view, and "4" to "7" get the no-deal view
                        // whatever the login state.
                        if (!loginHelper.isLoggedIn() && "3".equals(biddingStatus)) {
                            ((FrgAuctionInfoBinding) binding).viewStubAuctioningNoLogin.setOnInflateListener((viewStub, inflated) -> {
                                AuctionProjectAuctionNoLoginBinding binding = DataBindingUtil.bind(inflated);
                                binding.setViewModel(((ProjectDetailVM) viewModel));
                            });

                            if (!((FrgAuctionInfoBinding) binding).viewStubAuctioningNoLogin.isInflated()) {
                                ((FrgAuctionInfoBinding) binding).viewStubAuctioningNoLogin.getViewStub().inflate();
                            } else {
                                ((FrgAuctionInfoBinding) binding).viewStubAuctioningNoLogin.getRoot().setVisibility(View.VISIBLE);
                            }
                        } else if ("3".equals(biddingStatus) || "2".equals(biddingStatus)) {
                            ((FrgAuctionInfoBinding) binding).viewStubAuctioning.setOnInflateListener((viewStub, inflated) -> {
                                AuctionProjectAuctioningBinding binding = DataBindingUtil.bind(inflated);
                                binding.setViewModel(((ProjectDetailVM) viewModel));
                            });

                            if (!((FrgAuctionInfoBinding) binding).viewStubAuctioning.isInflated()) {
                                ((FrgAuctionInfoBinding) binding).viewStubAuctioning.getViewStub().inflate();
                            } else {
                                ((FrgAuctionInfoBinding) binding).viewStubAuctioning.getRoot().setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((FrgAuctionInfoBinding) binding).viewStubNoDeal.setOnInflateListener((viewStub, inflated) -> {
                                AuctionProjectNoDealBinding binding = DataBindingUtil.bind(inflated);
                                binding.setVm(((ProjectDetailVM) viewModel));
                            });

                            if (!((FrgAuctionInfoBinding) binding).viewStubNoDeal.isInflated()) {
                                ((FrgAuctionInfoBinding) binding).viewStubNoDeal.getViewStub().inflate();
                            } else {
                                ((FrgAuctionInfoBinding) binding).viewStubNoDeal.getRoot().setVisibility(View.VISIBLE);
                            }
                        }

                        // Every status in this group except "2" also shows the deal price section.
                        if (!"2".equals(detail.getBiddingStatus())) {
                            ((FrgAuctionInfoBinding) binding).vsDealPrice.setOnInflateListener((viewStub, inflated) -> {
                                AuctionProjectDealPriceBinding binding = DataBindingUtil.bind(inflated);
                                binding.setVm(((ProjectDetailVM) viewModel));
                            });
                            if (!((FrgAuctionInfoBinding) binding).vsDealPrice.isInflated()) {
                                ((FrgAuctionInfoBinding) binding).vsDealPrice.getViewStub().inflate();
                            } else {
                                ((FrgAuctionInfoBinding) binding).vsDealPrice.getRoot().setVisibility(View.VISIBLE);
                            }
                        }


                        //这四种状态显示出价历史
                        if ("3".equals(detail.getBiddingStatus()) || "4".equals(detail.getBiddingStatus())
                                || "5".equals(detail.getBiddingStatus()) || "6".equals(detail.getBiddingStatus())) {
                            // The record fragment is looked up by tag so repeated detail events do
                            // not add it twice.
                            AuctionRecordFragment fragment = (AuctionRecordFragment) getChildFragmentManager().findFragmentByTag(AuctionRecordFragment.class.getSimpleName());
                            if (fragment == null) {
                                // On a fragment route ARouter's navigation returns a new instance,
                                // built here with the project's landId and showModel 1. It is then
                                // added to frameRecord under the class's simple name as tag.
                                fragment = (AuctionRecordFragment) ARouter.getInstance().build("/auction/record")
                                        .withLong("ID", ((ProjectDetailVM) viewModel).landId)
                                        .withInt("showModel", 1)
                                        .navigation();
                                FragmentUtils.addFragment(fragment,
                                        getChildFragmentManager(),
                                        R.id.frameRecord,
                                        AuctionRecordFragment.class.getSimpleName());
                            }
                        }

                        break;
                }
            } else {
                // The pause section follows the same pattern: inflate once, then only show.
                if (!((FrgAuctionInfoBinding) binding).viewStubPause.isInflated()) {
                    ((FrgAuctionInfoBinding) binding).viewStubPause.getViewStub().inflate();
                } else {
                    ((FrgAuctionInfoBinding) binding).viewStubPause.getRoot().setVisibility(View.VISIBLE);
                }
            }

        });
        ((ProjectDetailVM) viewModel).projectDetail();
    }

    /**
     * Collapses the app bar whenever an AuctionRecordEvent is posted, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleToRecords(AuctionRecordEvent event) {
        ((FrgAuctionInfoBinding) binding).barLayout.setExpanded(false);
    }

    /**
     * Dismissing a showing dialog here keeps its window from outliving the fragment, and the field
     * is cleared too.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (autoBjDialog != null && autoBjDialog.isShowing()) {
            autoBjDialog.dismiss();
        }
        autoBjDialog = null;
    }

    /**
     * Only inflated stubs have a root to hide; uninflated ones are left as stubs.
     */
    private void hideStubs(ViewStubProxy... stubs) {
        for (ViewStubProxy stubProxy : stubs) {
            if (stubProxy.isInflated()) {
                stubProxy.getRoot().setVisibility(View.GONE);
            }
        }
    }
}
