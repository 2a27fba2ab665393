/*
 * Public fields only, with no accessors; account_amt is text, while vipCount is an int that starts
 * at 0.
 */
package com.quarinex.mine.model;

import base.BaseModel;

public class SdeerMineModel implements BaseModel{
    public String storeName,headPicUrl,name;
    public boolean shopManagerFlag;
    public String account_amt;//账户数量
    public String commissionOff;//是否提成站
    public int vipCount;//VIP人数
}
