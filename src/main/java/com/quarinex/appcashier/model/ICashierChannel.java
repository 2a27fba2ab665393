/*
 * Integer channel constants, inherited by any class implementing the interface.
 */
package com.quarinex.appcashier.model;

import base.BaseModel;

public interface ICashierChannel extends BaseModel {

    int HZW_MALL = 1; //商城渠道
    int HZW_STUDYPLUS = 2;

}
