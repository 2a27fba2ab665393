/*
 * Holds the fields of one request as a mutable bean, with plain getters and setters and no checks,
 * so every object field stays null and every int field of PayVouchersDetail stays 0 until it is
 * set. Besides its flat strings, the outer class nests a WalletDiscountBean, which carries its own
 * list of SkuListBean rows, and a list of PayVouchersDetail entries. PayVouchersDetail is the only
 * type here that also implements Android Parcelable. It writes its fields into a Parcel and reads
 * them back through a constructor in the same fixed order. No member reads another, so callers may
 * set fields in any order.
 */
package com.quarinex.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The setters store the references they are given, so changing a list after passing it in also
 * changes what this request holds.
 */
public class PayrecallRequest implements BaseModel, Serializable{

	private String _platform_num;
	private String paynumber;
	private String oldbillNumber;
	private String timestamp;
	private String remark;
	private String sign;
	/**
	 * Kept as one String, not as a structured list, so any structure must already be encoded by
	 * the caller before it is set.
	 */
	private String payDetail;
	private CardListResponse.GiveDiscountModel giveDiscount;//赠送积分
	private List<PayVouchersDetail> payVouchersDetail;//支付券
	/**
	 * Stored separately from walletDiscount below; this class never keeps the two in step.
	 */
	private String walletCoupon;
	private WalletDiscountBean walletDiscount;

	public CardListResponse.GiveDiscountModel getGiveDiscount() {
		return giveDiscount;
	}

	public String getOldbillNumber() {
		return oldbillNumber;
	}

	public String getPayDetail() {
		return payDetail;
	}

	public List<PayVouchersDetail> getPayVouchersDetail() {
		return payVouchersDetail;
	}

	public String getPaynumber() {
		return paynumber;
	}

