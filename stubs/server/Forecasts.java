// Stand-in for the company's server's purchase-forecast calls (gateway "intelligentOrder";
// the stores to forecast for come from Teams). A material's usage per 10,000 yuan of turnover
// (wyyl) is last year's purchases of it over last year's turnover in 10,000s (the seed's
// lastYearPurchases); a forecast quantity is wyyl times the expected turnover in 10,000s.
// Forecasts are saved with their lines (the seed's forecasts are worked out so), and a forecast's
// file is an HTML table published under /files/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class Forecasts {

    /** The type the app sends for 订货 (DICTSCM001002 is 备料). */
    private static final String ORDERING = "DICTSCM001001";

    private final Router router;
    private final ServerData data;
    private final StubServer server;
    private final JsonArray materials;
    private final JsonArray lastYear;
    /** Saved forecasts, oldest first, each with its lines. */
    private final JsonArray forecasts;
    private int lastId = 7100;

    Forecasts(Router router, ServerData data, StubServer server) {
        this.router = router;
        this.data = data;
        this.server = server;
        materials = data.seed.getAsJsonArray("forecastMaterials").deepCopy();
        lastYear = data.seed.getAsJsonArray("lastYearPurchases").deepCopy();
        forecasts = new JsonArray();
        for (JsonElement e : data.seed.getAsJsonArray("forecasts")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject user = data.userByLoginName(seed.get("creator").getAsString());
            JsonObject forecast = seed.deepCopy();
            forecast.add("ygr_name", user.get("userName"));
            forecast.add("ygr_tel", user.get("mobile"));
            forecast.add("lines", lines(seed.get("store").getAsString(), seed.get("type").getAsString(),
                    new BigDecimal(seed.get("estimate_amt").getAsString())));
            forecasts.add(forecast);
        }
        router.onGateway("intelligentOrder?handle=queryWyylOfCaigou", this::usage);
        router.onGateway("intelligentOrder?handle=jisuanYcl", this::calculate);
        router.onGateway("intelligentOrder?handle=listZuixin", this::latest);
        router.onGateway("intelligentOrder?handle=getJsonObj", this::forecast);
        router.onGateway("intelligentOrder?handle=getJSONArrayOfPage", this::history);
        router.onGateway("intelligentOrder?handle=del", this::delete);
        router.onGateway("intelligentOrder?handle=xiazai", this::file);
        router.on("POST", "/xcx/intelligentOrder", this::save);
    }

    /** queryWyylOfCaigou {shop_id, type}: the materials of the type with their usage per 10,000 yuan. */
    private synchronized JsonObject usage(Request request, JsonObject user) {
        JsonArray lines = lines(request.param("shop_id"), request.param("type"), null);
        return lines == null ? Router.fail(500, "门店没有去年的采购数据") : Router.ok(lines, "操作成功");
    }

    /** jisuanYcl {shop_id, type, estimate_amt}: the forecast quantities for the expected turnover. */
    private synchronized JsonObject calculate(Request request, JsonObject user) {
        BigDecimal amount = amount(request.param("estimate_amt"));
        JsonArray lines = amount == null ? null : lines(request.param("shop_id"), request.param("type"), amount);
        String refusal = amount == null ? "营业额须为大于0的数字" : lines == null ? "门店没有去年的采购数据" : null;
        if (refusal != null) {
            server.log("forecast not calculated for " + request.param("shop_id") + ": " + refusal);
            return Router.fail(500, refusal);
        }
        server.log("forecast for " + request.param("shop_id") + " at turnover " + amount.toPlainString() + ": " + summary(lines));
        return Router.ok(lines, "操作成功");
    }

    /**
     * POST add {type, estimate_amt, shop_id, shop_code, shop_yaoma, shop_id_view, title, ygr_name,
     * ygr_tel, bty_purch_forecast_line_line (Base64 of the lines' JSON, '+' sent as '-')}: saves
     * the forecast; its id comes back beside the envelope (DownloadVersion).
     */
    private synchronized JsonObject save(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        if (!"add".equals(request.param("handle"))) {
            return Router.fail(404, "not served by the stand-in yet: gateway intelligentOrder?handle=" + request.param("handle"));
        }
        String encoded = request.param("bty_purch_forecast_line_line");
        JsonArray lines = Router.isEmpty(encoded) ? new JsonArray() : JsonParser.parseString(new String(
                Base64.getMimeDecoder().decode(encoded.replace('-', '+')), StandardCharsets.UTF_8)).getAsJsonArray();
        String refusal = Teams.byId(data.stores, request.param("shop_id")) == null ? "门店数据为空"
                : amount(request.param("estimate_amt")) == null ? "营业额须为大于0的数字"
                : Router.isEmpty(request.param("title")) ? "请输入预测名称"
                : lines.size() == 0 ? "未进行计算" : null;
        if (refusal != null) {
            server.log("forecast not saved: " + refusal);
            return Router.fail(500, refusal);
        }
        JsonObject forecast = new JsonObject();
        String id = String.valueOf(++lastId);
        forecast.addProperty("id", id);
        forecast.addProperty("store", request.param("shop_id"));
        for (String field : new String[] {"type", "title", "estimate_amt", "ygr_name", "ygr_tel"}) {
            forecast.addProperty(field, request.param(field) == null ? "" : request.param(field).trim());
        }
        forecast.addProperty("creator", ServerData.loginName(user));
        forecast.addProperty("create_time", data.formatNow());
        for (JsonElement line : lines) {
            line.getAsJsonObject().addProperty("bty_purch_forecast_id", id);
            line.getAsJsonObject().addProperty("oper_state", "");
        }
        forecast.add("lines", lines);
        forecasts.add(forecast);
        server.log("forecast " + id + " saved: " + forecast.get("title").getAsString() + ", " + storeName(forecast)
                + ", turnover " + forecast.get("estimate_amt").getAsString() + ", " + summary(lines));
        JsonObject reply = Router.ok(null, "保存成功");
        reply.addProperty("bty_purch_forecast_id", id);
        return reply;
    }

    /** listZuixin {shop_id, type}: the store's three newest forecasts of the type (YuCeNewData). */
    private synchronized JsonObject latest(Request request, JsonObject user) {
        JsonArray found = new JsonArray();
        for (int i = forecasts.size() - 1; i >= 0 && found.size() < 3; i--) {
            JsonObject forecast = forecasts.get(i).getAsJsonObject();
            if (forecast.get("store").getAsString().equals(request.param("shop_id")) && forecast.get("type").getAsString().equals(request.param("type"))) {
                found.add(header(forecast));
            }
        }
        return Router.ok(found, "操作成功");
    }

    /** getJsonObj {bty_purch_forecast_id}: a forecast with its lines (YcIdData). */
    private synchronized JsonObject forecast(Request request, JsonObject user) {
        JsonObject forecast = Teams.byId(forecasts, request.param("bty_purch_forecast_id"));
        if (forecast == null) {
            return Router.fail(500, "预测不存在");
        }
        JsonObject json = header(forecast);
        json.add("bty_purch_forecast_line_line", forecast.get("lines"));
        return Router.ok(json, "操作成功");
    }

    /**
     * getJSONArrayOfPage {shop_id, type, create_time_begin, create_time_end (yyyy-MM-dd), page}: the
     * forecasts made on those days, newest first, for the store when one is given, ten a page from 1
     * (HistoryCaiGou; total counts them all).
     */
    private synchronized JsonObject history(Request request, JsonObject user) {
        String begin = request.param("create_time_begin");
        String end = request.param("create_time_end");
        JsonArray found = new JsonArray();
        for (int i = forecasts.size() - 1; i >= 0; i--) {
            JsonObject forecast = forecasts.get(i).getAsJsonObject();
            String day = forecast.get("create_time").getAsString().substring(0, 10);
            if ((Router.isEmpty(request.param("shop_id")) || forecast.get("store").getAsString().equals(request.param("shop_id")))
                    && forecast.get("type").getAsString().equals(request.param("type"))
                    && (Router.isEmpty(begin) || day.compareTo(begin.trim()) >= 0) && (Router.isEmpty(end) || day.compareTo(end.trim()) <= 0)) {
                JsonObject row = header(forecast);
                row.add("create_time", forecast.get("create_time"));
                row.add("creator", forecast.get("creator"));
                row.add("modify_by", forecast.get("creator"));
                row.add("modify_time", forecast.get("create_time"));
                row.addProperty("oper_state", "");
                row.addProperty("status", "1");
                row.addProperty("status_view", "已保存");
                row.addProperty("type_view", ORDERING.equals(forecast.get("type").getAsString()) ? "订货" : "备料");
                found.add(row);
            }
        }
        server.log("forecasts of " + request.param("shop_id") + " from " + begin + " to " + end + ": " + found.size());
        int page = Router.isEmpty(request.param("page")) ? 1 : Integer.parseInt(request.param("page"));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
            shown.add(found.get(i));
        }
        JsonObject reply = Router.ok(shown, "操作成功");
        reply.addProperty("total", found.size());
        return reply;
    }

    /** del {bty_purch_forecast_id}: deletes a forecast. */
    private synchronized JsonObject delete(Request request, JsonObject user) {
        JsonObject forecast = Teams.byId(forecasts, request.param("bty_purch_forecast_id"));
        if (forecast == null) {
            return Router.fail(500, "预测不存在");
        }
        forecasts.remove(forecast);
        server.log("forecast " + forecast.get("id").getAsString() + " deleted: " + forecast.get("title").getAsString());
        return Router.ok(new JsonArray(), "删除成功");
    }

    /**
     * xiazai {bty_purch_forecast_id}: makes the forecast's file, an HTML table of its lines, and
     * gives its address beside the envelope (DownloadBean).
     */
    private synchronized JsonObject file(Request request, JsonObject user) {
        JsonObject forecast = Teams.byId(forecasts, request.param("bty_purch_forecast_id"));
        if (forecast == null) {
            return Router.fail(500, "预测不存在");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(forecast.get("title").getAsString()).append("</title></head><body><h3>")
                .append(storeName(forecast)).append(" ").append(forecast.get("title").getAsString()).append("</h3><p>预计营业额 ")
                .append(forecast.get("estimate_amt").getAsString()).append(" 元，预测人 ").append(forecast.get("ygr_name").getAsString())
                .append("</p><table border=\"1\"><tr><th>物料</th><th>单位</th><th>万元用量</th><th>预测量</th></tr>");
        for (JsonElement e : forecast.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            html.append("<tr><td>").append(line.get("bty_bizbd_material_id_view").getAsString()).append("</td><td>")
                    .append(line.get("uom_view").getAsString()).append("</td><td>").append(line.get("wyyl").getAsString())
                    .append("</td><td>").append(line.get("forecast_qty").getAsString()).append("</td></tr>");
        }
        String name = "forecast-" + forecast.get("id").getAsString() + ".html";
        data.uploads.put(name, html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        server.log("forecast " + forecast.get("id").getAsString() + "'s file made: /files/" + name);
        JsonObject reply = Router.ok(null, "操作成功");
        reply.addProperty("filename", name);
        reply.addProperty("url", server.url() + "/files/" + name);
        return reply;
    }

    /**
     * The store's lines for a type (CaiGouListData): each material with its usage per 10,000 yuan
     * and, given a turnover, its forecast quantity; null when the store has no purchases last year.
     */
    private JsonArray lines(String storeId, String type, BigDecimal turnover) {
        JsonObject purchases = Teams.find(lastYear, "store", storeId);
        if (purchases == null) {
            return null;
        }
        BigDecimal tenThousands = purchases.get("turnover").getAsBigDecimal().divide(BigDecimal.valueOf(10000));
        JsonArray lines = new JsonArray();
        for (JsonElement e : materials) {
            JsonObject material = e.getAsJsonObject();
            if (!material.get("type").getAsString().equals(type)) {
                continue;
            }
            BigDecimal wyyl = purchases.getAsJsonObject("quantities").get(material.get("id").getAsString()).getAsBigDecimal()
                    .divide(tenThousands, 2, RoundingMode.HALF_UP);
            JsonObject line = new JsonObject();
            line.add("bty_bizbd_material_id", material.get("id"));
            line.add("bty_bizbd_material_id_view", material.get("name"));
            line.addProperty("bty_purch_forecast_id", "");
            line.addProperty("bty_purch_forecast_line_id", material.get("id").getAsString());
            line.addProperty("forecast_qty", turnover == null ? "" : plain(wyyl.multiply(turnover).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP)));
            line.add("uom", material.get("uom"));
            line.add("uom_view", material.get("uom_view"));
            line.addProperty("wyyl", plain(wyyl));
            line.addProperty("oper_state", "");
            lines.add(line);
        }
        return lines;
    }

    /** A forecast without its lines (YuCeNewData), with its store's fields. */
    private JsonObject header(JsonObject forecast) {
        JsonObject store = Teams.byId(data.stores, forecast.get("store").getAsString());
        JsonObject json = new JsonObject();
        json.add("bty_purch_forecast_id", forecast.get("id"));
        for (String field : new String[] {"estimate_amt", "title", "type", "ygr_name", "ygr_tel"}) {
            json.add(field, forecast.get(field));
        }
        json.add("shop_id", store.get("id"));
        json.add("shop_code", store.get("code"));
        json.add("shop_yaoma", store.get("yaoma"));
        json.add("shop_id_view", store.get("name"));
        return json;
    }

    private String storeName(JsonObject forecast) {
        return Teams.byId(data.stores, forecast.get("store").getAsString()).get("name").getAsString();
    }

    private static String summary(JsonArray lines) {
        StringBuilder summary = new StringBuilder();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            summary.append(summary.length() == 0 ? "" : ", ").append(line.get("bty_bizbd_material_id_view").getAsString())
                    .append(" ").append(line.get("forecast_qty").getAsString()).append(line.get("uom_view").getAsString());
        }
        return summary.toString();
    }

    /** A turnover above 0, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String plain(BigDecimal number) {
        return number.stripTrailingZeros().toPlainString();
    }
}
