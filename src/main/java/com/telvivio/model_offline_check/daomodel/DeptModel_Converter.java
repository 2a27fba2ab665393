/*
 * Lets greenDAO store a StoreInfo property in one text column. Gson turns it into JSON on write
 * and parses it back on read.
 */
package com.telvivio.model_offline_check.daomodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivio.model_offline_check.model.StoreInfo;

import base.BaseModel;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DeptModel_Converter  implements PropertyConverter<StoreInfo, String>, BaseModel {

    @Override
    public StoreInfo convertToEntityProperty(String databaseValue) {
        // A column holding SQL NULL becomes a null StoreInfo instead of being passed to Gson.
        if(databaseValue == null){
            return null;
        } else {
            TypeToken<StoreInfo> token = new TypeToken<StoreInfo>(){};
            return new Gson().fromJson(databaseValue, token.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(StoreInfo entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
