// Stand-in for the company's server's shop-building calls (the gateway's buildShop key): the
// projects (stores to be opened) and, per platform (type 1 美团团购, 2 支付宝口碑, 3 外卖), the
// shop built for it, with its status (0 未建店, 1 待审核, 2 被驳回, 3 已建店); the region tree
// (province, city, district) and the finance people's bank cards. A shop is built as a draft
// (jiandian, updateMdjc) and submitted for a platform (tijiao), which puts it under 待审核; a
// rejected shop carries the reasons, field by field, until it is submitted again.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class BuildShops {

    /** The fields of a shop's record (BuildShopResultData), all strings. */
    private static final String[] FIELDS = {"create_time", "create_user", "dizhi_sheng", "dizhi_sheng_view", "dizhi_shi",
            "dizhi_shi_view", "dizhi_xiangxi", "dizhi_xianqu", "dizhi_xianqu_view", "dz_sfz_pic1", "dz_sfz_pic2", "dz_sfz_pic3",
            "faren_sfz_pic1", "faren_sfz_pic2", "faren_sfz_pic3", "faren_xingming", "gcg_project_id", "gcg_wsjd_id", "guishu",
            "is_fapiao", "is_tcw", "is_youhui", "js_tel", "lxr_name", "lxr_tel", "md_tel", "md_yysj", "mentou_pics", "mingcheng",
            "neijing_pics", "pinlei", "pinpai", "renjun_price", "sh_status", "shipin_xkz", "tcw_price", "update_time",
            "update_user", "yaoma", "yhk_hao", "yhk_name", "yingye_zhizhao", "zfb_shouquan", "wsjd_dm", "yyjl", "dd", "mttg",
            "zfb", "mt", "elm"};
    /** What a shop submitted for each platform (type 1..3) must hold, with the name a refusal gives it. */
    private static final String[][][] REQUIRED = {{}, {{"faren_xingming", "法人姓名"}},
            {{"yingye_zhizhao", "营业执照照片"}, {"zfb_shouquan", "支付宝授权函照片"}},
            {{"lxr_name", "店长姓名"}, {"lxr_tel", "店长手机号"}, {"yhk_name", "开户人"}, {"yingye_zhizhao", "营业执照照片"},
                    {"shipin_xkz", "食品经营许可证"}}};
    /** What every submitted shop must hold. */
    private static final String[][] BASE = {{"mingcheng", "门店名称"}, {"dizhi_xianqu", "所在地区"},
            {"dizhi_xiangxi", "详细地址"}, {"md_tel", "联系电话"}};
    private static final String[] PLATFORMS = {"", "美团团购", "支付宝口碑", "外卖"};

    private final Router router;
    private final ServerData data;
    private final StubServer server;
    /** projects, regions and financePeople. */
    private final JsonObject seed;
    /** Each shop: its record's fields, type ("" for a draft not submitted yet) and reasons (a rejection's). */
    private final List<JsonObject> shops = new ArrayList<>();
    private int lastId;

    BuildShops(Router router, ServerData data, StubServer server) {
        this.router = router;
        this.data = data;
        this.server = server;
        seed = data.seed.getAsJsonObject("buildShops").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            JsonObject seeded = e.getAsJsonObject();
            JsonObject shop = newShop(project(seeded.get("project").getAsString()), seeded.get("id").getAsString());
            for (String field : seeded.keySet()) {
                if (!field.equals("project") && !field.equals("id")) {
                    shop.add(field, seeded.get(field));
                }
            }
            shops.add(shop);
            lastId = Math.max(lastId, Integer.parseInt(seeded.get("id").getAsString()));
        }
        router.onGateway("buildShop?handle=queryGcMendians", this::list);
        router.onGateway("buildShop?handle=jiandian", this::open);
        router.onGateway("buildShop?handle=updateMdjc", this::save);
        router.onGateway("buildShop?handle=tijiao", this::submit);
        router.onGateway("buildShop?handle=queryShengShiXianqu", (request, user) -> Router.ok(seed.get("regions"), "操作成功"));
        router.onGateway("buildShop?handle=queryCwryInfo", (request, user) -> Router.ok(seed.get("financePeople"), "操作成功"));
        router.onGateway("buildShop?handle=queryBohuiList", this::rejected);
        router.onGateway("buildShop?handle=queryBohuiInfo", this::reasons);
    }

    /**
     * queryGcMendians (type, sh_status): type 0 lists every project with its status on each
     * platform (sp_list); a platform's type lists the projects whose shop there has that status,
     * with that shop's id (gcg_wsjd_id, -1 when none is built there).
     */
    private synchronized JsonObject list(Request request, JsonObject user) {
        String type = request.param("type") == null ? "0" : request.param("type");
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            JsonObject project = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("gcg_project_id", project.get("id"));
            row.add("mingcheng", project.get("name"));
            row.add("yaoma", project.get("yaoma"));
            if (type.equals("0")) {
                row.addProperty("gcg_wsjd_id", "-1");
                JsonArray platforms = new JsonArray();
                for (int t = 1; t < PLATFORMS.length; t++) {
                    JsonObject sp = new JsonObject();
                    sp.add("gcg_project_id", project.get("id"));
                    JsonObject shop = shopOn(project, String.valueOf(t));
                    sp.addProperty("sh_status", shop == null ? "0" : shop.get("sh_status").getAsString());
                    sp.addProperty("type", String.valueOf(t));
                    platforms.add(sp);
                }
                row.add("sp_list", platforms);
                rows.add(row);
                continue;
            }
            JsonObject shop = shopOn(project, type);
            if ((shop == null ? "0" : shop.get("sh_status").getAsString()).equals(request.param("sh_status"))) {
                row.addProperty("gcg_wsjd_id", shop == null ? "-1" : shop.get("gcg_wsjd_id").getAsString());
                rows.add(row);
            }
        }
        return Router.ok(rows, "操作成功");
    }

    /**
     * jiandian (gcg_project_id, gcg_wsjd_id): the shop with that id, or (-1) the user's draft of
     * the project, made now when there is none.
     */
    private synchronized JsonObject open(Request request, JsonObject user) {
        JsonObject project = project(request.param("gcg_project_id"));
        if (project == null) {
            return Router.fail(500, "未找到该门店");
        }
        JsonObject shop = shop(request.param("gcg_wsjd_id"));
        if (shop == null) {
            for (JsonObject candidate : shops) {
                if (candidate.get("gcg_project_id").equals(project.get("id")) && candidate.get("type").getAsString().isEmpty()
                        && candidate.get("create_user").getAsString().equals(ServerData.loginName(user))) {
                    shop = candidate;
                }
            }
        }
        if (shop == null) {
            shop = newShop(project, String.valueOf(++lastId));
            shop.add("create_user", user.get("loginName"));
            shop.addProperty("create_time", data.formatNow());
            shops.add(shop);
            server.log(ServerData.loginName(user) + " started building shop " + id(shop) + " of " + project.get("name").getAsString());
        }
        return Router.ok(router.withServerUrl(record(shop)), "操作成功");
    }

    /** updateMdjc (gcg_wsjd_id and the record's fields): saves a step of a draft or a rejected shop. */
    private synchronized JsonObject save(Request request, JsonObject user) {
        JsonObject shop = shop(request.param("gcg_wsjd_id"));
        JsonObject refusal = refusal(shop, user);
        if (refusal != null) {
            return refusal;
        }
        take(shop, request, user);
        server.log(ServerData.loginName(user) + " saved shop " + id(shop) + ": " + shop.get("mingcheng").getAsString() + ", "
                + shop.get("dizhi_sheng_view").getAsString() + shop.get("dizhi_shi_view").getAsString()
                + shop.get("dizhi_xianqu_view").getAsString() + shop.get("dizhi_xiangxi").getAsString() + ", phone "
                + shop.get("md_tel").getAsString() + ", manager " + shop.get("lxr_name").getAsString());
        return Router.ok(new JsonObject(), "保存成功");
    }

    /** tijiao (type, gcg_wsjd_id and the record's fields): submits the shop for the platform; it awaits review (1). */
    private synchronized JsonObject submit(Request request, JsonObject user) {
        JsonObject shop = shop(request.param("gcg_wsjd_id"));
        JsonObject refusal = refusal(shop, user);
        if (refusal != null) {
            return refusal;
        }
        String type = request.param("type") == null ? "" : request.param("type");
        if (!type.matches("[123]")) {
            return Router.fail(500, "未知平台");
        }
        take(shop, request, user);
        List<String[]> required = new ArrayList<>(List.of(BASE));
        required.addAll(List.of(REQUIRED[Integer.parseInt(type)]));
        if (type.equals("3")) {
            // the ID card's three photos, of the legal person or of the manager
            String[] who = shop.get("faren_sfz_pic3").getAsString().isEmpty() ? new String[]{"dz_sfz_pic", "店长"} : new String[]{"faren_sfz_pic", "法人"};
            required.addAll(List.of(new String[]{who[0] + 1, who[1] + "人像面"}, new String[]{who[0] + 2, who[1] + "国徽面"},
                    new String[]{who[0] + 3, who[1] + "手持身份证"}));
        }
        for (String[] field : required) {
            if (shop.get(field[0]).getAsString().trim().isEmpty()) {
                server.log("submit of shop " + id(shop) + " refused: " + field[1] + " is empty");
                return Router.fail(500, "请填写" + field[1]);
            }
        }
        StringBuilder fixed = new StringBuilder();
        for (JsonElement reason : shop.getAsJsonArray("reasons")) {
            String field = reason.getAsJsonObject().get("code").getAsString().replaceAll("_\\d$", "");
            fixed.append(fixed.length() == 0 ? "; fixed " : ", ").append(reason.getAsJsonObject().get("name").getAsString())
                    .append(" ").append(shop.has(field) ? shop.get(field).getAsString() : "");
        }
        boolean again = shop.get("sh_status").getAsString().equals("2");
        shop.addProperty("type", type);
        shop.addProperty("sh_status", "1");
        shop.add("reasons", new JsonArray());
        server.log(ServerData.loginName(user) + (again ? " resubmitted" : " submitted") + " shop " + id(shop) + " "
                + shop.get("mingcheng").getAsString() + " for " + PLATFORMS[Integer.parseInt(type)] + ": 待审核 (photos: licence "
                + shop.get("yingye_zhizhao").getAsString() + ", ID " + shop.get("faren_sfz_pic1").getAsString()
                + shop.get("dz_sfz_pic1").getAsString() + fixed + ")");
        return Router.ok(new JsonObject(), "提交成功");
    }

    /** queryBohuiList: the rejected shops (BuildShopRejectBean). */
    private synchronized JsonObject rejected(Request request, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject shop : shops) {
            if (shop.get("sh_status").getAsString().equals("2")) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"bohui_time", "faqi_time", "gcg_project_id", "gcg_wsjd_id", "mingcheng", "type", "yaoma"}) {
                    row.add(field, shop.get(field));
                }
                rows.add(row);
            }
        }
        return Router.ok(rows, "操作成功");
    }

    /** queryBohuiInfo (gcg_project_id, type, gcg_wsjd_id): the rejected shop's reasons, field by field. */
    private synchronized JsonObject reasons(Request request, JsonObject user) {
        for (JsonObject shop : shops) {
            if (shop.get("gcg_project_id").getAsString().equals(request.param("gcg_project_id"))
                    && shop.get("type").getAsString().equals(request.param("type"))) {
                return Router.ok(shop.get("reasons"), "操作成功");
            }
        }
        return Router.ok(new JsonArray(), "操作成功");
    }

    /** Why the user may not change the shop (none, under review or built), or null. */
    private JsonObject refusal(JsonObject shop, JsonObject user) {
        if (shop == null) {
            return Router.fail(500, "未找到该门店");
        }
        String status = shop.get("sh_status").getAsString();
        if (status.equals("1") || status.equals("3")) {
            server.log("change of shop " + id(shop) + " refused for " + ServerData.loginName(user) + ": it is "
                    + (status.equals("1") ? "under review" : "built"));
            return Router.fail(500, status.equals("1") ? "该门店审核中，不可修改" : "该门店已建店，不可修改");
        }
        return null;
    }

    /** Keeps the record's fields that the request gives (a shop's id, project and status stay). */
    private void take(JsonObject shop, Request request, JsonObject user) {
        for (String field : FIELDS) {
            String value = request.param(field);
            if (value != null && !field.equals("gcg_wsjd_id") && !field.equals("gcg_project_id") && !field.equals("sh_status")
                    && !field.startsWith("create_")) {
                shop.addProperty(field, value);
            }
        }
        shop.add("update_user", user.get("loginName"));
        shop.addProperty("update_time", data.formatNow());
    }

    /** A shop of the project with every field empty, not submitted (status 0). */
    private JsonObject newShop(JsonObject project, String id) {
        JsonObject shop = new JsonObject();
        for (String field : FIELDS) {
            shop.addProperty(field, "");
        }
        shop.addProperty("gcg_wsjd_id", id);
        shop.add("gcg_project_id", project.get("id"));
        shop.add("mingcheng", project.get("name"));
        shop.add("yaoma", project.get("yaoma"));
        shop.addProperty("sh_status", "0");
        shop.addProperty("type", "");
        shop.add("reasons", new JsonArray());
        return shop;
    }

    private static JsonObject record(JsonObject shop) {
        JsonObject record = new JsonObject();
        for (String field : FIELDS) {
            record.add(field, shop.get(field));
        }
        return record;
    }

    /** The project's shop submitted for the platform, or null. */
    private JsonObject shopOn(JsonObject project, String type) {
        for (JsonObject shop : shops) {
            if (shop.get("gcg_project_id").equals(project.get("id")) && shop.get("type").getAsString().equals(type)) {
                return shop;
            }
        }
        return null;
    }

    private JsonObject shop(String id) {
        for (JsonObject shop : shops) {
            if (id(shop).equals(id)) {
                return shop;
            }
        }
        return null;
    }

    private JsonObject project(String id) {
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String id(JsonObject shop) {
        return shop.get("gcg_wsjd_id").getAsString();
    }
}
