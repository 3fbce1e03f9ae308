/*
 * Stand-in for the app's backend server: the in-memory state of the stand-in server
 * (stubserver.StubServer) used for running and testing the app here. It is seeded from
 * stubs/server/stubserver/seed.json and every response is computed from this state.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** All mutable state of the stand-in server. Callers synchronize on the instance. */
final class Store {
    static final String[] TIME_KEYS = {"pub", "ls", "le", "bs", "be", "at", "regTime"};

    final String base;
    final long startMs = System.currentTimeMillis();
    final JSONObject version, pages, sellTypes;
    final List<JSONObject> areas, types, banners, menus, newsBanners, cols, news, notices;
    final List<JSONObject> lands, demands, users, enrolls, bids, collects;
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 10000;

    Store(String seedText, String base) {
        this.base = base;
        JSONObject seed = JSON.parseObject(seedText.replace("{base}", base));
        version = seed.getJSONObject("version");
        pages = seed.getJSONObject("pages");
        sellTypes = seed.getJSONObject("sellTypes");
        areas = rows(seed, "areas");
        types = rows(seed, "types");
        banners = rows(seed, "banners");
        menus = rows(seed, "menus");
        newsBanners = rows(seed, "newsBanners");
        cols = rows(seed, "cols");
        news = rows(seed, "news");
        notices = rows(seed, "notices");
        demands = rows(seed, "demands");
        users = rows(seed, "users");
        enrolls = rows(seed, "enrolls");
        bids = rows(seed, "bids");
        collects = rows(seed, "collects");
        lands = new ArrayList<>();
        JSONObject defaults = seed.getJSONObject("landDefaults");
        for (JSONObject row : rows(seed, "lands")) {
            JSONObject land = new JSONObject();
            land.putAll(defaults);
            land.putAll(row);
            absolute(land);
            lands.add(land);
        }
        for (JSONObject bid : bids) bid.put("price", bid.getBigDecimal("price"));
        for (JSONObject e : enrolls) fillEnrollDefaults(e);
    }

    private List<JSONObject> rows(JSONObject seed, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray arr = seed.getJSONArray(key);
        if (arr != null) {
            for (int i = 0; i < arr.size(); i++) {
                JSONObject row = arr.getJSONObject(i);
                absolute(row);
                out.add(row);
            }
        }
        return out;
    }

    /** Turns minute offsets ("pub", "ls", ...) into absolute epoch millis ("pubMs", "lsMs", ...). */
    private void absolute(JSONObject row) {
        for (String k : TIME_KEYS) {
            Long minutes = row.getLong(k);
            if (minutes != null) row.put(k + "Ms", startMs + minutes * 60000L);
        }
    }

    /** Seeded enrolments only name the user; the form fields come from the user's profile. */
    private void fillEnrollDefaults(JSONObject e) {
        JSONObject u = userById(e.getLongValue("userId"));
        putIfAbsent(e, "enrollType", "1");
        putIfAbsent(e, "enrollName", u.getString("realName"));
        putIfAbsent(e, "biddingCard", u.getString("idcardNo"));
        putIfAbsent(e, "contactPhone", u.getString("telephone"));
        putIfAbsent(e, "openingBank", u.getString("openingBank"));
        putIfAbsent(e, "accountNumber", u.getString("accountNumber"));
        putIfAbsent(e, "identityPicUrls", "img/idcard-front.png,img/idcard-back.png");
        putIfAbsent(e, "depositPicUrls", "img/deposit.png");
        putIfAbsent(e, "picServerUrl", base);
    }

    private static void putIfAbsent(JSONObject o, String k, Object v) {
        if (o.get(k) == null) o.put(k, v);
    }

    synchronized long newId() {
        return ++nextId;
    }

