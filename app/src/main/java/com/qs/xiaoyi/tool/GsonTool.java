/*
 * Converts between JSON and objects with a new Gson instance per call.
 */
package com.qs.xiaoyi.tool;

import com.google.gson.Gson;

public class GsonTool {

    public static  <T>T jsonToBean(String json,Class<T> clz){
        T t = null;
        try{
            Gson gson = new Gson();
            t = gson.fromJson(json, clz);
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return t;
    }

    public static String toJson(Object src) {

        String result = "";

        Gson gson = new Gson();

        result = gson.toJson(src);

        return result;
    }
}
