/*
 * Answers three kinds of data binding lookup from fixed tables: a switch of layout ids, a switch
 * of tag strings and an array of variable names. getDataBinder turns a layout resource id into a
 * binding object by passing the root view and the binding component to the static bind method of
 * that layout's binding class. getLayoutId turns a tag string of the form "layout/<layout name>_0"
 * into an R.layout value of the same kind that getDataBinder switches on. convertBrIdToString
 * turns a numeric variable id into its name by indexing an array that is built on first use. The
 * lookups share no state and need no call order; input that none of them knows gives null for a
 * binding or name and 0 for a layout id.
 */
package android.databinding;

import android.view.View;

import com.ralvanix.common.databinding.ActivitySplashBinding;
import com.ralvanix.common.databinding.AtyLoginBinding;
import com.ralvanix.common.databinding.AtyWebBrowserBinding;
import com.ralvanix.common.databinding.MarDlgSureBinding;
import com.ralvanix.et.R;

import et.ralvanix.auction.databinding.AtyEnrolmentEnterBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentResultBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeAllBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypeOwnerBinding;
import et.ralvanix.auction.databinding.AtyEnrolmentTypePersonalBinding;
import et.ralvanix.auction.databinding.AtyProjectDetailBinding;
import et.ralvanix.auction.databinding.AuctionBidDlItemBinding;
import et.ralvanix.auction.databinding.AuctionBidItemBinding;
import et.ralvanix.auction.databinding.AuctionBidPublishItemBinding;
import et.ralvanix.auction.databinding.AuctionProjectAuctionNoLoginBinding;
import et.ralvanix.auction.databinding.AuctionProjectAuctioningBinding;
import et.ralvanix.auction.databinding.AuctionProjectDealPriceBinding;
import et.ralvanix.auction.databinding.AuctionProjectDealPriceNoinlineBinding;
import et.ralvanix.auction.databinding.AuctionProjectEnrolmentNoLoginBinding;
import et.ralvanix.auction.databinding.AuctionProjectEnrolmentingBinding;
import et.ralvanix.auction.databinding.AuctionProjectInfoBinding;
import et.ralvanix.auction.databinding.AuctionProjectNoDealBinding;
import et.ralvanix.auction.databinding.AuctionProjectTitleBinding;
import et.ralvanix.auction.databinding.AuctionProjectTypeBinding;
import et.ralvanix.auction.databinding.AuctionPropertyDlItemBinding;
import et.ralvanix.auction.databinding.AuctionPropertyItemBinding;
import et.ralvanix.auction.databinding.AuctionPropertyPublishItemBinding;
import et.ralvanix.auction.databinding.DlgAuctionAutoBjBinding;
import et.ralvanix.auction.databinding.DlgAuctionBjBinding;
import et.ralvanix.auction.databinding.DlgSureBinding;
import et.ralvanix.auction.databinding.FrgAuctionBinding;
import et.ralvanix.auction.databinding.FrgAuctionEnrolmentBinding;
import et.ralvanix.auction.databinding.FrgAuctionInfoBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordHBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordHEmptyBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordHRecyclerviewBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordItemHBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordItemVBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordVBinding;
import et.ralvanix.auction.databinding.FrgAuctioningBinding;
import et.ralvanix.auction.databinding.FrgAuctioningEnrollItemBinding;
import et.ralvanix.auction.databinding.FrgAuctioningItemBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentAllBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentOwnerBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentPersonalBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentSuccessBinding;
import et.ralvanix.auction.databinding.FrgEnrolmentWaitingBinding;
import et.ralvanix.auction.databinding.ImageAddItemBinding;
import et.ralvanix.auction.databinding.ImageWithDelBinding;
import et.ralvanix.auction.databinding.RecyclerviewWhiteEmptyBinding;
import et.ralvanix.auction.databinding.SimpleListTemplateBinding;
import et.ralvanix.main.databinding.AtyMainBinding;
import et.ralvanix.main.databinding.AtyNewsBinding;
import et.ralvanix.main.databinding.AtySearchBinding;
import et.ralvanix.main.databinding.AtySearchGroupItemBinding;
import et.ralvanix.main.databinding.AtySearchItemBinding;
import et.ralvanix.main.databinding.FrgMainAuctionBinding;
import et.ralvanix.main.databinding.FrgMainAuctionItemBinding;
import et.ralvanix.main.databinding.FrgMainAuctionMoreItemBinding;
import et.ralvanix.main.databinding.FrgMainBinding;
import et.ralvanix.main.databinding.FrgMainMenuBinding;
import et.ralvanix.main.databinding.FrgMainMenuItemBinding;
import et.ralvanix.main.databinding.FrgMainNewsBinding;
import et.ralvanix.main.databinding.FrgMainNewsItemBinding;
import et.ralvanix.main.databinding.FrgMainNoticeBinding;
import et.ralvanix.main.databinding.FrgMainNoticeItemBinding;
import et.ralvanix.main.databinding.FrgMainTopBannerBinding;
import et.ralvanix.main.databinding.MainRecyclerviewWithEmptyBinding;
import et.ralvanix.main.databinding.MainSimpleListTemplateBinding;
import et.ralvanix.market.databinding.MarBjItemBinding;
import et.ralvanix.market.databinding.MarCollectDBinding;
import et.ralvanix.market.databinding.MarCollectDeItemBinding;
import et.ralvanix.market.databinding.MarDeDtlBinding;
import et.ralvanix.market.databinding.MarFiveProjectBinding;
import et.ralvanix.market.databinding.MarFiveProjectScrollBinding;
import et.ralvanix.market.databinding.MarFourProjectBinding;
import et.ralvanix.market.databinding.MarFourProjectScrollBinding;
import et.ralvanix.market.databinding.MarFrgAuctionEnrolmentBinding;
import et.ralvanix.market.databinding.MarFrgAuctioningBinding;
import et.ralvanix.market.databinding.MarFrgAuctioningItemBinding;
import et.ralvanix.market.databinding.MarFrgMarketBinding;
import et.ralvanix.market.databinding.MarFrgXqItemBinding;
import et.ralvanix.market.databinding.MarOneProjectBinding;
import et.ralvanix.market.databinding.MarOneProjectScrollBinding;
import et.ralvanix.market.databinding.MarPublishDeItemBinding;
import et.ralvanix.market.databinding.MarRecyclerviewWhiteEmptyBinding;
import et.ralvanix.market.databinding.MarThreeProjectBinding;
import et.ralvanix.market.databinding.MarThreeProjectScrollBinding;
import et.ralvanix.market.databinding.MarTwoProjectBinding;
import et.ralvanix.market.databinding.MarTwoProjectScrollBinding;
import et.ralvanix.market.databinding.MarZbItemBinding;
import et.ralvanix.personal.databinding.AtyPerSettingChildrenBinding;
import et.ralvanix.personal.databinding.PerAtySettingBinding;
import et.ralvanix.personal.databinding.PerUpdatePwdBinding;
import et.ralvanix.personal.databinding.PerUserInfoBinding;
import et.ralvanix.personal.databinding.PerlAtyRegisterBinding;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.databinding.PerlTopItemBinding;

