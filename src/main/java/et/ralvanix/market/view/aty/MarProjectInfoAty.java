/*
 * Shows project information in one of five layouts chosen by the routed "type" value "1" to "5",
 * bound to MarProjectVM. getLayoutId injects the route extras and picks the layout. initToolbar
 * then hands the view model to the matching binding class, requests details for the routed id and
 * observes the result. Each result is logged and set on both the layout's own binding and its
 * nested scrollBinding. The type checks in initToolbar and in the observer must mirror the layout
 * choice, since each branch casts binding to that layout's class.
 */
package et.ralvanix.market.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarFiveProjectBinding;
import et.ralvanix.market.databinding.MarFourProjectBinding;
import et.ralvanix.market.databinding.MarOneProjectBinding;
import et.ralvanix.market.databinding.MarThreeProjectBinding;
import et.ralvanix.market.databinding.MarTwoProjectBinding;
import et.ralvanix.market.module.vm.MarProjectVM;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Market.MARKET_PROJECT_INFO)
public class MarProjectInfoAty extends BaseBindingActivity {

   @Override
   protected void setupToolbar(Toolbar toolbar) {
      super.setupToolbar(toolbar);
      toolbar.setNavigationOnClickListener(view -> {
         finish();
      });
   }

   /**
    * Selects the layout; it is read in getLayoutId, in initToolbar and in the result observer.
    */
   @Autowired(name = "type")
   public String pageType;

   /**
    * Project id passed to searchProjectInfoMore.
    */
   @Autowired(name = "id")
   public  int infoId;

   @Override
   public int getLayoutId() {
      // Injection happens here rather than in initToolbar because pageType is needed to choose the
      // layout.
      ARouter.getInstance().inject(this);
      // A null, empty or unrecognised type keeps mar_one_project, so only "2" to "5" change it;
      // for example "3" yields mar_three_project.
      int layoutId = R.layout.mar_one_project;
      if (!TextUtils.isEmpty(pageType) && pageType.equals("1")){
         layoutId = R.layout.mar_one_project;
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("2")){
         layoutId = R.layout.mar_two_project;
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("3")){
         layoutId = R.layout.mar_three_project;
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("4")){
         layoutId = R.layout.mar_four_project;
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("5")){
         layoutId = R.layout.mar_five_project;
      }
      return layoutId;
   }

   @Override
   protected BaseEmptyViewModel createViewModel() {
      return obtainViewModel();
   }

   @Override
   protected void initToolbar() {
      super.initToolbar();
      // The first branch tests the binding class rather than the type, so it also covers the
      // default layout used for missing or unknown types. The setter names differ by layout:
      // setProjectVM, setProjectVm or setViewModel.
      if (binding instanceof MarOneProjectBinding){
         ((MarOneProjectBinding)binding).setProjectVM((MarProjectVM) viewModel);
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("2")){
         ((MarTwoProjectBinding)binding).setProjectVm((MarProjectVM) viewModel);
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("3")){
         ((MarThreeProjectBinding)binding).setProjectVm((MarProjectVM) viewModel);
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("4")){
         ((MarFourProjectBinding) binding).setViewModel((MarProjectVM) viewModel);
      }else if (!TextUtils.isEmpty(pageType) && pageType.equals("5")){
         ((MarFiveProjectBinding) binding).setViewModel((MarProjectVM) viewModel);
      }
      ((MarProjectVM) viewModel).searchProjectInfoMore(infoId);
      ((MarProjectVM) viewModel).getMarketMoreSingleLiveEvent().observe(this, cqMarketMore -> {
         // Logs each result together with the current type under the tag "MarProjectInfo".
         Log.i("MarProjectInfo", "cqMarketMore: "+cqMarketMore+"type: "+pageType);
         // Uses the same dispatch as initToolbar, so a default-layout page still receives the
         // data.
         if (binding instanceof MarOneProjectBinding){
            ((MarOneProjectBinding) binding).setMarketMore(cqMarketMore);
            ((MarOneProjectBinding) binding).scrollBinding.setMarketMore(cqMarketMore);
         }else if(!TextUtils.isEmpty(pageType) && pageType.equals("2")){
            ((MarTwoProjectBinding) binding).setMarketMore(cqMarketMore);
            ((MarTwoProjectBinding) binding).scrollBinding.setMarketMore(cqMarketMore);
         }else if(!TextUtils.isEmpty(pageType) && pageType.equals("3")){
            ((MarThreeProjectBinding) binding).setMarketMore(cqMarketMore);
            ((MarThreeProjectBinding) binding).scrollBinding.setMarketMore(cqMarketMore);
         }else if(!TextUtils.isEmpty(pageType) && pageType.equals("4")){
            ((MarFourProjectBinding) binding).setMarketMore(cqMarketMore);
            ((MarFourProjectBinding) binding).scrollBinding.setMarketMore(cqMarketMore);
         }else if(!TextUtils.isEmpty(pageType) && pageType.equals("5")){
            ((MarFiveProjectBinding) binding).setMarketMore(cqMarketMore);
            ((MarFiveProjectBinding) binding).scrollBinding.setMarketMore(cqMarketMore);
         }
      });
   }

   @Override
   protected int getNavigationIconRes() {
      return R.drawable.vc_back_black;
   }

   @Override
   protected int getTitleRes() {
      return R.string.mar_par_info;
   }

   protected MarProjectVM obtainViewModel() {
      return ViewModelProviders.of(this).get(MarProjectVM.class);
   }


}
