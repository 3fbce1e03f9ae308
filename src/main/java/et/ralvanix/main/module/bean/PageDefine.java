/*
 * Lists the app's top-level pages, each with a string id, a title string resource, an icon
 * drawable resource and a route path. getPageDefineById maps a stored id back to a constant and
 * defaults to HOME. The setters change fields on the shared enum constants, so a change is seen by
 * every user of that constant for the rest of the process.
 */
package et.ralvanix.main.module.bean;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import et.ralvanix.main.R;

public enum PageDefine {

    HOME("home", R.string.main_home,
            R.mipmap.main_home,
            "/main/home"),

    MARKET("market", R.string.main_market,
            R.mipmap.main_market,
            "/market/home"),

    AUCTION("auction", R.string.main_auction,
            R.mipmap.main_auction,
            "/auction/home"),

    ME("me", R.string.main_my,
            R.mipmap.main_my,
            "/personal/home");

    private String id;

    @StringRes
    private int title;
    @DrawableRes
    private int icon;
    private String aRouter;

    PageDefine(String id, int title, int icon, String aRouter) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.aRouter = aRouter;
    }

    public String getARouter() {
        return aRouter;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setaRouter(String aRouter) {
        this.aRouter = aRouter;
    }

    /**
     * Scans values() in declaration order; an unknown or null id returns HOME. For example,
     * "market" gives MARKET and "shop" gives HOME.
     */
    public static PageDefine getPageDefineById(String id) {
        PageDefine define = PageDefine.HOME;
        PageDefine[] pageDefines = PageDefine.values();
        for (PageDefine pageDefine : pageDefines) {
            if (pageDefine.id.equals(id)) {
                define = pageDefine;
                break;
            }
        }
        return define;
    }
}
