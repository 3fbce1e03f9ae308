/*
 * Stand-in for the app's backend server: the JSON API endpoints of the stand-in server
 * (stubserver.StubServer) used for running and testing the app here. Every answer is computed
 * from the in-memory Store; nothing is canned.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Maps API paths to handlers and wraps results in the {code, message, data} envelope. */
final class Api {
    /** A failed call: non-"0" code plus a human message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Data plus the message to show with it. */
    private static final class Ok {
        final Object data;
        final String message;

        Ok(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private final Store s;
    private final Random random = new Random();

    Api(Store store) {
        this.s = store;
    }

    /** Runs one call; returns the envelope, or null when the path is not an API path. */
    JSONObject call(String path, JSONObject q, String token) {
        try {
            Ok ok = dispatch(path, q, token);
            return ok == null ? null : envelope("0", ok.message, ok.data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    static JSONObject envelope(String code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    private Ok dispatch(String path, JSONObject q, String token) {
        JSONObject user = s.userByToken(token); // optional user; need(token) when login is required
        switch (path) {
            case "portal/login/ncqEquitiesLogin": return login(q);
            case "trade/user/grzx/userinfo": return ok(userInfo(need(token)));
            case "portal/login/delRedisLoginInfo": return logout(token);
            case "trade/user/sms/c": return sendSms(q);
            case "trade/user/userReg": return register(q);
            case "trade/user/resetPwd": return resetPassword(q);
            case "app/user/updatePassWord": return changePassword(q, need(token));
            case "app/user/updateUserLogo": return updateLogo(q, need(token));
            case "app/user/addOpinion": return feedback(q, user);
            case "app/user/findUserInfo": return counts(need(token));
            case "app/user/aboutUs": return aboutUs(q);
            case "app/index": return home();
            case "app/index/search": return search(q);
            case "app/index/searchOneGroup": return ok(page(searchHits(str(q, "searchType"), str(q, "searchKey")), q));
            case "app/notice/list": return noticeList(q);
            case "app/news/cols": return ok(copies(s.cols));
            case "app/news/list": return newsList(q);
            case "app/area": return areas(q);
            case "app/require/type": return ok(etTypes());
            case "portal/bid/getAllEnrollingProject": return auctionList(q, user, true);
            case "portal/bid/getAllBiddingProject": return auctionList(q, user, false);
            case "portal/bid/getEnrollAmount": return ok(obj("amount", s.enrollCount(landOf(q).getLongValue("landId"))));
            case "portal/bid/getBiddingAmount": return ok(obj("amount", s.bidsOf(landOf(q).getLongValue("landId")).size()));
            case "portal/bid/getBiddingRecord": return biddingRecords(q);
            case "portal/bid/getBiddingCurrentPrice": return currentPrice(q, user);
            case "portal/bid/commitEnrollInfo": return enrol(q, need(token));
            case "portal/bid/getAuditDetail": return auditDetail(q, need(token));
            case "portal/bid/getMyEnrolledProject": return myEnrolled(q, need(token));
            case "portal/bid/getMyBiddingProject": return myBidding(q, need(token));
            case "portal/bid/commitBiddingInfo": return bid(q, need(token));
            case "portal/bid/getMyBiddedProject": return myWon(q, need(token));
            case "portal/bid/getMyBiddingRecordHis": return myBidHistory(q, need(token));
            case "app/market/land/detail": return ok(detail(landOf(q), user));
            case "app/market/land/detail/more": return ok(more(landOf(q)));
            case "app/market/land": return marketLands(q);
            case "app/market/require": return marketDemands(q);
            case "app/market/require/detail": return demandDetail(q, user);
            case "app/collect/do": return collect(q, need(token));
            case "app/user/collection": return collectionList(q, need(token));
            case "app/user/userLandList": return publishedList(q, need(token));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Ok ok(Object data) {
        return new Ok(data, "操作成功");
    }

    private static Ok ok(Object data, String message) {
        return new Ok(data, message);
    }

    private static Fail fail(String message) {
        return new Fail("1", message);
    }

    /** A JSON object from alternating keys and values. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static List<JSONObject> copies(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) out.add(r.clone());
        return out;
    }

    private JSONObject need(String token) {
        if (token == null || token.isEmpty()) throw new Fail("401", "请先登录");
        JSONObject u = s.userByToken(token);
        if (u == null) throw new Fail("401", "登录已失效，请重新登录");
        return u;
    }

    private static String str(JSONObject q, String key) {
        String v = q.getString(key);
        return v == null ? "" : v.trim();
    }

    private static String required(JSONObject q, String key, String message) {
        String v = str(q, key);
        if (v.isEmpty()) throw fail(message);
        return v;
    }

    private JSONObject landOf(JSONObject q) {
        JSONObject land = s.land(q.getLongValue("landId"));
        if (land == null) throw fail("项目不存在");
        return land;
    }

    private static int pageNum(JSONObject q) {
        return Math.max(1, q.getIntValue("pageNum"));
    }

    private static int pageSize(JSONObject q) {
        return q.getIntValue("pageSize") <= 0 ? 10 : q.getIntValue("pageSize");
    }

    /** The requested page (pageNum 1-based, pageSize default 10). */
    static <T> List<T> page(List<T> all, JSONObject q) {
        int from = (pageNum(q) - 1) * pageSize(q);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize(q))));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(b.getLongValue("pubMs"), a.getLongValue("pubMs")));
        return out;
    }

    private static boolean matches(String keyword, String... texts) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        for (String t : texts) if (t != null && t.toLowerCase().contains(k)) return true;
        return false;
    }

    private static boolean isAuction(JSONObject land) {
        return "Y".equals(land.getString("competePrice"));
    }

    private static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    private static boolean samePassword(String digest, JSONObject u) {
        return u.getString("password") != null && digest.equalsIgnoreCase(u.getString("password"));
    }

    // ---------------------------------------------------------------- users

    private Ok login(JSONObject q) {
        String phone = required(q, "telephone", "请输入手机号");
        String password = required(q, "password", "请输入密码");
        JSONObject u = s.userByPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        if (!samePassword(password, u)) throw fail("密码错误");
        return ok(s.newToken(u.getLongValue("userId")), "登录成功");
    }

    private JSONObject userInfo(JSONObject u) {
        return obj("userId", u.getLongValue("userId"), "userName", u.getString("userName"),
                "realName", u.getString("realName"), "telephone", u.getString("telephone"),
                "logo", s.abs(u.getString("logo")), "sex", u.getString("sex"), "email", u.getString("email"),
                "idcardNo", u.getString("idcardNo"), "area", s.address("520300000000"),
                "regTime", Store.fmt(u.getLong("regTimeMs")), "status", "1", "orgId", 0, "unitId", 0);
    }

    private Ok logout(String token) {
        // Dropping an unknown token is harmless, so logout always succeeds.
        if (token != null) s.tokens.remove(token);
        return ok(null, "已退出登录");
    }

    private Ok sendSms(JSONObject q) {
        String phone = required(q, "phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String type = str(q, "type");
        boolean exists = s.userByPhone(phone) != null;
        if ("SMS_TYPE_REG".equals(type) && exists) throw fail("该手机号已注册");
        if ("SMS_TYPE_RESETPWD".equals(type) && !exists) throw fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + " (" + type + "): " + code);
        return ok(null, "验证码已发送");
    }

    private void checkSms(String phone, JSONObject q) {
        String code = required(q, "smsCode", "请输入验证码");
        if (!code.equals(s.smsCodes.get(phone))) throw fail("验证码错误");
        s.smsCodes.remove(phone);
    }

    private Ok register(JSONObject q) {
        String phone = required(q, "telephone", "请输入手机号");
        String password = required(q, "password", "请输入密码");
        if (s.userByPhone(phone) != null) throw fail("该手机号已注册");
        checkSms(phone, q);
        long id = s.newId();
        s.users.add(obj("userId", id, "telephone", phone, "password", password.toLowerCase(),
                "userName", Store.mask(phone), "logo", "img/avatar" + id + ".png", "regTimeMs", Store.now()));
        return ok(null, "注册成功");
    }

    private Ok resetPassword(JSONObject q) {
        String phone = required(q, "telephone", "请输入手机号");
        String password = required(q, "newPassword", "请输入新密码");
        if (!password.equalsIgnoreCase(str(q, "confirmPwd"))) throw fail("两次输入的密码不一致");
        JSONObject u = s.userByPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        checkSms(phone, q);
        u.put("password", password.toLowerCase());
        return ok(null, "密码重置成功");
    }

    private Ok changePassword(JSONObject q, JSONObject u) {
        String old = required(q, "oldPassword", "请输入原密码");
        String password = required(q, "newPassword", "请输入新密码");
        if (!samePassword(old, u)) throw fail("原密码错误");
        u.put("password", password.toLowerCase());
        return ok(null, "密码修改成功");
    }

    private Ok updateLogo(JSONObject q, JSONObject u) {
        u.put("logo", required(q, "userLogo", "请上传头像"));
        return ok(null, "头像修改成功");
    }

    private Ok feedback(JSONObject q, JSONObject u) {
        String content = str(q, "content").isEmpty() ? str(q, "fb") : str(q, "content");
        if (content.isEmpty()) throw fail("请输入反馈内容");
        s.feedback.add(obj("content", content, "source", str(q, "source"),
                "userId", u == null ? null : u.getLong("userId"), "time", Store.fmtNow()));
        return ok(null, "感谢您的反馈");
    }

    private Ok counts(JSONObject u) {
        long me = u.getLongValue("userId");
        int land = 0, bidLand = 0, require = 0;
        for (JSONObject l : s.lands) {
            if (l.getLongValue("owner") != me) continue;
            if (isAuction(l)) bidLand++;
            else land++;
        }
        for (JSONObject r : s.demands) if (r.getLongValue("owner") == me) require++;
        return ok(obj("collectLand", s.collectedIds(u, "1").size(), "collectBidLand", s.collectedIds(u, "3").size(),
                "collectRequire", s.collectedIds(u, "2").size(), "land", land, "bidLand", bidLand, "require", require,
                "logo", s.abs(u.getString("logo")), "telephone", u.getString("telephone")));
    }

    private Ok aboutUs(JSONObject q) {
        int current;
        try {
            current = Integer.parseInt(str(q, "versionCode"));
        } catch (NumberFormatException e) {
            current = 0;
        }
        JSONObject v = s.version;
        if (v.getIntValue("versionCode") <= current) return ok(null, "已是最新版本");
        return ok(obj("versionId", v.getIntValue("versionId"), "versionCode", v.getIntValue("versionCode"),
                "versionName", v.getString("versionName"), "upgradeRules", v.getString("upgradeRules"),
                "upgradeInfo", v.getString("upgradeInfo"), "versionUrl", s.base + "download/" + v.getString("file")),
                "发现新版本");
    }

    // ---------------------------------------------------------------- home, news, notices, search, lookups

    private static List<JSONObject> banners(List<JSONObject> rows, String type) {
        List<JSONObject> out = copies(rows);
        for (JSONObject o : out) o.put("bannerType", type);
        return out;
    }

    private JSONObject noticeInfo(JSONObject n) {
        return obj("publicityId", n.getLongValue("publicityId"), "title", n.getString("title"),
                "publicityType", n.getString("type"), "startTime", Store.fmt(n.getLong("pubMs")),
                "endTime", Store.fmt(n.getLong("pubMs") + 20L * 24 * 3600 * 1000));
    }

    private JSONObject newsInfo(JSONObject n) {
        String colName = null;
        for (JSONObject c : s.cols) if (c.getString("colCode").equals(n.getString("col"))) colName = c.getString("colName");
        return obj("newsId", n.getLongValue("newsId"), "title", n.getString("title"), "colName", colName,
                "newsIcon", s.base + "img/news" + n.getLongValue("newsId") + ".png",
                "publishTime", Store.fmt(n.getLong("pubMs")));
    }

    private Ok home() {
        List<JSONObject> running = new ArrayList<>();
        for (JSONObject l : s.lands) if (isAuction(l) && "3".equals(s.biddingStatus(l))) running.add(l);
        running.sort((a, b) -> Long.compare(a.getLongValue("beMs"), b.getLongValue("beMs")));
        List<JSONObject> biddings = new ArrayList<>();
        for (JSONObject l : running.subList(0, Math.min(6, running.size()))) {
            biddings.add(obj("landId", l.getLongValue("landId"), "biddingId", l.getLongValue("landId"),
                    "title", l.getString("title"), "projectNumber", l.getString("projectNumber"),
                    "latestPrice", s.currentPrice(l), "biddingStatime", Store.fmt(l.getLong("bsMs")),
                    "biddingEndtime", Store.fmt(l.getLong("beMs")), "sysdate", Store.fmtNow()));
        }
        List<JSONObject> notices = new ArrayList<>(), news = new ArrayList<>();
        for (JSONObject n : newestFirst(s.notices).subList(0, Math.min(5, s.notices.size()))) notices.add(noticeInfo(n));
        for (JSONObject n : newestFirst(s.news).subList(0, Math.min(5, s.news.size()))) news.add(newsInfo(n));
        return ok(obj("banners", banners(s.banners, "1"), "functions", banners(s.menus, "2"), "biddings", biddings,
                "notice", notices, "newsIndexVo", obj("newsList", news, "banners", banners(s.newsBanners, "1"))));
    }

    private Ok noticeList(JSONObject q) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : page(newestFirst(s.notices), q)) out.add(noticeInfo(n));
        return ok(out);
    }

