/*
 * Plain mutable record of one application's attributes, read and written through getter and setter
 * pairs. Every field is a String that starts as an empty string, so a fresh object never returns
 * null. Numeric sizes, type codes and flags are kept as text, and nothing here parses, checks or
 * converts them. Values change only through the setters, and instances share no state.
 */
package appinfo;

/**
 * Description :转接给出的应用信息
 */
public class AppInfo {

	/**
	 * 应用即包名
	 */
	private String appName = "";

	// 应用类型：0，android(默认,必选);
	// 1，java；2，bada；3，symbian；
	// 4，windows mobile；5，IPhone;
	// 6，IPhone 4; 7，flash lite
	private String appType = "";

	// 应用APK文件块大小，单位千字节.(选填)
	private String apkSize = "";

	// 应用程序大小，单位千字节(选填)
	private String programSize = "";

	/**
	 * Kept as text like the other sizes; the class attaches no unit or format to it.
	 */
	private String dataFileSize = "";

	// 应用的存储所需空间,单位K
	private String memoryFileSize = "";

	// 拓充长度.(选填)
	private String extendLen = "";

	// 显示名称.(选填)
	private String displayName = "";

	// 应用产品地域范围.(选填)
	private String areaName = "";

	// 进程标志:1：多进程；0：单进程应用
	private String procFlag = "";

	// 是否是后台程序
	private String bakFlag = "";

	/**
	 * Free-form text; the class neither compares nor validates version values.
	 */
	private String version = "";

	/**
	 * Stored as text only; no ordering between priorities is applied here.
	 */
	private String priority = "";
	/**
	 * 是否是默认应用
	 */
	private String defaultApp = "";

	/**
	 * Getters return the stored reference as is: the empty default until a setter runs, or
	 * whatever was last set.
	 */
	public String getApkSize() {
		return apkSize;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppType() {
		return appType;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getBakFlag() {
		return bakFlag;
	}

	public String getDataFileSize() {
		return dataFileSize;
	}

	public String getDefaultApp() {
		return defaultApp;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getExtendLen() {
		return extendLen;
	}

	public String getMemoryFileSize() {
		return memoryFileSize;
	}

	public String getPriority() {
		return priority;
	}

	public String getProcFlag() {
		return procFlag;
	}

	public String getProgramSize() {
		return programSize;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Setters assign without trimming or checks; passing null replaces the empty default, and the
	 * matching getter then returns null.
	 */
	public void setApkSize(String apkSize) {
		this.apkSize = apkSize;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setBakFlag(String bakFlag) {
		this.bakFlag = bakFlag;
	}

	public void setDataFileSize(String dataFileSize) {
		this.dataFileSize = dataFileSize;
	}

	public void setDefaultApp(String defaultApp) {
		this.defaultApp = defaultApp;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setExtendLen(String extendLen) {
		this.extendLen = extendLen;
	}

	public void setMemoryFileSize(String memoryFileSize) {
		this.memoryFileSize = memoryFileSize;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setProcFlag(String procFlag) {
		this.procFlag = procFlag;
	}

	public void setProgramSize(String programSize) {
		this.programSize = programSize;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
