/*
 * Keeps an ArrayList of BatchGoodsDTO in a text column as JSON through Gson, converting between
 * the entity field and its stored string for greenDAO.
 */
package com.telvivio.model_offline_check.daomodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivio.model_offline_check.model.BatchGoodsDTO;

import base.BaseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RePlayTaskBatch_Converter implements PropertyConverter<ArrayList<BatchGoodsDTO>, String>, BaseModel {
    @Override
    public ArrayList<BatchGoodsDTO> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Naming ArrayList in the TypeToken makes Gson build an ArrayList, which matches the
        // declared return type.
        Type listType = new TypeToken<ArrayList<BatchGoodsDTO>>() {
        }.getType();
        ArrayList<BatchGoodsDTO> entity = new Gson().fromJson(databaseValue, listType);
        return entity;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<BatchGoodsDTO> entity) {
        return new Gson().toJson(entity);
    }
}
