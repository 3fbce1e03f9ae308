/*
 * Carries one home-page section: an int type from the TYPE_ constants plus one public list per
 * kind of content, any of which may be null.
 */
package et.ralvanix.main.module.bean;

import com.ralvanix.api.model.bean.IBaseBean;

import et.ralvanix.module.bean.BannerInfo;
import et.ralvanix.module.bean.MenuInfo;
import et.ralvanix.module.bean.NewsInfo;
import et.ralvanix.module.bean.NoticeInfo;

import java.util.ArrayList;

public class FloorInfo implements IBaseBean {

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_MENU = 2;
    public static final int TYPE_AUCTION = 3;
    public static final int TYPE_NOTICE = 4;
    public static final int TYPE_NEWS = 5;

    public int type;

    public ArrayList<BannerInfo> banners;


    //菜单 下辖各个二级目录
    public ArrayList<MenuInfo> menus;

    //限时拍卖
    public ArrayList<HomeAuctionInfo> auctions;

    //一个任务通知
    public ArrayList<NoticeInfo> notices;

    public ArrayList<NewsInfo> news;


    /**
     * Reports every pair as different, so a diff that relies on it treats each section as changed.
     */
    @Override
    public boolean areContentsTheSame(Object o) {
        return false;
    }
}
