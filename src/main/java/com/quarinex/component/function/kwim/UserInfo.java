/*
 * Getter and setter contract for a messaging user profile. Most properties have both a getter and
 * a setter, but getMixUserId and getUserIdentity have no setter, so callers holding only this
 * interface cannot change them.
 */
package com.quarinex.component.function.kwim;

public interface UserInfo {
    String getAgeDiscribe();

    String getContactUserType();

    String getCreateDepartmentName();

    String getEmpCode();

    String getHeadUrl();

    /**
     * isDel and userType are ints, while the other flags and levels here, such as
     * isParentingAdviser, memberLevel and userLevel, are strings.
     */
    int getIsDel();

    String getIsParentingAdviser();

    String getMemberLevel();

    String getMixUserId();

    String getNickName();

    String getPhone();

    String getRemarkName();

    String getSceneType();

    String getShowName();

    String getTrueName();

    String getUserId();

    String getUserIdentity();

    String getUserLevel();

    int getUserType();

    void setAgeDiscribe(String ageDiscribe);

    void setContactUserType(String contactUserType);

    void setCreateDepartmentName(String createDepartmentName);

    void setEmpCode(String empCode);

    void setHeadUrl(String headUrl);

    void setIsDel(int isDel);

    void setIsParentingAdviser(String isParentingAdviser);

    void setMemberLevel(String memberLevel);

    void setNickName(String nickName);

    void setPhone(String phone);

    void setRemarkName(String remarkName);

    void setSceneType(String sceneType);

    void setShowName(String showName);

    void setTrueName(String trueName);

    void setUserId(String userId);

    void setUserLevel(String userLevel);

    void setUserType(int userType);
}
