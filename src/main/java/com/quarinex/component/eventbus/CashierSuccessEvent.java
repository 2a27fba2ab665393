/*
 * Event posted after a checkout succeeds. It carries the order code, the paid amount, the order
 * time, a partner id, the SKU name, a jump link, a payment code and a discount value. The single
 * constructor fills every field, and the setters allow later changes.
 */
package com.quarinex.component.eventbus;

/**
 * 收银成功事件
 */
public class CashierSuccessEvent extends BaseEvent {
	private String orderCode;    //订单信息
	/**
	 * Stored as an int, like discount, so fractional amounts cannot be held here.
	 */
	private int totalPaid;          //实付金额
	private long orderTime;         //下单时间
	private String partnerid;       //第三方订单号
	private String skuName;  //商品名称
	private int discount; //折抵积分

	private String jumpLink;//跳转链接
	
	/**
	 * Payment method code; any int is accepted unchecked.
	 */
	private int payment; //支付方式

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public String getJumpLink() {
		return jumpLink;
	}

	public void setJumpLink(String jumpLink) {
		this.jumpLink = jumpLink;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public int getTotalPaid() {
		return totalPaid;
	}

	public void setTotalPaid(int totalPaid) {
		this.totalPaid = totalPaid;
	}

	public long getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(long orderTime) {
		this.orderTime = orderTime;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public int getPayment() {
		return payment;
	}

	public void setPayment(int payment) {
		this.payment = payment;
	}

	/**
	 * The arguments run skuName, jumpLink, payment, discount, which differs from the field
	 * declaration order. payment and discount are both ints, so swapping them compiles silently.
	 */
	public CashierSuccessEvent(int eventid, String orderCode,int totalPaid, long orderTime, String partnerid, String skuName, String jumpLink, int payment, int discount) {
		super(eventid);
		this.orderCode = orderCode;
		this.totalPaid = totalPaid;
		this.orderTime = orderTime;
		this.partnerid = partnerid;
		this.skuName = skuName;
		this.jumpLink = jumpLink;
		this.payment = payment;
		this.discount = discount;
	}
}
