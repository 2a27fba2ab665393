/*
 * Stores lists of Material per string key as one Gson JSON map in preferences under a single key,
 * and separately stores boolean flags under caller-given keys. Each read or save of products loads
 * the whole map again from preferences. saveProduct writes the whole map back after each change.
 * There is no in-memory copy between calls.
 */
package com.quarinex.material.utils;

import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.material.model.Material;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MaterialProductCache {
    public static final String INTRO_PRODUCT_LIST = "intro_product_list";
    public static final String INTRO_PRODUCT_DETAIL = "intro_product_detail";
    private static final String PRODUCT_MAP_KEY = "key_material_product_map";

    /**
     * Returns the boolean preference stored under the given key, the one putFlag writes. It never
     * touches the product map.
     */
    public static boolean isBlank(String key) {
        return PrefsUtil.getBoolean(key);
    }

    /**
     * Starts from a new empty map and swaps in the parsed one only when the stored string is
     * non-empty and parses to non-null. Callers therefore get a usable map unless Gson throws on
     * malformed JSON.
     */
    private static Map<String, ArrayList<Material>> loadProductMap() {
        String productJson = PrefsUtil.getString(PRODUCT_MAP_KEY);
        Map<String, ArrayList<Material>> map = new HashMap<>();
        if (!TextUtils.isEmpty(productJson)) {
            Type type = new TypeToken<Map<String, ArrayList<Material>>>() {
            }.getType();
            Map<String, ArrayList<Material>> cacheMap = new Gson().fromJson(productJson, type);
            if (cacheMap != null) {
                map = cacheMap;
            }
        }
        return map;
    }

    /**
     * Returns null when no list was ever saved under key.
     */
    public static ArrayList<Material> getProducts(String key) {
        Map<String, ArrayList<Material>> cacheMap = loadProductMap();
        return cacheMap.get(key);
    }

    public static void putFlag(String key, boolean flag) {
        PrefsUtil.putBoolean(key, flag);
    }

    public static void saveProduct(String key, Material product) {
        Map<String, ArrayList<Material>> cacheMap = loadProductMap();
        ArrayList<Material> products = cacheMap.get(key);
        if (products == null) {
            products = new ArrayList<>();
        }

        // deleteIndex is read only when a match was found, so its starting 0 never takes effect
        // alone.
        int deleteIndex = 0;
        Material deleteProduct = null;
        for (int i = 0; i < products.size(); i++) {
            Material p = products.get(i);
            if (TextUtils.equals(p.product_id, product.product_id)) {
                deleteProduct = p;
                deleteIndex = i;
                break;
            }
        }
        // Example: with list [A(id 1), B(id 2)], saving B' with id 2 removes index 1 and inserts
        // B' there, keeping order. A product with id 3 is appended. TextUtils.equals treats two
        // null ids as equal.
        if (deleteProduct == null) {
            products.add(product);
        } else {
            products.remove(deleteIndex);
            products.add(deleteIndex, product);
        }

        cacheMap.put(key, products);
        PrefsUtil.putString(PRODUCT_MAP_KEY, new Gson().toJson(cacheMap));
    }
}