    String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    // ---------------------------------------------------------------- time

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(Long ms) {
        return ms == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String fmtNow() {
        return fmt(now());
    }

    // ---------------------------------------------------------------- lookups

    JSONObject userById(long id) {
        for (JSONObject u : users) if (u.getLongValue("userId") == id) return u;
        return null;
    }

    JSONObject userByPhone(String phone) {
        for (JSONObject u : users) if (u.getString("telephone").equals(phone)) return u;
        return null;
    }

    JSONObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    JSONObject land(long id) {
        for (JSONObject l : lands) if (l.getLongValue("landId") == id) return l;
        return null;
    }

    JSONObject demand(long id) {
        for (JSONObject d : demands) if (d.getLongValue("reqId") == id) return d;
        return null;
    }

    JSONObject enroll(long id) {
        for (JSONObject e : enrolls) if (e.getLongValue("enrollId") == id) return e;
        return null;
    }

    JSONObject area(String areaId) {
        for (JSONObject a : areas) if (a.getString("areaId").equals(areaId)) return a;
        return null;
    }

    JSONObject type(String code) {
        for (JSONObject t : types) if (t.getString("ncqTypeCode").equals(code)) return t;
        return null;
    }

    String typeName(String code) {
        JSONObject t = type(code);
        return t == null ? "" : t.getString("ncqTypeName");
    }

    String sellTypeName(String code) {
        return sellTypes.getString(code);
    }

    /** Town, county, city, province of a town id, from the area tree. */
    List<JSONObject> areaChain(String townId) {
        List<JSONObject> chain = new ArrayList<>();
        for (JSONObject a = area(townId); a != null; a = area(a.getString("pid"))) chain.add(a);
        return chain;
    }

    JSONObject areaLevel(String townId, int levelFromTop) {
        List<JSONObject> chain = areaChain(townId);
        int i = chain.size() - 1 - levelFromTop;
        return i >= 0 && i < chain.size() ? chain.get(i) : null;
    }

    long areaNumber(String townId, int levelFromTop) {
        JSONObject a = areaLevel(townId, levelFromTop);
        return a == null ? 0 : a.getLongValue("id");
    }

    /** County + town name, e.g. "汇川区高坪镇". */
    String location(String townId) {
        JSONObject county = areaLevel(townId, 2), town = areaLevel(townId, 3);
        return (county == null ? "" : county.getString("name")) + (town == null ? "" : town.getString("name"));
    }

    /** Full address, e.g. "贵州省遵义市汇川区高坪镇". */
    String address(String townId) {
        StringBuilder sb = new StringBuilder();
        List<JSONObject> chain = areaChain(townId);
        for (int i = chain.size() - 1; i >= 0; i--) sb.append(chain.get(i).getString("name"));
        return sb.toString();
    }

    /** True when the row's town (or the county above it) is one of the comma-separated area ids. */
    boolean inAreas(String townId, String areaIds) {
        if (areaIds == null || areaIds.trim().isEmpty()) return true;
        for (String id : areaIds.split(",")) {
            for (JSONObject a : areaChain(townId)) if (a.getString("areaId").equals(id.trim())) return true;
        }
        return false;
    }

    static boolean inCodes(String code, String codes) {
        if (codes == null || codes.trim().isEmpty()) return true;
        for (String c : codes.split(",")) if (c.trim().equals(code)) return true;
        return false;
    }

    String abs(String url) {
        if (url == null || url.isEmpty()) return url;
        return url.startsWith("http://") || url.startsWith("https://") ? url : base + url;
    }

    List<String> landImages(JSONObject land) {
        List<String> out = new ArrayList<>();
        long id = land.getLongValue("landId");
        out.add(base + "img/land" + id + "-1.png");
        out.add(base + "img/land" + id + "-2.png");
        return out;
    }

    // ---------------------------------------------------------------- auctions

    /** biddingStatus: "0" wait enrol, "1" enrolling, "2" wait auction, "3" auctioning, "5" deal, "6" no deal, "4" ended. */
    String biddingStatus(JSONObject land) {
        long now = now();
        Long ls = land.getLong("lsMs"), le = land.getLong("leMs"), bs = land.getLong("bsMs"), be = land.getLong("beMs");
        if (ls != null && now < ls) return "0";
        if (le != null && now < le) return "1";
        if (bs == null || be == null) return "4";
        if (now < bs) return "2";
        if (now < be) return "3";
        return topBid(land.getLongValue("landId")) != null ? "5" : "6";
    }

    /** Milliseconds until the end of the current phase (enrolment, waiting, bidding); 0 once over. */
    long remainMs(JSONObject land) {
        String st = biddingStatus(land);
        String key = "0".equals(st) ? "lsMs" : "1".equals(st) ? "leMs" : "2".equals(st) ? "bsMs" : "beMs";
        Long end = land.getLong(key);
        return end == null ? 0 : Math.max(0, end - now());
    }

    List<JSONObject> bidsOf(long landId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : bids) if (b.getLongValue("landId") == landId) out.add(b);
        out.sort((a, b) -> Long.compare(b.getLongValue("atMs"), a.getLongValue("atMs")));
        return out; // newest first
    }

