/*
 * Keeps a list of CheckSaveGoodsModel in one text column as a JSON string that Gson produces and
 * parses, serving as a greenDAO property converter.
 */
package com.telvivio.model_offline_check.daomodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import base.BaseModel;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class Goods_Converter implements PropertyConverter<List<CheckSaveGoodsModel>, String>, BaseModel {
    @Override
    public List<CheckSaveGoodsModel> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type listType = new TypeToken<List<CheckSaveGoodsModel>>() {
        }.getType();
        List<CheckSaveGoodsModel> entity = new Gson().fromJson(databaseValue, listType);
        return entity;
    }

    @Override
    public String convertToDatabaseValue(List<CheckSaveGoodsModel> entity) {
        // Gson writes a null list as the text null, and reading that text back yields null, so
        // null survives a round trip.
        return new Gson().toJson(entity);
    }
}
