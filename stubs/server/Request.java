// Stand-in for the company's server, whose code we don't have: one incoming request, with its
// query, its body (JSON object or form fields) and its token, read once.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {

    final String method;
    final String path;
    /** The raw query string, "" when there is none. */
    final String query;
    final String remoteIp;
    final Map<String, String> pathValues = new HashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    /** The body as sent (a multipart upload's bytes, too). */
    byte[] body = new byte[0];
    private final String authorization;
    private final String tokenHeader;

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod().toUpperCase();
        path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        query = rawQuery == null ? "" : rawQuery;
        remoteIp = exchange.getRemoteAddress().getAddress().getHostAddress();
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
        tokenHeader = exchange.getRequestHeaders().getFirst("token");
        readForm(query);
        readBody(exchange);
    }

    private void readBody(HttpExchange exchange) throws IOException {
        this.body = exchange.getRequestBody().readAllBytes();
        String body = new String(this.body, StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            readForm(body);
        }
    }

    private void readForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A body field or query parameter (body first), or null. */
    String param(String name) {
        return params.get(name);
    }

    /** A {name} value of the route's path (already decoded). */
    String pathValue(String name) {
        return pathValues.get(name);
    }

    /**
     * The caller's token: the Authorization header (Retrofit and URLConstants calls), else the
     * token header or parameter (gateway calls, without "Bearer ").
     */
    String token() {
        if (authorization != null && !authorization.trim().isEmpty()) {
            return authorization;
        }
        if (tokenHeader != null && !tokenHeader.trim().isEmpty()) {
            return tokenHeader;
        }
        return param("token");
    }
}
