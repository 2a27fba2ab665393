/*
 * Holds the local sync state for stock checking. It records upload and download times and counts
 * for the first count and for the recount, a save time, the department and plan data for each
 * round, and user data. It is a plain holder with accessors. The no-arg constructor keeps id 1 and
 * empty strings, while the full constructor replaces every field with its arguments, nulls
 * included.
 */
package com.telvivio.model_offline_check.daomodel;

import com.telvivio.model_offline_check.model.DataModel;
import com.telvivio.model_offline_check.model.StoreInfo;
import com.telvivio.model_offline_check.model.UserInfoModel;

import base.BaseModel;

/**
 * 盘点盘点本地同步数据
 */

public class DocumentDataModel  implements BaseModel {
    /**
     * Starts at 1 rather than null, so an object from the no-arg constructor already carries id 1
     * unless setId changes it.
     */
    private Long id=1L;
    /**
     * The time and count strings start empty rather than null. They stay non-null only while the
     * object comes from the no-arg constructor and the setters receive non-null values.
     */
    private String upLoadTime="";//盘点信息上传时间
    private String upLoadNum="";//盘点信息上传数量
    private String downLoadTime="";//盘点信息下载时间
    private String downLoadNum="";//盘点信息下载数量
    private String reUpLoadTime="";//复盘信息上传时间
    private String reUpLoadNum="";//复盘信息上传数量
    private String reDownLoadTime="";//复盘信息下载时间
    private String reDownLoadNum="";//复盘信息下载数量
    private String replaySaveTime="";//修改时间
    /**
     * The five object fields are public and have no default, so they start null even from the
     * no-arg constructor.
     */
    public StoreInfo deptDetail;//机构数据
    public DataModel planDetail;//盘点计划数据
    public StoreInfo replayDeptDetail;//复盘机构数据
    public DataModel replayPlanDetail;//复盘计划数据
    public UserInfoModel userInfo;//用户数据

    /**
     * Parameter order differs from field order. deptDetail and planDetail come right after
     * downLoadNum, then the recount strings and objects, then userInfo, and replaySaveTime is
     * last, so positional calls must follow this list rather than the field list. Passing null
     * here overrides the 1 and empty-string defaults.
     */
    public DocumentDataModel(Long id, String upLoadTime, String upLoadNum, String downLoadTime,
                             String downLoadNum, StoreInfo deptDetail, DataModel planDetail,
                             String reUpLoadTime, String reUpLoadNum, String reDownLoadTime,
                             String reDownLoadNum, StoreInfo replayDeptDetail, DataModel replayPlanDetail,
                             UserInfoModel userInfo, String replaySaveTime) {
        this.id = id;
        this.upLoadTime = upLoadTime;
        this.upLoadNum = upLoadNum;
        this.downLoadTime = downLoadTime;
        this.downLoadNum = downLoadNum;
        this.deptDetail = deptDetail;
        this.planDetail = planDetail;
        this.reUpLoadTime = reUpLoadTime;
        this.reUpLoadNum = reUpLoadNum;
        this.reDownLoadTime = reDownLoadTime;
        this.reDownLoadNum = reDownLoadNum;
        this.replayDeptDetail = replayDeptDetail;
        this.replayPlanDetail = replayPlanDetail;
        this.userInfo = userInfo;
        this.replaySaveTime = replaySaveTime;
    }

    public DocumentDataModel() {
    }


    public StoreInfo getDeptDetail() {
        return deptDetail;
    }

    public String getDownLoadNum() {
        return downLoadNum;
    }

    public String getDownLoadTime() {
        return downLoadTime;
    }

    /**
     * Returns the default 1 unless the full constructor or setId changed it.
     */
    public Long getId() {
        return id;
    }

    public DataModel getPlanDetail() {
        return planDetail;
    }

    public String getReDownLoadNum() {
        return reDownLoadNum;
    }

    public String getReDownLoadTime() {
        return reDownLoadTime;
    }

    public String getReUpLoadNum() {
        return reUpLoadNum;
    }

    public String getReUpLoadTime() {
        return reUpLoadTime;
    }

    public StoreInfo getReplayDeptDetail() {
        return replayDeptDetail;
    }

    public DataModel getReplayPlanDetail() {
        return replayPlanDetail;
    }

    public String getReplaySaveTime() {
        return replaySaveTime;
    }

    public String getUpLoadNum() {
        return upLoadNum;
    }

    public String getUpLoadTime() {
        return upLoadTime;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public void setDeptDetail(StoreInfo deptDetail) {
        this.deptDetail = deptDetail;
    }

    public void setDownLoadNum(String downLoadNum) {
        this.downLoadNum = downLoadNum;
    }

    public void setDownLoadTime(String downLoadTime) {
        this.downLoadTime = downLoadTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPlanDetail(DataModel planDetail) {
        this.planDetail = planDetail;
    }

    public void setReDownLoadNum(String reDownLoadNum) {
        this.reDownLoadNum = reDownLoadNum;
    }

    public void setReDownLoadTime(String reDownLoadTime) {
        this.reDownLoadTime = reDownLoadTime;
    }

    public void setReUpLoadNum(String reUpLoadNum) {
        this.reUpLoadNum = reUpLoadNum;
    }

    public void setReUpLoadTime(String reUpLoadTime) {
        this.reUpLoadTime = reUpLoadTime;
    }

    public void setReplayDeptDetail(StoreInfo replayDeptDetail) {
        this.replayDeptDetail = replayDeptDetail;
    }

    public void setReplayPlanDetail(DataModel replayPlanDetail) {
        this.replayPlanDetail = replayPlanDetail;
    }

    public void setReplaySaveTime(String replaySaveTime) {
        this.replaySaveTime = replaySaveTime;
    }

    public void setUpLoadNum(String upLoadNum) {
        this.upLoadNum = upLoadNum;
    }

    public void setUpLoadTime(String upLoadTime) {
        this.upLoadTime = upLoadTime;
    }

    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }
}
