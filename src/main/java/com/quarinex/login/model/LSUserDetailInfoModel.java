package com.quarinex.login.model;

import model.BaseModel;

/**
 * The logged-in user's details as the user-detail query answers them.
 */
public class LSUserDetailInfoModel implements BaseModel {
}
