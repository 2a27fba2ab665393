/*
 * Lets greenDAO keep a UserInfoModel in a single text column. It turns the object into JSON when
 * writing and back into an object when reading, creating a new Gson for each call.
 */
package com.telvivio.model_offline_check.daomodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivio.model_offline_check.model.UserInfoModel;

import base.BaseModel;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * UserInfoModel 与 JSON 字符串之间的转换器。
 */
public class UserInfo_Converter implements PropertyConverter<UserInfoModel, String>, BaseModel {
    @Override
    public UserInfoModel convertToEntityProperty(String databaseValue) {
        // A null column yields a null property without calling Gson.
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<UserInfoModel>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(UserInfoModel entityProperty) {
        Gson gson = new Gson();
        // A null property is written as the JSON text null, and reading that text back yields null
        // again.
        return gson.toJson(entityProperty);
    }

}
