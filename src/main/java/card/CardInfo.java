/*
 * Mutable holder for the result of one card read; a reader fills the fields it knows through
 * setters, and any field never set stays null or zero.
 */
package card;

import com.fentavel.sdk.card.CardReaderTypeEnum;

/**
 * @ClassName: CardInfo
 * @Description: Card Info
 */
public class CardInfo {

	private  String cardNo;

	/**
	 * Exposed through getRFuid and setRFuid, whose names differ from the field's.
	 */
	private  byte[] rfUid;

	private  byte[] rfCardType;

	private  byte cardSlot;

	/**
	 * Set independently of cardSlot; nothing here keeps the two consistent.
	 */
	private CardReaderTypeEnum cardExistslot;

	private  String csn;

	private  String tk1;

	private  String tk2;

	private  String tk3;

	private  String serviceCode;

	private  String expiredDate;

	/**
	 * In the magnetic-card reads, 0 means the read (and parse, where done) succeeded; only then
	 * are the track and card fields filled.
	 */
	private  int resultcode;


	public CardReaderTypeEnum getCardExistslot() {
		return cardExistslot;
	}

	public String getCardNo() {
		return cardNo;
	}

	public byte getCardSlot() {
		return cardSlot;
	}

	public String getCsn() {
		return csn;
	}

	public String getExpiredDate() {
		return expiredDate;
	}

	public byte[] getRFuid() {
		return rfUid;
	}

	public int getResultcode() {
		return resultcode;
	}
	public byte[] getRfCardType(){
		return rfCardType;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getTk1() {
		return tk1;
	}

	public String getTk2() {
		return tk2;
	}

	public String getTk3() {
		return tk3;
	}

	public void setCardExistslot(CardReaderTypeEnum cardExistslot) {
		this.cardExistslot = cardExistslot;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardSlot(byte cardSlot) {
		this.cardSlot = cardSlot;
	}

	public void setCsn(String csn) {
		this.csn = csn;
	}

	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}

	/**
	 * Stores the caller's array itself rather than a copy, so later writes to that array show
	 * through getRFuid; setRfCardType behaves the same way.
	 */
	public void setRFuid(byte[] rfUid) {
		this.rfUid = rfUid;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}
	
	public void setRfCardType(byte[] rfCardType){
		this.rfCardType = rfCardType;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setTk1(String tk1) {
		this.tk1 = tk1;
	}

	public void setTk2(String tk2) {
		this.tk2 = tk2;
	}

	public void setTk3(String tk3) {
		this.tk3 = tk3;
	}

}