/**
 * Package-private, so only code in the android.databinding package can reach it. It declares no
 * instance fields, so every result depends only on the arguments, and one instance answers exactly
 * as any other would.
 */
class DataBinderMapper {
    /**
     * The app's minimum SDK. ViewDataBinding reads it when it loads: 14 or more makes bindings keep
     * themselves on their root view under R.id.dataBinding rather than as the view's tag. A static
     * final int with a constant initializer is inlined into source code that reads it. Code
     * compiled against an older value keeps that value until it is rebuilt.
     */
    final static int TARGET_MIN_SDK = 14;

    /**
     * Does nothing and sets nothing, so there is no setup step and any lookup method may be called
     * first on a fresh instance.
     */
    public DataBinderMapper() {
    }

    // Creates the binding for the given layout id; null if the layout has no binding.
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Case labels in a Java switch must be compile-time constants, so every R.layout field
        // used here must be a static final constant; two layouts sharing one id value would not
        // compile, because case labels must differ. A layout that has a binding class but no case
        // here falls through to the null below, so adding a layout with a binding needs a new case
        // in this switch.
        switch (layoutId) {
                // Every case below follows one pattern: view and bindingComponent go through
                // unchanged, and the result is whatever the generated class's bind method returns.
                // This method does not check that view was inflated from the layout that layoutId
                // names, so the caller must pass a matching pair.
                case R.layout.activity_splash:
                    // Layout ids all come from the single R class imported from com.ralvanix.et,
                    // while the binding classes come from the common, auction, main, market and
                    // personal packages; this switch is where each id meets its class.
                    // ActivitySplashBinding is one of the common-package classes.
                    return ActivitySplashBinding.bind(view, bindingComponent);
                case R.layout.aty_enrolment_enter:
                    return AtyEnrolmentEnterBinding.bind(view, bindingComponent);
                case R.layout.aty_enrolment_result:
                    return AtyEnrolmentResultBinding.bind(view, bindingComponent);
                case R.layout.aty_enrolment_type:
                    return AtyEnrolmentTypeBinding.bind(view, bindingComponent);
                case R.layout.aty_enrolment_type_all:
                    return AtyEnrolmentTypeAllBinding.bind(view, bindingComponent);
                case R.layout.aty_enrolment_type_owner:
                    return AtyEnrolmentTypeOwnerBinding.bind(view, bindingComponent);
                case R.layout.aty_enrolment_type_personal:
                    return AtyEnrolmentTypePersonalBinding.bind(view, bindingComponent);
                case R.layout.aty_login:
                    // AtyLoginBinding comes from the common package, unlike most of the aty_
                    // layouts around it, which bind through auction, main or personal classes.
                    return AtyLoginBinding.bind(view, bindingComponent);
                case R.layout.aty_main:
                    return AtyMainBinding.bind(view, bindingComponent);
                case R.layout.aty_news:
                    return AtyNewsBinding.bind(view, bindingComponent);
                case R.layout.aty_per_setting_children:
                    // This aty_ layout binds through a class in the personal package, so a change
                    // to it must be made in that package's generated binding rather than alongside
                    // the other aty_ screens.
                    return AtyPerSettingChildrenBinding.bind(view, bindingComponent);
                case R.layout.aty_project_detail:
                    return AtyProjectDetailBinding.bind(view, bindingComponent);
                case R.layout.aty_search:
                    return AtySearchBinding.bind(view, bindingComponent);
                case R.layout.aty_search_group_item:
                    return AtySearchGroupItemBinding.bind(view, bindingComponent);
                case R.layout.aty_search_item:
                    return AtySearchItemBinding.bind(view, bindingComponent);
                case R.layout.aty_web_browser:
                    // AtyWebBrowserBinding, like the splash and login bindings, is imported from
                    // the common package.
                    return AtyWebBrowserBinding.bind(view, bindingComponent);
                case R.layout.auction_bid_dl_item:
                    return AuctionBidDlItemBinding.bind(view, bindingComponent);
                case R.layout.auction_bid_item:
                    return AuctionBidItemBinding.bind(view, bindingComponent);
                case R.layout.auction_bid_publish_item:
                    return AuctionBidPublishItemBinding.bind(view, bindingComponent);
                case R.layout.auction_project_auction_no_login:
                    return AuctionProjectAuctionNoLoginBinding.bind(view, bindingComponent);
                case R.layout.auction_project_auctioning:
                    return AuctionProjectAuctioningBinding.bind(view, bindingComponent);
                case R.layout.auction_project_deal_price:
                    return AuctionProjectDealPriceBinding.bind(view, bindingComponent);
                case R.layout.auction_project_deal_price_noinline:
                    return AuctionProjectDealPriceNoinlineBinding.bind(view, bindingComponent);
                case R.layout.auction_project_enrolment_no_login:
                    return AuctionProjectEnrolmentNoLoginBinding.bind(view, bindingComponent);
                case R.layout.auction_project_enrolmenting:
                    return AuctionProjectEnrolmentingBinding.bind(view, bindingComponent);
                case R.layout.auction_project_info:
                    return AuctionProjectInfoBinding.bind(view, bindingComponent);
                case R.layout.auction_project_no_deal:
                    return AuctionProjectNoDealBinding.bind(view, bindingComponent);
                case R.layout.auction_project_title:
                    return AuctionProjectTitleBinding.bind(view, bindingComponent);
                case R.layout.auction_project_type:
                    return AuctionProjectTypeBinding.bind(view, bindingComponent);
                case R.layout.auction_property_dl_item:
                    return AuctionPropertyDlItemBinding.bind(view, bindingComponent);
                case R.layout.auction_property_item:
                    return AuctionPropertyItemBinding.bind(view, bindingComponent);
                case R.layout.auction_property_publish_item:
                    return AuctionPropertyPublishItemBinding.bind(view, bindingComponent);
                case R.layout.dlg_auction_auto_bj:
                    return DlgAuctionAutoBjBinding.bind(view, bindingComponent);
                case R.layout.dlg_auction_bj:
                    return DlgAuctionBjBinding.bind(view, bindingComponent);
                case R.layout.dlg_sure:
                    // dlg_sure and mar_dlg_sure are separate layouts with separate cases and
                    // binding classes; this one resolves to the auction package's DlgSureBinding.
                    return DlgSureBinding.bind(view, bindingComponent);
                case R.layout.frg_auction:
                    return FrgAuctionBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_enrolment:
                    return FrgAuctionEnrolmentBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_info:
                    return FrgAuctionInfoBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_record:
                    return FrgAuctionRecordBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_record_h:
                    // The _h and _v auction record layouts, their item layouts, and the empty and
                    // recycler-view variants of _h each have their own case, so each must be bound
                    // with the layout id it was actually inflated from.
                    return FrgAuctionRecordHBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_record_h_empty:
                    return FrgAuctionRecordHEmptyBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_record_h_recyclerview:
                    return FrgAuctionRecordHRecyclerviewBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_record_item_h:
                    return FrgAuctionRecordItemHBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_record_item_v:
                    return FrgAuctionRecordItemVBinding.bind(view, bindingComponent);
                case R.layout.frg_auction_record_v:
                    return FrgAuctionRecordVBinding.bind(view, bindingComponent);
                case R.layout.frg_auctioning:
                    return FrgAuctioningBinding.bind(view, bindingComponent);
                case R.layout.frg_auctioning_enroll_item:
                    return FrgAuctioningEnrollItemBinding.bind(view, bindingComponent);
                case R.layout.frg_auctioning_item:
                    return FrgAuctioningItemBinding.bind(view, bindingComponent);
                case R.layout.frg_enrolment_all:
                    return FrgEnrolmentAllBinding.bind(view, bindingComponent);
                case R.layout.frg_enrolment_owner:
                    return FrgEnrolmentOwnerBinding.bind(view, bindingComponent);
                case R.layout.frg_enrolment_personal:
                    return FrgEnrolmentPersonalBinding.bind(view, bindingComponent);
                case R.layout.frg_enrolment_success:
                    return FrgEnrolmentSuccessBinding.bind(view, bindingComponent);
                case R.layout.frg_enrolment_waiting:
                    return FrgEnrolmentWaitingBinding.bind(view, bindingComponent);
                case R.layout.frg_main:
                    return FrgMainBinding.bind(view, bindingComponent);
                case R.layout.frg_main_auction:
                    return FrgMainAuctionBinding.bind(view, bindingComponent);
                case R.layout.frg_main_auction_item:
                    return FrgMainAuctionItemBinding.bind(view, bindingComponent);
                case R.layout.frg_main_auction_more_item:
                    return FrgMainAuctionMoreItemBinding.bind(view, bindingComponent);
                case R.layout.frg_main_menu:
                    return FrgMainMenuBinding.bind(view, bindingComponent);
                case R.layout.frg_main_menu_item:
                    return FrgMainMenuItemBinding.bind(view, bindingComponent);
                case R.layout.frg_main_news:
                    return FrgMainNewsBinding.bind(view, bindingComponent);
                case R.layout.frg_main_news_item:
                    return FrgMainNewsItemBinding.bind(view, bindingComponent);
                case R.layout.frg_main_notice:
                    return FrgMainNoticeBinding.bind(view, bindingComponent);
                case R.layout.frg_main_notice_item:
                    return FrgMainNoticeItemBinding.bind(view, bindingComponent);
                case R.layout.frg_main_top_banner:
                    return FrgMainTopBannerBinding.bind(view, bindingComponent);
                case R.layout.image_add_item:
                    return ImageAddItemBinding.bind(view, bindingComponent);
                case R.layout.image_with_del:
                    return ImageWithDelBinding.bind(view, bindingComponent);
                case R.layout.main_recyclerview_with_empty:
                    // main_recyclerview_with_empty and main_simple_list_template bind through
                    // main-package classes, while recyclerview_white_empty and
                    // simple_list_template further down bind through auction-package classes; the
                    // similar names do not share a binding.
                    return MainRecyclerviewWithEmptyBinding.bind(view, bindingComponent);
                case R.layout.main_simple_list_template:
                    return MainSimpleListTemplateBinding.bind(view, bindingComponent);
                case R.layout.mar_bj_item:
                    return MarBjItemBinding.bind(view, bindingComponent);
                case R.layout.mar_collect_d:
                    return MarCollectDBinding.bind(view, bindingComponent);
                case R.layout.mar_collect_de_item:
                    return MarCollectDeItemBinding.bind(view, bindingComponent);
                case R.layout.mar_de_dtl:
                    return MarDeDtlBinding.bind(view, bindingComponent);
                case R.layout.mar_dlg_sure:
                    // mar_dlg_sure is the only mar_ layout whose binding class comes from the
                    // common package; every other mar_ case imports its class from the market
                    // package.
                    return MarDlgSureBinding.bind(view, bindingComponent);
                case R.layout.mar_five_project:
                    // The one through five project layouts each come in a plain and a _scroll
                    // form, and each of the ten has its own case and binding class, so a view from
                    // the _scroll layout must be passed with the _scroll id.
                    return MarFiveProjectBinding.bind(view, bindingComponent);
                case R.layout.mar_five_project_scroll:
                    return MarFiveProjectScrollBinding.bind(view, bindingComponent);
                case R.layout.mar_four_project:
                    return MarFourProjectBinding.bind(view, bindingComponent);
                case R.layout.mar_four_project_scroll:
                    return MarFourProjectScrollBinding.bind(view, bindingComponent);
                case R.layout.mar_frg_auction_enrolment:
                    return MarFrgAuctionEnrolmentBinding.bind(view, bindingComponent);
                case R.layout.mar_frg_auctioning:
                    return MarFrgAuctioningBinding.bind(view, bindingComponent);
                case R.layout.mar_frg_auctioning_item:
                    return MarFrgAuctioningItemBinding.bind(view, bindingComponent);
                case R.layout.mar_frg_market:
                    return MarFrgMarketBinding.bind(view, bindingComponent);
                case R.layout.mar_frg_xq_item:
                    return MarFrgXqItemBinding.bind(view, bindingComponent);
                case R.layout.mar_one_project:
                    return MarOneProjectBinding.bind(view, bindingComponent);
                case R.layout.mar_one_project_scroll:
                    return MarOneProjectScrollBinding.bind(view, bindingComponent);
                case R.layout.mar_publish_de_item:
                    return MarPublishDeItemBinding.bind(view, bindingComponent);
                case R.layout.mar_recyclerview_white_empty:
                    // mar_recyclerview_white_empty is distinct from recyclerview_white_empty
                    // below: this one binds through the market package, the other through the
                    // auction package.
                    return MarRecyclerviewWhiteEmptyBinding.bind(view, bindingComponent);
                case R.layout.mar_three_project:
                    return MarThreeProjectBinding.bind(view, bindingComponent);
                case R.layout.mar_three_project_scroll:
                    return MarThreeProjectScrollBinding.bind(view, bindingComponent);
                case R.layout.mar_two_project:
                    return MarTwoProjectBinding.bind(view, bindingComponent);
                case R.layout.mar_two_project_scroll:
                    return MarTwoProjectScrollBinding.bind(view, bindingComponent);
                case R.layout.mar_zb_item:
                    return MarZbItemBinding.bind(view, bindingComponent);
                case R.layout.per_aty_setting:
                    return PerAtySettingBinding.bind(view, bindingComponent);
                case R.layout.per_update_pwd:
                    return PerUpdatePwdBinding.bind(view, bindingComponent);
                case R.layout.per_user_info:
                    return PerUserInfoBinding.bind(view, bindingComponent);
                case R.layout.perl_aty_register:
                    return PerlAtyRegisterBinding.bind(view, bindingComponent);
                case R.layout.perl_frg_mine:
                    return PerlFrgMineBinding.bind(view, bindingComponent);
                case R.layout.perl_top_item:
                    return PerlTopItemBinding.bind(view, bindingComponent);
                case R.layout.recyclerview_white_empty:
                    // The last two cases bind through auction-package classes despite carrying no
                    // auction prefix in their layout names.
                    return RecyclerviewWhiteEmptyBinding.bind(view, bindingComponent);
                case R.layout.simple_list_template:
                    return SimpleListTemplateBinding.bind(view, bindingComponent);
        }
        // Reached for any layoutId without a case, for example 0 or the id of a layout that has no
        // binding class. No exception is thrown, so callers must test for null before using the
        // binding.
        return null;
    }

    /**
     * Returns null for every argument, including a valid layout id and a non-empty view array, so
     * no layout is bound from several root views through this overload.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
        int layoutId) {
        return null;
    }

    // Maps a layout tag to its layout id; 0 if the tag is null or unknown.
    int getLayoutId(String tag) {
        // A switch on a String throws NullPointerException when the value is null, so this check
        // is what turns a missing tag into the 0 result instead of a crash.
        if (tag == null) {
            return 0;
        }
        // A String switch compares the whole tag with equals after matching its hash code, so the
        // order of cases below has no effect on the result and only an exact, case-sensitive match
        // counts. For example, "layout/aty_login_0" returns R.layout.aty_login, while
        // "layout/aty_login", "Layout/aty_login_0" or "layout/aty_login_1" all reach the return 0
        // at the end.
        switch (tag) {
            // Each tag below is "layout/" plus a layout name plus "_0", and maps to the R.layout
            // field of that same name, which is also a case in getDataBinder; a new tag for a new
            // layout should keep that pairing so the two lookups agree.
            case "layout/mar_three_project_scroll_0":
                return R.layout.mar_three_project_scroll;
            case "layout/mar_dlg_sure_0":
                // The tag names the layout only, not the package of its binding class, so this
                // entry looks like the market ones even though getDataBinder binds mar_dlg_sure
                // through the common package.
                return R.layout.mar_dlg_sure;
            case "layout/auction_project_auction_no_login_0":
                return R.layout.auction_project_auction_no_login;
            case "layout/mar_frg_auctioning_item_0":
                return R.layout.mar_frg_auctioning_item;
            case "layout/aty_enrolment_enter_0":
                return R.layout.aty_enrolment_enter;
            case "layout/image_add_item_0":
                return R.layout.image_add_item;
            case "layout/aty_project_detail_0":
                return R.layout.aty_project_detail;
            case "layout/frg_main_top_banner_0":
                return R.layout.frg_main_top_banner;
            case "layout/aty_login_0":
                return R.layout.aty_login;
            case "layout/frg_auction_record_h_0":
                return R.layout.frg_auction_record_h;
            case "layout/frg_auction_record_v_0":
                return R.layout.frg_auction_record_v;
            case "layout/frg_auction_record_item_h_0":
                return R.layout.frg_auction_record_item_h;
            case "layout/frg_auction_record_item_v_0":
                return R.layout.frg_auction_record_item_v;
            case "layout/per_update_pwd_0":
                return R.layout.per_update_pwd;
            case "layout/frg_enrolment_owner_0":
                return R.layout.frg_enrolment_owner;
            case "layout/mar_five_project_scroll_0":
                return R.layout.mar_five_project_scroll;
            case "layout/perl_frg_mine_0":
                return R.layout.perl_frg_mine;
            case "layout/auction_project_deal_price_noinline_0":
                return R.layout.auction_project_deal_price_noinline;
            case "layout/auction_project_enrolment_no_login_0":
                return R.layout.auction_project_enrolment_no_login;
            case "layout/auction_project_auctioning_0":
                return R.layout.auction_project_auctioning;
            case "layout/mar_two_project_scroll_0":
                return R.layout.mar_two_project_scroll;
            case "layout/main_simple_list_template_0":
                return R.layout.main_simple_list_template;
            case "layout/frg_main_auction_0":
                return R.layout.frg_main_auction;
            case "layout/aty_enrolment_type_owner_0":
                return R.layout.aty_enrolment_type_owner;
            case "layout/frg_auctioning_0":
                return R.layout.frg_auctioning;
            case "layout/image_with_del_0":
                return R.layout.image_with_del;
            case "layout/aty_enrolment_type_personal_0":
                return R.layout.aty_enrolment_type_personal;
            case "layout/mar_five_project_0":
                return R.layout.mar_five_project;
            case "layout/frg_auction_0":
                return R.layout.frg_auction;
            case "layout/frg_main_auction_more_item_0":
                return R.layout.frg_main_auction_more_item;
            case "layout/frg_enrolment_personal_0":
                return R.layout.frg_enrolment_personal;
            case "layout/main_recyclerview_with_empty_0":
                return R.layout.main_recyclerview_with_empty;
            case "layout/aty_per_setting_children_0":
                return R.layout.aty_per_setting_children;
            case "layout/auction_bid_publish_item_0":
                return R.layout.auction_bid_publish_item;
            case "layout/frg_auctioning_item_0":
                return R.layout.frg_auctioning_item;
            case "layout/frg_auction_record_h_empty_0":
                return R.layout.frg_auction_record_h_empty;
            case "layout/frg_enrolment_waiting_0":
                return R.layout.frg_enrolment_waiting;
            case "layout/auction_property_item_0":
                return R.layout.auction_property_item;
            case "layout/mar_four_project_0":
                return R.layout.mar_four_project;
            case "layout/dlg_auction_bj_0":
                return R.layout.dlg_auction_bj;
            case "layout/frg_main_notice_item_0":
                return R.layout.frg_main_notice_item;
            case "layout/frg_auction_record_h_recyclerview_0":
                return R.layout.frg_auction_record_h_recyclerview;
            case "layout/recyclerview_white_empty_0":
                return R.layout.recyclerview_white_empty;
            case "layout/perl_top_item_0":
                return R.layout.perl_top_item;
            case "layout/frg_auctioning_enroll_item_0":
                return R.layout.frg_auctioning_enroll_item;
            case "layout/mar_two_project_0":
                return R.layout.mar_two_project;
            case "layout/auction_bid_dl_item_0":
                return R.layout.auction_bid_dl_item;
            case "layout/dlg_sure_0":
                return R.layout.dlg_sure;
            case "layout/perl_aty_register_0":
                return R.layout.perl_aty_register;
            case "layout/aty_search_item_0":
                return R.layout.aty_search_item;
            case "layout/aty_main_0":
                return R.layout.aty_main;
            case "layout/aty_news_0":
                return R.layout.aty_news;
            case "layout/frg_main_menu_0":
                return R.layout.frg_main_menu;
            case "layout/frg_auction_info_0":
                return R.layout.frg_auction_info;
            case "layout/per_aty_setting_0":
                return R.layout.per_aty_setting;
            case "layout/frg_main_news_0":
                return R.layout.frg_main_news;
            case "layout/mar_de_dtl_0":
                return R.layout.mar_de_dtl;
            case "layout/mar_frg_xq_item_0":
                return R.layout.mar_frg_xq_item;
            case "layout/aty_web_browser_0":
                return R.layout.aty_web_browser;
            case "layout/mar_zb_item_0":
                return R.layout.mar_zb_item;
            case "layout/mar_frg_auctioning_0":
                return R.layout.mar_frg_auctioning;
            case "layout/frg_main_auction_item_0":
                return R.layout.frg_main_auction_item;
            case "layout/auction_property_dl_item_0":
                return R.layout.auction_property_dl_item;
            case "layout/frg_main_notice_0":
                return R.layout.frg_main_notice;
            case "layout/frg_main_news_item_0":
                return R.layout.frg_main_news_item;
            case "layout/auction_project_deal_price_0":
                return R.layout.auction_project_deal_price;
            case "layout/frg_main_menu_item_0":
                return R.layout.frg_main_menu_item;
            case "layout/auction_project_title_0":
                return R.layout.auction_project_title;
            case "layout/frg_enrolment_all_0":
                return R.layout.frg_enrolment_all;
            case "layout/mar_one_project_0":
                return R.layout.mar_one_project;
            case "layout/frg_auction_record_0":
                return R.layout.frg_auction_record;
            case "layout/simple_list_template_0":
                return R.layout.simple_list_template;
            case "layout/mar_one_project_scroll_0":
                return R.layout.mar_one_project_scroll;
            case "layout/auction_property_publish_item_0":
                return R.layout.auction_property_publish_item;
            case "layout/mar_four_project_scroll_0":
                return R.layout.mar_four_project_scroll;
            case "layout/frg_auction_enrolment_0":
                return R.layout.frg_auction_enrolment;
            case "layout/dlg_auction_auto_bj_0":
                return R.layout.dlg_auction_auto_bj;
            case "layout/frg_main_0":
                return R.layout.frg_main;
            case "layout/mar_frg_auction_enrolment_0":
                return R.layout.mar_frg_auction_enrolment;
            case "layout/frg_enrolment_success_0":
                return R.layout.frg_enrolment_success;
            case "layout/auction_project_enrolmenting_0":
                return R.layout.auction_project_enrolmenting;
            case "layout/auction_project_no_deal_0":
                return R.layout.auction_project_no_deal;
            case "layout/auction_bid_item_0":
                return R.layout.auction_bid_item;
            case "layout/mar_collect_de_item_0":
                return R.layout.mar_collect_de_item;
            case "layout/auction_project_info_0":
                return R.layout.auction_project_info;
            case "layout/mar_collect_d_0":
                return R.layout.mar_collect_d;
            case "layout/mar_bj_item_0":
                return R.layout.mar_bj_item;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/per_user_info_0":
                return R.layout.per_user_info;
            case "layout/aty_enrolment_result_0":
                return R.layout.aty_enrolment_result;
            case "layout/auction_project_type_0":
                return R.layout.auction_project_type;
            case "layout/mar_publish_de_item_0":
                return R.layout.mar_publish_de_item;
            case "layout/aty_enrolment_type_0":
                return R.layout.aty_enrolment_type;
            case "layout/mar_three_project_0":
                return R.layout.mar_three_project;
            case "layout/mar_frg_market_0":
                return R.layout.mar_frg_market;
            case "layout/aty_search_0":
                return R.layout.aty_search;
            case "layout/aty_enrolment_type_all_0":
                return R.layout.aty_enrolment_type_all;
            case "layout/aty_search_group_item_0":
                return R.layout.aty_search_group_item;
            case "layout/mar_recyclerview_white_empty_0":
                return R.layout.mar_recyclerview_white_empty;
        }
        // Reached for any non-null tag without a case, including an empty string. Generated
        // Android resource ids are never 0, so 0 cannot be mistaken for a real layout id and
        // callers can test for it.
        return 0;
    }

    // Maps a BR variable id to its name; null for an id no variable has.
    String convertBrIdToString(int id) {
        // Guards both ends of the array: without it a negative id or one past the end would throw
        // ArrayIndexOutOfBoundsException. The array holds 44 entries, indexes 0 to 43, so id 43
        // returns "zbBean", while 44 and -1 both return null here. This line also reads sKeys, so
        // the first call to this method is what makes Java initialise InnerBrLookup and build the
        // array.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // A slot inside the range can itself be null, so null also comes back for ids 29, 31 and
        // 38 even though they pass the range check. For example, id 28 returns "xqMarket", id 29
        // returns null and id 30 returns "propertyInfo".
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The names of the ids in et.ralvanix.personal.BR, indexed by id. Ids no variable uses hold
     * null. An id added to BR needs its name here at the same index.
     */
    private static class InnerBrLookup {
        /**
         * The array index is the variable id, so entries must stay in id order: "_all" is id 0,
         * "activity" is 1, and so on up to "zbBean" at 43. Inserting or removing an entry shifts
         * every later name to the wrong id, so a gap must stay as a null entry. Kept in a nested
         * class so the array is built only when it is first read, not when DataBinderMapper itself
         * loads.
         */
        static String[] sKeys = new String[]{
            "_all",
            "activity",
            "auctionVM",
            "auctionInfo",
            "backClickListener",
            "secondImageAdapter",
            "bean",
            "file",
            "cancelText",
            "commonVM",
            "contentText",
            "resultInfo",
            "enrolmentVM",
            "isLx",
            "imageAdapter",
            "info",
            "clickListener",
            "vm",
            "mainVM",
            "demand",
            "marDemandBean",
            "market",
            "marketMore",
            "marketVM",
            "projectVM",
            "newsInfo",
            "noticeInfo",
            "perUserInfoVM",
            "xqMarket",
            null,
            "propertyInfo",
            null,
            "propertyVM",
            "searchGroupInfo",
            "confirmText",
            "textValue",
            "topIcon",
            "menuInfo",
            null,
            "registerVM",
            "viewModel",
            "title",
            "marketDtl",
            "zbBean"};
    }
}
