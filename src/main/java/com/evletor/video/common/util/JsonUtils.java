package com.evletor.video.common.util;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to object and back, with Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /** null for a null or empty string; throws JsonSyntaxException on malformed JSON. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Each element of the array parsed as clazz, in order; an empty list for a null array. */
    public static <T> List<T> jsonArrayToList(JSONArray array, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            list.add(item == null ? null : GSON.fromJson(item.toString(), clazz));
        }
        return list;
    }
}