    private Ok newsList(JSONObject q) {
        String col = str(q, "colCode");
        List<JSONObject> rows = new ArrayList<>(), out = new ArrayList<>();
        for (JSONObject n : newestFirst(s.news)) if (col.isEmpty() || col.equals(n.getString("col"))) rows.add(n);
        for (JSONObject n : page(rows, q)) out.add(newsInfo(n));
        return ok(out);
    }

    /** Search hits of one type: "1" property, "2" demand, "3" auction; matched on title or project number. */
    private List<JSONObject> searchHits(String type, String key) {
        List<JSONObject> out = new ArrayList<>();
        boolean demand = "2".equals(type);
        for (JSONObject r : newestFirst(demand ? s.demands : s.lands)) {
            if (!demand && isAuction(r) != "3".equals(type)) continue;
            if (matches(key, r.getString("title"), r.getString("projectNumber"))) {
                out.add(obj("landId", r.getLongValue(demand ? "reqId" : "landId"), "title", r.getString("title"),
                        "projectNumber", r.getString("projectNumber")));
            }
        }
        return out;
    }

    private Ok search(JSONObject q) {
        String[][] groups = {{"1", "产权交易"}, {"2", "需求信息"}, {"3", "竞价项目"}};
        List<JSONObject> out = new ArrayList<>();
        for (String[] g : groups) {
            List<JSONObject> hits = searchHits(g[0], str(q, "searchKey"));
            if (hits.isEmpty()) continue;
            out.add(obj("searchType", g[0], "searchName", g[1], "searchMore", yn(hits.size() > 3),
                    "searchData", hits.subList(0, Math.min(3, hits.size()))));
        }
        return ok(out);
    }

