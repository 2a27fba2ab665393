/*
 * Keeps a list of CheckSaveGoodsBatchModel in one text column as JSON, using Gson in both
 * directions; greenDAO calls convertToDatabaseValue when writing and convertToEntityProperty when
 * reading.
 */
package com.telvivio.model_offline_check.daomodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import base.BaseModel;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GoodsBatch_Converter implements PropertyConverter<List<CheckSaveGoodsBatchModel>, String>, BaseModel {
    @Override
    public List<CheckSaveGoodsBatchModel> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds CheckSaveGoodsBatchModel items instead of plain maps.
        Type listType = new TypeToken<List<CheckSaveGoodsBatchModel>>() {
        }.getType();
        List<CheckSaveGoodsBatchModel> entity = new Gson().fromJson(databaseValue, listType);
        return entity;
    }

    @Override
    public String convertToDatabaseValue(List<CheckSaveGoodsBatchModel> entity) {
        return new Gson().toJson(entity);
    }
}
