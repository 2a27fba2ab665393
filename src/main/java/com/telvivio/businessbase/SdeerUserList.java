package com.telvivio.businessbase;

import java.util.List;

import model.BaseModel;

/**
 * The stylists (staff) of a store.
 */
public class SdeerUserList implements BaseModel {
    public List<SdeerOrderUser> styList;
}