    private Ok areas(JSONObject q) {
        String parent = str(q, "parentId").isEmpty() ? "520300000000" : str(q, "parentId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : s.areas) if (parent.equals(a.getString("pid"))) out.add(a.clone());
        return ok(out);
    }

    private List<JSONObject> etTypes() {
        List<JSONObject> out = copies(s.types);
        for (JSONObject o : out) o.remove("bigType");
        return out;
    }

    // ---------------------------------------------------------------- auctions

    private JSONObject auctionInfo(JSONObject l, JSONObject u) {
        long id = l.getLongValue("landId");
        JSONObject e = s.enrollOf(id, u);
        return obj("landId", id, "projectName", l.getString("title"), "projectNumber", l.getString("projectNumber"),
                "projectPic", s.landImages(l).get(0), "location", s.location(l.getString("town")),
                "cqType", s.typeName(l.getString("type")), "leasePrice", l.getIntValue("price"),
                "currentPrice", s.currentPrice(l).intValue(), "registerDate", Store.fmt(l.getLong("leMs")),
                "enrollStatus", s.enrolled(id, u) ? "1" : "0", "enrollId", e == null ? null : e.getString("enrollId"),
                "priceStatus", s.priceStatus(l, u), "bidMode", l.getString("mode"),
                "minBiddingLimit", l.getString("step"), "remainTime", String.valueOf(s.remainMs(l)));
    }

    private Ok auctionList(JSONObject q, JSONObject u, boolean enrolling) {
        String enrollStatus = str(q, "enrollStatus");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : s.lands) {
            if (!isAuction(l)) continue;
            String st = s.biddingStatus(l);
            boolean phase = enrolling ? "0".equals(st) || "1".equals(st) : "2".equals(st) || "3".equals(st);
            if (!phase || !s.inAreas(l.getString("town"), str(q, "areaIds")) || !Store.inCodes(l.getString("type"), str(q, "types"))) continue;
            if (!enrollStatus.isEmpty() && s.enrolled(l.getLongValue("landId"), u) != "1".equals(enrollStatus)) continue;
            rows.add(l);
        }
        if (enrolling) rows.sort((a, b) -> Long.compare(b.getLongValue("pubMs"), a.getLongValue("pubMs")));
        else rows.sort((a, b) -> Long.compare(a.getLongValue("beMs"), b.getLongValue("beMs")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : page(rows, q)) list.add(auctionInfo(l, u));
        return ok(obj("list", list, "isFirstPage", pageNum(q) == 1, "hasNextPage", pageNum(q) * pageSize(q) < rows.size()));
    }

    private Ok biddingRecords(JSONObject q) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : page(s.bidsOf(landOf(q).getLongValue("landId")), q)) {
            out.add(obj("biddingTime", Store.fmt(b.getLong("atMs")), "biddingPrice", b.getBigDecimal("price"),
                    "telephone", Store.mask(s.userById(b.getLongValue("userId")).getString("telephone"))));
        }
        return ok(out);
    }

