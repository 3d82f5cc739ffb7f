/*
 * Turns a map of request fields into a UTF-8 JSON request body, using one shared default Gson, for
 * the ApiService POST methods.
 */
package app.network;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * Json工具类
 */
public class JsonUtils {

    public static Gson gson = new Gson();

    public static RequestBody toJsonBody(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
    }
}
