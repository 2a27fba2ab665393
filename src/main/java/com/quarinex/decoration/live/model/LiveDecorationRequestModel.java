/*
 * Pairs a token string with a list of RoomDetailModel.GoodsBean entries, storing and returning
 * both by reference.
 */
package com.quarinex.decoration.live.model;

import model.BaseModel;

import java.util.List;

public class LiveDecorationRequestModel implements BaseModel {
    private String token;
    private List<RoomDetailModel.GoodsBean> list;

    public List<RoomDetailModel.GoodsBean> getList() {
        return this.list;
    }

    public String getToken() {
        return this.token;
    }

    public void setList(List<RoomDetailModel.GoodsBean> list) {
        this.list = list;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