    private Ok currentPrice(JSONObject q, JSONObject u) {
        JSONObject l = landOf(q);
        return ok(obj("currentTopPrice", s.currentPrice(l), "currentValidPrice", s.userTopPrice(l.getLongValue("landId"), u),
                "remainTime", String.valueOf(s.remainMs(l))));
    }

    private Ok enrol(JSONObject q, JSONObject u) {
        JSONObject l = landOf(q);
        long landId = l.getLongValue("landId");
        if (!"1".equals(s.biddingStatus(l))) throw fail("该项目当前不在报名期");
        String type = str(q, "enrollType");
        if (!type.matches("[123]")) throw fail("请选择报名类型");
        if (!"1".equals(type)) required(q, "companyName", "请输入公司名称");
        required(q, "enrollName", "请输入报名人姓名");
        required(q, "biddingCard", "请输入身份证号");
        required(q, "contactPhone", "请输入联系电话");
        required(q, "openingBank", "请输入开户行");
        required(q, "accountNumber", "请输入银行账号");
        required(q, "identityPicUrls", "请上传身份证明照片");
        required(q, "depositPicUrls", "请上传保证金转账截图");
        // A resubmission names its own earlier enrolment; otherwise a new one is created.
        JSONObject e = s.enroll(q.getLongValue("enrollId"));
        if (e != null && (e.getLongValue("userId") != u.getLongValue("userId") || e.getLongValue("landId") != landId)) e = null;
        if (e == null) {
            if (s.enrolled(landId, u)) throw fail("您已报名该项目，请勿重复报名");
            e = obj("enrollId", s.newId(), "landId", landId, "userId", u.getLongValue("userId"));
            s.enrolls.add(e);
        }
        for (String k : new String[]{"enrollType", "enrollName", "companyName", "biddingCard", "contactPhone",
                "openingBank", "accountNumber", "identityPicUrls", "depositPicUrls", "picServerUrl"}) {
            e.put(k, q.getString(k));
        }
        if (str(q, "picServerUrl").isEmpty()) e.put("picServerUrl", s.base);
        e.put("auditStatus", "0");
        e.put("auditResults", null);
        e.put("atMs", Store.now());
        return ok(obj("enrollId", e.getLongValue("enrollId")), "报名信息已提交，请等待审核");
    }

