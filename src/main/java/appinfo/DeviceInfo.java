/*
 * Mutable holder for four device attributes, each a String that defaults to an empty string and
 * changes only through its setter, with no validation.
 */
package appinfo;

public class DeviceInfo {
	/**
	 * 设备制造商
	 */
	private String	equipmentManufacturers	= "";

	/**
	 * 终端类型
	 */
	private String	terminalType			= "";

	/**
	 * 设备型号
	 */
	private String	sn						= "";
	/**
	 * Stored and returned unchanged, like the other fields; null can be set and is then returned.
	 */
	private String	platform				= "";

	public String getEquipmentManufacturers() {
		return equipmentManufacturers;
	}

	public String getPlatform() {
		return platform;
	}

	public String getSn() {
		return sn;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setEquipmentManufacturers(String equipmentManufacturers) {
		this.equipmentManufacturers = equipmentManufacturers;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
}
