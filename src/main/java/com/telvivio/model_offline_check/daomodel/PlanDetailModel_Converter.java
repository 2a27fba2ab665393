/*
 * Keeps one DataModel in a text column as a JSON object string, converting with Gson in both
 * directions for greenDAO.
 */
package com.telvivio.model_offline_check.daomodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivio.model_offline_check.model.DataModel;

import base.BaseModel;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PlanDetailModel_Converter implements PropertyConverter<DataModel, String>, BaseModel {
    @Override
    public DataModel convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type modelType = new TypeToken<DataModel>() {
        }.getType();
        // Gson fills the fields whose names match the JSON keys; keys with no matching field are
        // skipped, and fields missing from the JSON keep their defaults.
        DataModel entity = new Gson().fromJson(databaseValue, modelType);
        return entity;
    }

    @Override
    public String convertToDatabaseValue(DataModel entity) {
        return new Gson().toJson(entity);
    }
}
