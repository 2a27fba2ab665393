/*
 * Keeps an ArrayList of LocationArchivesListDTO in a text column as a JSON array string,
 * converting with Gson in both directions for greenDAO.
 */
package com.telvivio.model_offline_check.daomodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivio.model_offline_check.model.LocationArchivesListDTO;

import base.BaseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RePlayTaskLoction_Converter implements PropertyConverter<ArrayList<LocationArchivesListDTO>, String>, BaseModel {
    @Override
    public ArrayList<LocationArchivesListDTO> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<LocationArchivesListDTO>>() {
        }.getType();
        // Text that is not valid JSON for this type makes Gson throw JsonSyntaxException here;
        // nothing catches it, so the read fails.
        ArrayList<LocationArchivesListDTO> entity = new Gson().fromJson(databaseValue, listType);
        return entity;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<LocationArchivesListDTO> entity) {
        return new Gson().toJson(entity);
    }
}
