package com.evletor.video.common.util;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request parameters for the Retrofit models: a map the model fills in, then sent as a JSON body.
 */
public class ParamUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /** A new, empty parameter map; keys come out sorted. */
    public static TreeMap<String, Object> getParma() {
        return new TreeMap<>();
    }

    /**
     * The map as a JSON object body. Values keep their types: a Long stays a number, a Boolean a
     * boolean, a String a string.
     */
    public static RequestBody getBody(Map<String, Object> params) {
        return RequestBody.create(JSON, GSON.toJson(params));
    }
}