    JSONObject topBid(long landId) {
        JSONObject top = null;
        for (JSONObject b : bids) {
            if (b.getLongValue("landId") != landId) continue;
            if (top == null || b.getBigDecimal("price").compareTo(top.getBigDecimal("price")) > 0) top = b;
        }
        return top;
    }

    /** Current price: highest bid, or the starting price when nobody has bid yet. */
    BigDecimal currentPrice(JSONObject land) {
        JSONObject top = topBid(land.getLongValue("landId"));
        return top != null ? top.getBigDecimal("price") : land.getBigDecimal("price");
    }

    BigDecimal userTopPrice(long landId, JSONObject user) {
        if (user == null) return null;
        BigDecimal best = null;
        for (JSONObject b : bids) {
            if (b.getLongValue("landId") != landId || b.getLongValue("userId") != user.getLongValue("userId")) continue;
            if (best == null || b.getBigDecimal("price").compareTo(best) > 0) best = b.getBigDecimal("price");
        }
        return best;
    }

    /** "0" not bid, "1" bid but outbid, "2" highest bidder. */
    String priceStatus(JSONObject land, JSONObject user) {
        long landId = land.getLongValue("landId");
        if (userTopPrice(landId, user) == null) return "0";
        return topBid(landId).getLongValue("userId") == user.getLongValue("userId") ? "2" : "1";
    }

    /** The user's latest enrolment for a land, or null. */
    JSONObject enrollOf(long landId, JSONObject user) {
        if (user == null) return null;
        JSONObject found = null;
        for (JSONObject e : enrolls) {
            if (e.getLongValue("landId") == landId && e.getLongValue("userId") == user.getLongValue("userId")) found = e;
        }
        return found;
    }

    /** Enrolled = an enrolment that is pending or approved. */
    boolean enrolled(long landId, JSONObject user) {
        JSONObject e = enrollOf(landId, user);
        return e != null && ("0".equals(e.getString("auditStatus")) || "1".equals(e.getString("auditStatus")));
    }

    int enrollCount(long landId) {
        int n = 0;
        for (JSONObject e : enrolls) if (e.getLongValue("landId") == landId) n++;
        return n;
    }

    // ---------------------------------------------------------------- favourites

    boolean collected(JSONObject user, String type, long id) {
        if (user == null) return false;
        for (JSONObject c : collects) {
            if (c.getLongValue("userId") == user.getLongValue("userId") && type.equals(c.getString("type"))
                    && c.getLongValue("id") == id) return true;
        }
        return false;
    }

    /** Ids the user collected of one type, newest first. */
    List<Long> collectedIds(JSONObject user, String type) {
        List<Long> out = new ArrayList<>();
        for (JSONObject c : collects) {
            if (c.getLongValue("userId") == user.getLongValue("userId") && type.equals(c.getString("type"))) {
                out.add(0, c.getLongValue("id"));
            }
        }
        return out;
    }

    void setCollected(JSONObject user, String type, long id, boolean on) {
        collects.removeIf(c -> c.getLongValue("userId") == user.getLongValue("userId")
                && type.equals(c.getString("type")) && c.getLongValue("id") == id);
        if (on) {
            JSONObject c = new JSONObject();
            c.put("userId", user.getLongValue("userId"));
            c.put("type", type);
            c.put("id", id);
            collects.add(c);
        }
    }

    static String mask(String phone) {
        return phone != null && phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
    }
}