	public String getRemark() {
		return remark;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getWalletCoupon() {
		return walletCoupon;
	}

	public WalletDiscountBean getWalletDiscount() {
		return walletDiscount;
	}

	public String get_platform_num() {
		return _platform_num;
	}

	public void setGiveDiscount(CardListResponse.GiveDiscountModel giveDiscount) {
		this.giveDiscount = giveDiscount;
	}

	public void setOldbillNumber(String oldbillNumber) {
		this.oldbillNumber = oldbillNumber;
	}

	public void setPayDetail(String payDetail) {
		this.payDetail = payDetail;
	}

	public void setPayVouchersDetail(List<PayVouchersDetail> payVouchersDetail) {
		this.payVouchersDetail = payVouchersDetail;
	}

	public void setPaynumber(String paynumber) {
		this.paynumber = paynumber;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setWalletCoupon(String walletCoupon) {
		this.walletCoupon = walletCoupon;
	}

	public void setWalletDiscount(WalletDiscountBean walletDiscount) {
		this.walletDiscount = walletDiscount;
	}

	public void set_platform_num(String _platform_num) {
		this._platform_num = _platform_num;
	}

	/**
	 * Amounts here are Strings and are not parsed. totalAmount is stored as given, not summed from
	 * the skuList rows, and nothing checks that they agree.
	 */
	public static class WalletDiscountBean implements Serializable ,BaseModel{

		private String luckyMoney;
		private String redPackType;
		private List<SkuListBean> skuList;
		private String totalAmount;

		public String getLuckyMoney() {
			return luckyMoney;
		}

		public String getRedPackType() {
			return redPackType;
		}

		public List<SkuListBean> getSkuList() {
			return skuList;
		}

		public String getTotalAmount() {
			return totalAmount;
		}

		public void setLuckyMoney(String luckyMoney) {
			this.luckyMoney = luckyMoney;
		}

		public void setRedPackType(String redPackType) {
			this.redPackType = redPackType;
		}

		public void setSkuList(List<SkuListBean> skuList) {
			this.skuList = skuList;
		}

		public void setTotalAmount(String totalAmount) {
			this.totalAmount = totalAmount;
		}

		/**
		 * One row of the wallet discount, holding four identifiers and two amounts. All of them
		 * are Strings that stay null until set.
		 */
		public static class SkuListBean implements Serializable ,BaseModel{
			private String skuErpCode;
			private String skuTradeId;
			private String skuId;
			private String skuAstId;
			private String luckyAmount;
			private String renewAmount;

			public String getLuckyAmount() {
				return luckyAmount;
			}

			public String getRenewAmount() {
				return renewAmount;
			}

			public String getSkuAstId() {
				return skuAstId;
			}

			public String getSkuErpCode() {
				return skuErpCode;
			}

			public String getSkuId() {
				return skuId;
			}

			public String getSkuTradeId() {
				return skuTradeId;
			}

			public void setLuckyAmount(String luckyAmount) {
				this.luckyAmount = luckyAmount;
			}

			public void setRenewAmount(String renewAmount) {
				this.renewAmount = renewAmount;
			}

			public void setSkuAstId(String skuAstId) {
				this.skuAstId = skuAstId;
			}

			public void setSkuErpCode(String skuErpCode) {
				this.skuErpCode = skuErpCode;
			}

			public void setSkuId(String skuId) {
				this.skuId = skuId;
			}

			public void setSkuTradeId(String skuTradeId) {
				this.skuTradeId = skuTradeId;
			}
		}
	}

	/**
	 * Implements Parcelable and not Serializable, so instances can be written into an Android
	 * Parcel (for example, Intent extras) through writeToParcel and CREATOR.
	 */
	public static class PayVouchersDetail  implements BaseModel, Parcelable {

        /**
         * enbateType : 折扣类型（reduced:减法； RATIO：百分比）
         * enbateproportion : 额度
         * vouchersBatchNo : 批次号
         * paymentCode : 支付代码
         * index : 序列号
         * vouchersNo : 代金券号
         * vouchersName : 代金券名称
         * vouchersPayMoney : 实际支付金额
         */

		private String enbateType;
		private String enbateproportion;
		private String vouchersBatchNo;
		private String paymentCode;
		private int index;
		private String vouchersNo;
		private String vouchersName;
		/**
		 * An int, unlike the String-typed thresholdMoney, so it holds whole numbers only and reads
		 * 0 when never set.
		 */
		private int vouchersPayMoney;
		/**
		 * A String rather than a boolean, so null, empty and any other text are all possible, and
		 * callers must compare it as text.
		 */
		private String isFullInvoice;
		private String thresholdMoney;

		public String getEnbateType() {
			return enbateType;
		}

		public String getEnbateproportion() {
			return enbateproportion;
		}

		public int getIndex() {
			return index;
		}

		public String getIsFullInvoice() {
			return isFullInvoice;
		}

		public String getPaymentCode() {
			return paymentCode;
		}

		public String getThresholdMoney() {
			return thresholdMoney;
		}

		public String getVouchersBatchNo() {
			return vouchersBatchNo;
		}

		public String getVouchersName() {
			return vouchersName;
		}

		public String getVouchersNo() {
			return vouchersNo;
		}

		public int getVouchersPayMoney() {
			return vouchersPayMoney;
		}

		@Override
		public int describeContents() {
			// Returns 0 because none of the values written below is a file descriptor.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// A Parcel stores values by position only, so this write order is the contract. The
			// constructor that takes a Parcel must read the same ten values in the same sequence.
			// A new field must be added at the same position in both places. Null Strings are
			// written and read back as null.
			dest.writeString(enbateproportion);
			dest.writeString(vouchersBatchNo);
			dest.writeString(paymentCode);
			dest.writeInt(index);
			dest.writeString(vouchersNo);
			dest.writeString(vouchersName);
			dest.writeInt(vouchersPayMoney);
			dest.writeString(isFullInvoice);
			dest.writeString(enbateType);
			dest.writeString(thresholdMoney);
		}

		/**
		 * Android looks up this public static final field named CREATOR to rebuild instances, and
		 * passes each Parcel to the Parcel constructor below.
		 */
		public static final Creator<PayVouchersDetail> CREATOR = new Creator<PayVouchersDetail>() {
			@Override
			public PayVouchersDetail createFromParcel(Parcel in) {
				return new PayVouchersDetail(in);
			}

			@Override
			public PayVouchersDetail[] newArray(int size) {
				// Returns an array of the requested size whose slots are all null.
				return new PayVouchersDetail[size];
			}
		};

		public void setEnbateType(String enbateType) {
			this.enbateType = enbateType;
		}

		public void setEnbateproportion(String enbateproportion) {
			this.enbateproportion = enbateproportion;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setIsFullInvoice(String isFullInvoice) {
			this.isFullInvoice = isFullInvoice;
		}

		public void setPaymentCode(String paymentCode) {
			this.paymentCode = paymentCode;
		}

		public void setThresholdMoney(String thresholdMoney) {
			this.thresholdMoney = thresholdMoney;
		}

		public void setVouchersBatchNo(String vouchersBatchNo) {
			this.vouchersBatchNo = vouchersBatchNo;
		}

		public void setVouchersName(String vouchersName) {
			this.vouchersName = vouchersName;
		}

		public void setVouchersNo(String vouchersNo) {
			this.vouchersNo = vouchersNo;
		}

		public void setVouchersPayMoney(int vouchersPayMoney) {
			this.vouchersPayMoney = vouchersPayMoney;
		}
		/**
		 * Needed because declaring the Parcel constructor removes Java's implicit no-argument
		 * constructor. Code that builds an instance and then calls the setters relies on it.
		 */
		public PayVouchersDetail() {
		}

		/**
		 * Mirrors writeToParcel step by step. For example, if enbateType were read first here, it
		 * would receive the enbateproportion string, and every later value would shift into the
		 * wrong field.
		 */
		public PayVouchersDetail(Parcel in) {
			enbateproportion = in.readString();
			vouchersBatchNo = in.readString();
			paymentCode = in.readString();
			index = in.readInt();
			vouchersNo = in.readString();
			vouchersName = in.readString();
			vouchersPayMoney = in.readInt();
			isFullInvoice = in.readString();
			enbateType = in.readString();
			thresholdMoney = in.readString();
		}
	}
}
