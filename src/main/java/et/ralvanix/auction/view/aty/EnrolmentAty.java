package et.ralvanix.auction.view.aty;

import android.arch.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AtyEnrolmentEnterBinding;
import et.ralvanix.auction.module.vm.EnrolmentVM;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

/**
 * This is the enrolment entry screen for one item. It forwards to the enrolment route with the
 * chosen type, the item's id and the enrolment being resubmitted, if any.
 */
@Route(path = ARouterConfig.Auction.ENROLMENT_ENTER)
public class EnrolmentAty extends BaseBindingActivity {

    @Autowired(name = "ID")
    protected long itemId;

    /** The rejected enrolment that a re-enrolment resubmits; 0 for a new one. */
    @Autowired(name = "EROLLID")
    protected long enrollId;

    protected EnrolmentVM obtainViewModel() {
        return ViewModelProviders.of(this).get(EnrolmentVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_enrolment_enter;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BarTool.prepareStatusBar(this);
        BarTool.initStatusBar(this);
        // The enrolment observer reads itemId and enrollId only when the event fires. It sends them
        // under "ID" and "EROLLID", with the event value under "TYPE".
        ARouter.getInstance().inject(this);
        ((EnrolmentVM) viewModel).getEnrolmentEnterEvent().observe(this, s -> ARouter.getInstance().build("/auction/enrolment").withString("TYPE", s).withLong("ID", itemId).withLong("EROLLID", enrollId).navigation());
        ((AtyEnrolmentEnterBinding) binding).setViewModel((EnrolmentVM) viewModel);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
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