    private Ok auditDetail(JSONObject q, JSONObject u) {
        JSONObject e = s.enroll(q.getLongValue("enrollId"));
        if (e == null || e.getLongValue("userId") != u.getLongValue("userId")) throw fail("报名信息不存在");
        JSONObject l = s.land(e.getLongValue("landId"));
        JSONObject o = e.clone();
        for (String k : new String[]{"at", "atMs", "userId"}) o.remove(k);
        o.putAll(obj("projectName", l.getString("title"), "projectNumber", l.getString("projectNumber"),
                "biddingStartTime", Store.fmt(l.getLong("bsMs")), "biddingEndTime", Store.fmt(l.getLong("beMs")),
                "remainTime", String.valueOf(s.remainMs(l))));
        return ok(o);
    }

    private JSONObject enrolledInfo(JSONObject l, JSONObject u) {
        long id = l.getLongValue("landId");
        JSONObject e = s.enrollOf(id, u);
        String audit = e == null ? null : e.getString("auditStatus");
        String[] auditNames = {"待审核", "审核通过", "审核未通过", "已取消"};
        String[] statusNames = {"待报名", "报名中", "待竞价", "竞价中", "已结束", "已成交", "流拍", "已终止"};
        return obj("landId", id, "projectName", l.getString("title"), "projectNumber", l.getString("projectNumber"),
                "projectPic", s.landImages(l).get(0), "location", s.location(l.getString("town")),
                "cqType", s.typeName(l.getString("type")), "cqTypeCode", l.getString("type"),
                "leasePrice", l.getIntValue("price"), "currentPrice", s.currentPrice(l),
                "minBiddingLimit", l.getIntValue("step"), "priceStatus", s.priceStatus(l, u),
                "registerDate", Store.fmt(e == null ? l.getLong("leMs") : e.getLong("atMs")),
                "auditStatus", audit, "auditStatusStr", audit == null ? null : auditNames[Integer.parseInt(audit)],
                "eenrollId", e == null ? 0 : e.getIntValue("enrollId"), "bidMode", l.getString("mode"),
                "bidModeStr", "1".equals(l.getString("mode")) ? "阶梯竞价" : "自由竞价",
                "landStatusStr", statusNames[Integer.parseInt(s.biddingStatus(l))], "remainTime", String.valueOf(s.remainMs(l)));
    }

    private Ok myEnrolled(JSONObject q, JSONObject u) {
        List<JSONObject> mine = new ArrayList<>(), rows = new ArrayList<>(), list = new ArrayList<>();
        for (JSONObject e : s.enrolls) if (e.getLongValue("userId") == u.getLongValue("userId")) mine.add(e);
        mine.sort((a, b) -> Long.compare(b.getLongValue("atMs"), a.getLongValue("atMs")));
        for (JSONObject e : mine) {
            JSONObject l = s.land(e.getLongValue("landId"));
            if (l != null && !rows.contains(l)) rows.add(l);
        }
        for (JSONObject l : page(rows, q)) list.add(enrolledInfo(l, u));
        return ok(obj("list", list));
    }

