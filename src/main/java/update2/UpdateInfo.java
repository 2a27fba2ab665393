/*
 * Read-only view of an available update's texts, download link and force flag.
 */
package update2;

public interface UpdateInfo {

    /**
     * 更新内容描述
     */
    String getUptateContent();
    /**
     * 下载地址
     */
    String getDownloadLink();
    /**
     * 提示框标题
     */
    String getUptateTitle();

    /**
     * 是否强制更新
     */
    int getUptateForce();

    /**
     * 不是强更的情况下，弹窗中展示 到下次更新描述
     */
    String getUptateNextDesc();
}
