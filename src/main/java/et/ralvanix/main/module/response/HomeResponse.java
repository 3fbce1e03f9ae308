/*
 * Holds the home screen reply and turns its sections into an ordered list of floors for display.
 * getFloors reads the nested Data payload and emits one FloorInfo for each non-null section,
 * tagging each floor with a type number that marks its kind.
 */
package et.ralvanix.main.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.main.module.bean.FloorInfo;
import et.ralvanix.main.module.bean.HomeAuctionInfo;
import et.ralvanix.module.bean.BannerInfo;
import et.ralvanix.module.bean.MenuInfo;
import et.ralvanix.module.bean.NewsInfo;
import et.ralvanix.module.bean.NoticeInfo;

import java.util.ArrayList;

public class HomeResponse extends BaseResponse<HomeResponse.Data> {


    /**
     * 获取楼层数据
     *
     * @return FloorInfo的集合
     */
    public ArrayList<FloorInfo> getFloors() {

        ArrayList<FloorInfo> list = new ArrayList<>();

        // With no payload the list stays empty. A null section is skipped, but an empty non-null
        // list still yields a floor; for example, data holding only banners and notice gives two
        // floors, typed 1 and 4, in that order.
        if (getData() != null) {
            if (getData().banners != null) {
                FloorInfo floor = new FloorInfo();
                floor.type = 1;
                floor.banners = getData().banners;
                list.add(floor);
            }

            if (getData().functions != null) {
                FloorInfo floor = new FloorInfo();
                floor.type = 2;
                floor.menus = getData().functions;
                list.add(floor);
            }

            if (getData().biddings != null) {
                FloorInfo floor = new FloorInfo();
                floor.type = 3;
                floor.auctions = getData().biddings;
                list.add(floor);
            }

            if (getData().notice != null) {
                FloorInfo floor = new FloorInfo();
                floor.type = 4;
                floor.notices = getData().notice;
                list.add(floor);
            }

            // The news floor is the only one filled from two lists, the news items and their own
            // banners, both read from the nested NewsData; either of them may be null.
            if (getData().newsIndexVo != null) {
                FloorInfo floor = new FloorInfo();
                floor.type = 5;
                floor.news = getData().newsIndexVo.newsList;
                floor.banners = getData().newsIndexVo.banners;
                list.add(floor);
            }

        }

        return list;
    }

    public class Data {
        //轮播图
        public ArrayList<BannerInfo> banners;
        //功能菜单
        public ArrayList<MenuInfo> functions;
        //最新动态
        public ArrayList<HomeAuctionInfo> biddings;
        //通知公告
        public ArrayList<NoticeInfo> notice;
        //新闻资讯
        public NewsData newsIndexVo;

        public class NewsData {
            //新闻资讯列表
            public ArrayList<NewsInfo> newsList;
            //新闻资讯广告
            public ArrayList<BannerInfo> banners;
        }
    }
}