    /** The user's bids, newest first. */
    private List<JSONObject> bidsBy(JSONObject u) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject b : s.bids) if (b.getLongValue("userId") == u.getLongValue("userId")) mine.add(b);
        mine.sort((a, b) -> Long.compare(b.getLongValue("atMs"), a.getLongValue("atMs")));
        return mine;
    }

    private Ok myBidding(JSONObject q, JSONObject u) {
        List<JSONObject> rows = new ArrayList<>(), list = new ArrayList<>();
        for (JSONObject b : bidsBy(u)) {
            JSONObject l = s.land(b.getLongValue("landId"));
            if (!rows.contains(l)) rows.add(l);
        }
        for (JSONObject l : page(rows, q)) list.add(enrolledInfo(l, u));
        return ok(obj("list", list));
    }

    private Ok bid(JSONObject q, JSONObject u) {
        JSONObject l = landOf(q);
        long landId = l.getLongValue("landId");
        if (!isAuction(l)) throw fail("该项目不支持竞价");
        if (!"3".equals(s.biddingStatus(l))) throw fail("当前不在竞价时间内");
        JSONObject e = s.enrollOf(landId, u);
        if (e == null || !"1".equals(e.getString("auditStatus"))) throw fail("您尚未报名或报名未审核通过，不能出价");
        BigDecimal price = q.getBigDecimal("biddingPrice");
        if (price == null || price.signum() <= 0) throw fail("请输入出价金额");
        BigDecimal min = s.currentPrice(l).add(new BigDecimal(l.getIntValue("step")));
        if (price.compareTo(min) < 0) throw fail("出价不能低于" + min.toPlainString() + "元");
        s.bids.add(obj("landId", landId, "userId", u.getLongValue("userId"), "price", price, "atMs", Store.now()));
        return ok(null, "出价成功");
    }

    private Ok myWon(JSONObject q, JSONObject u) {
        List<JSONObject> rows = new ArrayList<>();
        String from = str(q, "startTimeStr"), to = str(q, "endTimeStr");
        for (JSONObject l : s.lands) {
            if (!"5".equals(s.biddingStatus(l))) continue;
            JSONObject top = s.topBid(l.getLongValue("landId"));
            String bidDate = Store.fmt(l.getLong("beMs"));
            if (top.getLongValue("userId") != u.getLongValue("userId")
                    || !matches(str(q, "projectName"), l.getString("title"))
                    || !matches(str(q, "projectNumber"), l.getString("projectNumber"))
                    || (!from.isEmpty() && bidDate.compareTo(from) < 0)
                    || (!to.isEmpty() && bidDate.substring(0, Math.min(to.length(), bidDate.length())).compareTo(to) > 0)) continue;
            rows.add(obj("landId", l.getLongValue("landId"), "projectName", l.getString("title"),
                    "projectNumber", l.getString("projectNumber"), "bidDate", bidDate,
                    "finalPrice", top.getBigDecimal("price").toPlainString(), "leasePrice", l.getString("price")));
        }
        rows.sort((a, b) -> b.getString("bidDate").compareTo(a.getString("bidDate")));
        return ok(obj("list", page(rows, q)));
    }

    private Ok myBidHistory(JSONObject q, JSONObject u) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : page(bidsBy(u), q)) {
            JSONObject l = s.land(b.getLongValue("landId"));
            list.add(obj("landId", l.getLongValue("landId"), "projectName", l.getString("title"),
                    "projectNumber", l.getString("projectNumber"), "leasePrice", l.getString("price"),
                    "price", b.getBigDecimal("price").toPlainString(), "time", Store.fmt(b.getLong("atMs"))));
        }
        return ok(obj("list", list));
    }

    // ---------------------------------------------------------------- project detail

    private JSONObject detail(JSONObject l, JSONObject u) {
        long id = l.getLongValue("landId");
        String town = l.getString("town"), st = s.biddingStatus(l);
        JSONObject e = s.enrollOf(id, u);
        JSONObject owner = s.userById(l.getLongValue("owner"));
        JSONArray files = new JSONArray();
        for (String url : s.landImages(l)) {
            files.add(obj("fileId", id * 10 + files.size() + 1, "busiId", id, "busiType", "1", "busiCategories", "1",
                    "fileName", url.substring(url.lastIndexOf('/') + 1), "fileType", "png", "filePath", url,
                    "createTime", Store.fmt(l.getLong("pubMs"))));
        }
        JSONObject o = common(l);
        o.putAll(obj("landId", id, "biddingStatus", st, "leasePrice", l.getBigDecimal("price"),
                "latestPrice", s.currentPrice(l), "validPrice", s.userTopPrice(id, u), "bond", l.getBigDecimal("bond"),
                "areaProvince", s.areaLevel(town, 0).getString("name"), "areaCity", s.areaLevel(town, 1).getString("name"),
                "areaCountry", s.areaLevel(town, 2).getString("name"), "areaStreet", s.areaLevel(town, 3).getString("name"),
                "listingStatime", Store.fmt(l.getLong("lsMs")), "listingEndtime", Store.fmt(l.getLong("leMs")),
                "biddingStartTime", Store.fmt(l.getLong("bsMs")), "biddingEndTime", Store.fmt(l.getLong("beMs")),
                "sysFiles", files, "isReject", "N", "isPass", yn("6".equals(st)), "isDeal", yn("5".equals(st)),
                "isNotify", yn("5".equals(st) && l.getLongValue("dealPublicityId") != 0), "isAuth", "Y",
                "authPublicityId", l.getLongValue("authPublicityId"), "passPublicityId", l.getLongValue("passPublicityId"),
                "dealPublicityId", l.getLongValue("dealPublicityId"), "rejectPublicityId", l.getLongValue("rejectPublicityId"),
                "enrollId", e == null ? 0 : e.getIntValue("enrollId"), "enrollStatus", e == null ? "4" : e.getString("auditStatus"),
                "enrouStatus", e != null && "1".equals(e.getString("auditStatus")) ? "1" : "0",
                "isLandCollect", yn(s.collected(u, "1", id)), "isBiddingCollect", yn(s.collected(u, "3", id)),
                "sysdate", Store.fmtNow(), "userLogo", owner == null ? s.base + "img/logo.png" : s.abs(owner.getString("logo")),
                "enlargeLevel", "15", "latitude", "27.70", "longitude", "106.93",
                "ownershipType", ownershipCode(l.getString("ownershipType"))));
        return o;
    }

    /** The detail's ownershipType is a code (its info panel): "1" personal, "2" collective, "0" state. */
    private static String ownershipCode(String name) {
        return name == null ? null : name.startsWith("个人") ? "1" : name.startsWith("集体") ? "2" : "0";
    }

    /** Keys shared by the project detail and its "more" page. */
    private JSONObject common(JSONObject l) {
        String sell = l.getString("sellType");
        return obj("title", l.getString("title"), "projectNumber", l.getString("projectNumber"),
                "status", l.getString("status"), "competePrice", l.getString("competePrice"),
                "biddingMode", l.getString("mode"), "minBiddingLimit", l.getIntValue("step"),
                "cqType", l.getString("type"), "cqTypeName", s.typeName(l.getString("type")),
                "ncqBigType", s.type(l.getString("type")).getString("bigType"),
                "sellType", sell, "sellTypeName", s.sellTypeName(sell), "ownershipType", l.getString("ownershipType"),
                "areaAddr", s.address(l.getString("town")), "publishTime", Store.fmt(l.getLong("pubMs")),
                "usageDateStart", l.getString("usageDateStart"), "usageDateEnd", l.getString("usageDateEnd"),
                "contact", l.getString("contact"), "contactPhone", l.getString("contactPhone"),
                "lzzffs", "1".equals(sell) ? "按年支付" : "一次性支付", "useCirculation", l.getString("area") + l.getString("unit"),
                "landContent", l.getString("title") + "。项目位于" + s.address(l.getString("town")) + "，面积"
                        + l.getString("area") + l.getString("unit") + "，" + s.sellTypeName(sell) + "期限自"
                        + l.getString("usageDateStart") + "至" + l.getString("usageDateEnd") + "。");
    }

    private JSONObject more(JSONObject l) {
        String town = l.getString("town");
        JSONObject o = common(l);
        o.putAll(obj("landId", l.getIntValue("landId"), "areaProvince", s.areaNumber(town, 0),
                "areaCity", s.areaNumber(town, 1), "areaCountry", s.areaNumber(town, 2), "areaStreet", s.areaNumber(town, 3),
                "leasePrice", l.getDoubleValue("price"), "bond", l.getDoubleValue("bond"), "leaseArea", l.getDoubleValue("area"),
                "landUnit", l.getString("unit"), "biddingStatime", Store.fmt(l.getLong("bsMs")),
                "biddingEndtime", Store.fmt(l.getLong("beMs")), "createTime", Store.fmt(l.getLong("pubMs")),
                "published", "1", "delFlag", "0", "creator", l.getIntValue("owner"),
                "tradeNum", s.bidsOf(l.getLongValue("landId")).size(), "clickNum", 0));
        o.putAll(l.getJSONObject("more")); // the rows of its type's page
        return o;
    }

    // ---------------------------------------------------------------- market

    private Ok marketLands(JSONObject q) {
        List<JSONObject> rows = new ArrayList<>(), out = new ArrayList<>();
        for (JSONObject l : newestFirst(s.lands)) {
            if (!isAuction(l) && s.inAreas(l.getString("town"), str(q, "areaId"))
                    && Store.inCodes(l.getString("type"), str(q, "requireTypeId"))) rows.add(l);
        }
        for (JSONObject l : page(rows, q)) {
            String town = l.getString("town");
            out.add(obj("landId", l.getLongValue("landId"), "title", l.getString("title"),
                    "projectNumber", l.getString("projectNumber"), "imgPath", s.landImages(l).get(0),
                    "leasePrice", l.getDoubleValue("price"), "areaAddr", s.address(town),
                    "areaProvince", String.valueOf(s.areaNumber(town, 0)), "areaCity", String.valueOf(s.areaNumber(town, 1)),
                    "areaCountry", String.valueOf(s.areaNumber(town, 2)), "areaStreet", String.valueOf(s.areaNumber(town, 3)),
                    "competePrice", l.getString("competePrice"), "cqType", l.getString("type"),
                    "cqTypeName", s.typeName(l.getString("type")), "sellType", l.getString("sellType"),
                    "publishTime", Store.fmt(l.getLong("pubMs"))));
        }
        return ok(out);
    }

    /** Fields shared by the demand list row and the demand detail. */
    private JSONObject demandBase(JSONObject d) {
        String town = d.getString("town");
        JSONObject owner = s.userById(d.getLongValue("owner"));
        return obj("reqId", d.getIntValue("reqId"), "title", d.getString("title"),
                "projectNumber", d.getString("projectNumber"), "areaAddr", s.address(town),
                "areaProvince", s.areaNumber(town, 0), "areaCity", s.areaNumber(town, 1), "areaCountry", s.areaNumber(town, 2),
                "landPrice", d.getString("price"), "cqType", d.getString("type"), "sellType", "1",
                "contact", owner.getString("realName"), "contactPhone", owner.getString("telephone"),
                "reqContent", d.getString("content"), "publishTime", Store.fmt(d.getLong("pubMs")),
                "createTime", Store.fmt(d.getLong("pubMs")), "usageDateStart", "2026-01-01", "usageDateEnd", "2035-12-31",
                "useCirculation", d.getString("area"), "published", "1", "status", "1", "delFlag", "0");
    }

    private Ok marketDemands(JSONObject q) {
        List<JSONObject> rows = new ArrayList<>(), out = new ArrayList<>();
        for (JSONObject d : newestFirst(s.demands)) {
            if (s.inAreas(d.getString("town"), str(q, "areaId")) && Store.inCodes(d.getString("type"), str(q, "requireTypeId"))) rows.add(d);
        }
        for (JSONObject d : page(rows, q)) {
            JSONObject o = demandBase(d);
            o.putAll(obj("landArea", d.getIntValue("area"), "usageYear", 10, "creator", d.getIntValue("owner"), "clickNum", 0));
            out.add(o);
        }
        return ok(out);
    }

    private Ok demandDetail(JSONObject q, JSONObject u) {
        JSONObject d = s.demand(q.getLongValue("reqId"));
        if (d == null) throw fail("需求信息不存在");
        String town = d.getString("town");
        JSONObject o = demandBase(d);
        o.putAll(obj("areaProvinceName", s.areaLevel(town, 0).getString("name"),
                "areaCityName", s.areaLevel(town, 1).getString("name"), "areaCountryName", s.areaLevel(town, 2).getString("name"),
                "cqTypeName", s.typeName(d.getString("type")), "sellTypeName", s.sellTypeName("1"),
                "userLogo", s.abs(s.userById(d.getLongValue("owner")).getString("logo")),
                "isCollect", yn(s.collected(u, "2", d.getLongValue("reqId")))));
        return ok(o);
    }

    // ---------------------------------------------------------------- favourites and published lists

    private Ok collect(JSONObject q, JSONObject u) {
        String type = str(q, "collectionType");
        long id = q.getLongValue("landId");
        boolean on = "1".equals(str(q, "flag"));
        if ("2".equals(type)) {
            if (s.demand(id) == null) throw fail("需求信息不存在");
        } else if ("1".equals(type) || "3".equals(type)) {
            landOf(q);
        } else {
            throw fail("收藏类型错误");
        }
        s.setCollected(u, type, id, on);
        String msg = on ? "收藏成功" : "已取消收藏";
        return "2".equals(type) ? ok(on, msg) : ok(null, msg);
    }

    private JSONObject propertyInfo(JSONObject l) {
        return obj("id", l.getIntValue("landId"), "title", l.getString("title"), "logo", s.landImages(l).get(0),
                "price", l.getBigDecimal("price"), "cqType", s.typeName(l.getString("type")),
                "areaStreet", s.location(l.getString("town")), "publishTime", Store.fmt(l.getLong("pubMs")),
                "userId", l.getIntValue("owner"));
    }

    private JSONObject demandBean(JSONObject d) {
        return obj("id", d.getIntValue("reqId"), "title", d.getString("title"), "price", d.getIntValue("price"),
                "logo", s.base + "img/demand" + d.getLongValue("reqId") + ".png", "cqType", s.typeName(d.getString("type")),
                "areaStreet", s.location(d.getString("town")), "publishTime", Store.fmt(d.getLong("pubMs")));
    }

    /** Favourites: type "1" property, "3" auction (both PropertyInfo), "2" demand (MarDemandBean). */
    private Ok collectionList(JSONObject q, JSONObject u) {
        String type = str(q, "type");
        List<JSONObject> out = new ArrayList<>();
        for (Long id : page(s.collectedIds(u, type), q)) {
            JSONObject row = "2".equals(type) ? s.demand(id) : s.land(id);
            if (row != null) out.add("2".equals(type) ? demandBean(row) : propertyInfo(row));
        }
        return ok(obj("list", out));
    }

    /** What the user published: type "1" property, "3" auction, "2" demand. */
    private Ok publishedList(JSONObject q, JSONObject u) {
        String type = str(q, "type");
        boolean demand = "2".equals(type);
        List<JSONObject> rows = new ArrayList<>(), out = new ArrayList<>();
        for (JSONObject r : newestFirst(demand ? s.demands : s.lands)) {
            if (r.getLongValue("owner") == u.getLongValue("userId") && (demand || isAuction(r) == "3".equals(type))) rows.add(r);
        }
        for (JSONObject r : page(rows, q)) out.add(demand ? demandBean(r) : propertyInfo(r));
        return ok(obj("list", out));
    }
}
