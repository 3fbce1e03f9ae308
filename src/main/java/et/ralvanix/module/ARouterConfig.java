/*
 * Holds the route path strings and a few type codes shared between modules, with one nested class
 * per feature area. Screens register under these paths with ARouter's Route annotation, and
 * callers navigate with the same constants, so both ends read the one value. Every path has two
 * segments, and ARouter takes the first segment as the route group.
 */
package et.ralvanix.module;

public class ARouterConfig {

    // 主页
    public static class Main {
        /**
         * Each path must stay unique across all the nested classes, because navigation finds a
         * screen by this string alone.
         */
        public static final String MAIN = "/main/index";                    //程序主页
        public static final String SEARCH = "/main/seacrh";                 //搜索
        public static final String SEARCH_MORE = "/main/seacrhMore";                 //更多搜索
        public static final String NOTICE = "/main/notice";                 //公告
        public static final String HOME = "/main/home";                     //首页
        public static final String NEWS = "/main/news";                     //新闻
        public static final String NEWS_FRG = "/main/newsFrg";                     //新闻

    }

    // 竞拍
    public static class Auction {
        public static final String HOME = "/auction/home";                        // 首页
        public static final String ENROLMENT = "/auction/enrolment";              // 报名
        public static final String ENROLMENT_ENTER = "/auction/enrolmentEnter";   // 报名结果录入
        public static final String ENROLMENT_RESULT = "/auction/enrolmentResult"; // 录入结果展示
        public static final String ACUTION_LIST = "/auction/list";                // 竞拍的资产详情列表
        public static final String AUCTION_RECORD = "/auction/record";            // 竞拍记录


        /**
         * These are distinct int codes from 1 to 6, kept apart from the path strings. Anything
         * that compares them by value depends on them keeping their numbers.
         */
        public static final int TYPE_MINE_ENROLMENT = 1;              // 查询我的报名
        public static final int TYPE_MIME_AUCTION = 2;                // 查询我的竞拍详情列表
        public static final int TYPE_MIME_PUBLISH_AUCTION = 3;        // 查询我发布的项目
        public static final int TYPE_MIME_PUBLISH_AUCTION_INFO = 4;   // 查询我发布的项目内详细资产列表
        public static final int TYPE_COLLECT_AUCTION = 5;             // 跳转竞拍收藏列表
        public static final int TYPE_COLLECT_AUCTION_INFO = 6;        // 跳转竞拍收藏详细列表




        public static final String ACUTION_DETAIL = "/auction/detail";   // 竞拍详情
        /**
         * A plain key string rather than a path, so it does not follow the two-segment form.
         */
        public static final String ACUTION_TYPE_NAME = "TYPE";              // 竞拍种类的名称
    }

    // 市场
    public static class Market {
        public static final String HOME = "/market/home";   // 首页

        /**
         * These two paths have no comment. They use the same /market/ group as HOME.
         */
        public static final String MARKET_BJ_LIST = "/market/bj_list";
        public static final String MARKET_ZB_LIST = "/market/zb_list";
        //需求详情
        public static final String MARKET_XQ_DTL = "/market/xq_dtl";
        //收藏详情
        public static final String MARKET_COLLECT_XQ = "/market/collect_xq";
        //项目信息
        public static final String MARKET_PROJECT_INFO = "/market/project";

    }

    /**
     * The paths in this class share the /personal/ group.
     */
    public static class Personal {
        public static final String PERSONAL_HOME = "/personal/home";   // 首页
        public static final String PERSONAL_REGISTER = "/personal/register";   // 注册

        public static final String PERSONAL_USERINFO = "/personal/userinfo";   // 个人信息
        public static final String PERSONAL_UPDATEPWD = "/personal/updatepwd";   // 更改密码


    }
}
