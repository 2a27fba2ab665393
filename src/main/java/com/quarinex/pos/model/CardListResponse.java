/*
 * Holds a card-payment query result for the point of sale and moves it between Android components
 * through Parcel. The outer object carries two deductible amounts, a password flag string, a gift
 * summary, two lists of cards and print text. CardInfo describes one card, and GiveDiscountModel
 * sums the gifts and holds GiveSkuModel items. Each Parcelable class writes its fields in one
 * fixed sequence in writeToParcel and reads them back in that same sequence in its Parcel
 * constructor, which its CREATOR calls. The outer object nests the other classes through
 * writeParcelable and writeTypedList, so changing one class's field order breaks every class that
 * contains it.
 */
package com.quarinex.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class CardListResponse implements BaseModel, Parcelable {

    /**
     * Both deductible amounts are whole ints in minor units and are parcelled first, dealHitPay
     * before dealCardRealPay; the Parcel constructor reads them back in that same order.
     */
    private int dealHitPay;//可扣减系统应收 分
    private int dealCardRealPay;//可扣减参与营销金额 分
    /**
     * Held as a string, not a boolean, and never parsed here, so callers decide which values mean
     * a password exists.
     */
    private String hasPassword;//是否有支付密码
    private GiveDiscountModel giveDiscount;//赠送

    /**
     * Stays null until set; writeTypedList writes a null list as a marker and createTypedArrayList
     * returns null for it, so readers must handle null here.
     */
    private ArrayList<CardInfo> allCardList;

    /**
     * Starts as an empty list, unlike allCardList, so a freshly built object returns a list from
     * getCardRealPayItem; setCardRealPayItem(null) or a parcel that carried null still leaves it
     * null.
     */
    private ArrayList<CardInfo> cardRealPayItem = new ArrayList<>();//可用卡列表

    private String tips;// 	打印信息


    public int getDealCardRealPay() {
        return dealCardRealPay;
    }

    public void setDealCardRealPay(int dealCardRealPay) {
        this.dealCardRealPay = dealCardRealPay;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public GiveDiscountModel getGiveDiscount() {
        return giveDiscount;
    }

    public void setGiveDiscount(GiveDiscountModel giveDiscount) {
        this.giveDiscount = giveDiscount;
    }

    public ArrayList<CardInfo> getAllCardList() {
        return allCardList;
    }

    public void setAllCardList(ArrayList<CardInfo> allCardList) {
        this.allCardList = allCardList;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this response
     * directly.
     */
    public ArrayList<CardInfo> getCardRealPayItem() {
        return cardRealPayItem;
    }

    public void setCardRealPayItem(ArrayList<CardInfo> cardRealPayItem) {
        this.cardRealPayItem = cardRealPayItem;
    }


    public String getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public int getDealHitPay() {
        return dealHitPay;
    }

    public void setDealHitPay(int dealHitPay) {
        this.dealHitPay = dealHitPay;
    }

    /**
     * One card entry. Its fields are public and also have accessors, except outCardCode and
     * _select, which are reached only as fields. The class declares only the Parcel constructor,
     * so new instances in code come from that constructor or from CREATOR.
     */
    public static class CardInfo implements BaseModel, Parcelable {
        public String pkgName ;//套餐名字
        public String pkgCode;//套餐号码
        /**
         * These amounts are strings, unlike the int amounts of the outer class, so any arithmetic
         * on them needs parsing by the caller.
         */
        public String surplusTotalAmount;//剩余套餐金额
        public String useTotalAmount;//已用套餐金额
        public String pkgType ;//套餐类型
        public String outCardCode ;//套餐卡 号码

        public String virtualOrderNo ;//套餐卡号（虚拟商品流水号）

        /**
         * Selection state, parcelled as one byte: 1 for true and 0 for false.
         */
        public boolean _select;//是否单独单选中


        public String getPkgCode() {
            return pkgCode;
        }

        public void setPkgCode(String pkgCode) {
            this.pkgCode = pkgCode;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public String getPkgType() {
            return pkgType;
        }

        public void setPkgType(String pkgType) {
            this.pkgType = pkgType;
        }

        public String getSurplusTotalAmount() {
            return surplusTotalAmount;
        }

        public void setSurplusTotalAmount(String surplusTotalAmount) {
            this.surplusTotalAmount = surplusTotalAmount;
        }

        public String getUseTotalAmount() {
            return useTotalAmount;
        }

        public void setUseTotalAmount(String useTotalAmount) {
            this.useTotalAmount = useTotalAmount;
        }

        public String getVirtualOrderNo() {
            return virtualOrderNo;
        }

        public void setVirtualOrderNo(String virtualOrderNo) {
            this.virtualOrderNo = virtualOrderNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is name, code, type, used, remaining, card code, virtual order
            // number, selection; used is written before remaining, unlike the declarations above,
            // and the constructor below must read in exactly this order.
            dest.writeString(this.pkgName);
            dest.writeString(this.pkgCode);
            dest.writeString(this.pkgType);
            dest.writeString(this.useTotalAmount);
            dest.writeString(this.surplusTotalAmount);
            dest.writeString(this.outCardCode);
            dest.writeString(this.virtualOrderNo);
            dest.writeByte(this._select ? (byte) 1 : (byte) 0);
        }

        public CardInfo(Parcel in) {
            this.pkgName = in.readString();
            this.pkgCode = in.readString();
            this.pkgType = in.readString();
            this.useTotalAmount = in.readString();
            this.surplusTotalAmount = in.readString();
            this.outCardCode = in.readString();
            this.virtualOrderNo = in.readString();
            // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel restores the
            // flag exactly.
            this._select = in.readByte() != 0;
        }

        /**
         * Android uses this static field to rebuild CardInfo objects, including inside
         * createTypedArrayList in the outer class; newArray only allocates an empty array of the
         * given size.
         */
        public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
            @Override
            public CardInfo createFromParcel(Parcel source) {
                return new CardInfo(source);
            }

            @Override
            public CardInfo[] newArray(int size) {
                return new CardInfo[size];
            }
        };
    }

    /**
     * Gift summary with three int totals in minor units and a list of gifted items. The no-arg
     * constructor leaves the totals at 0 and skuList null.
     */
    public static class GiveDiscountModel implements BaseModel, Parcelable {

        private int totalGiveAmount;// 	总赠送金额,单位分
        private int totalAmount;// 	总金额,单位分
        private int totalRenewAmount;// 	总折现金额,单位分
        private List<GiveSkuModel> skuList;// 商品列表

        public GiveDiscountModel() {
        }


        public int getTotalGiveAmount() {
            return totalGiveAmount;
        }

        public void setTotalGiveAmount(int totalGiveAmount) {
            this.totalGiveAmount = totalGiveAmount;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTotalRenewAmount() {
            return totalRenewAmount;
        }

        public void setTotalRenewAmount(int totalRenewAmount) {
            this.totalRenewAmount = totalRenewAmount;
        }

        public List<GiveSkuModel> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<GiveSkuModel> skuList) {
            this.skuList = skuList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The totals go out as totalAmount, totalRenewAmount, totalGiveAmount, not in
            // declaration order. The Parcel constructor reads them in the same order. Because all
            // three are ints, swapping either side would mix the amounts without any error.
            dest.writeInt(this.totalAmount);
            dest.writeInt(this.totalRenewAmount);
            dest.writeInt(this.totalGiveAmount);
            // Each item is written by GiveSkuModel.writeToParcel, and a null list is written as a
            // null marker that reads back as null.
            dest.writeTypedList(this.skuList);
        }

        public GiveDiscountModel(Parcel in) {
            this.totalAmount = in.readInt();
            this.totalRenewAmount = in.readInt();
            this.totalGiveAmount = in.readInt();
            // Relies on GiveSkuModel.CREATOR, so each item is rebuilt by GiveSkuModel reading
            // exactly what its own writeToParcel wrote.
            this.skuList = in.createTypedArrayList(GiveSkuModel.CREATOR);
        }

        public static final Creator<GiveDiscountModel> CREATOR = new Creator<GiveDiscountModel>() {
            @Override
            public GiveDiscountModel createFromParcel(Parcel source) {
                return new GiveDiscountModel(source);
            }

            @Override
            public GiveDiscountModel[] newArray(int size) {
                return new GiveDiscountModel[size];
            }
        };
    }

    /**
     * One gifted item with int amounts and string identifiers; skuId and skuAstId are separate
     * fields and are parcelled separately.
     */
    public static class GiveSkuModel implements BaseModel, Parcelable {

        private int renewAmount;// 	折现金额，单位分
        private String skuErpCode;// 	商品erp编码
        private int amount;// 	商品金额
        private int giveAmount;// 	赠送商品应付金额
        private String uniqueSku;// 	唯一商品id
        private String skuTradeId;//	商品贸易批号
        private String skuId;// 	商品号
        private String skuAstId;// 	商品号

        public GiveSkuModel() {
        }


        public int getRenewAmount() {
            return renewAmount;
        }

        public void setRenewAmount(int renewAmount) {
            this.renewAmount = renewAmount;
        }

        public String getSkuErpCode() {
            return skuErpCode;
        }

        public void setSkuErpCode(String skuErpCode) {
            this.skuErpCode = skuErpCode;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getGiveAmount() {
            return giveAmount;
        }

        public void setGiveAmount(int giveAmount) {
            this.giveAmount = giveAmount;
        }

        public String getUniqueSku() {
            return uniqueSku;
        }

        public void setUniqueSku(String uniqueSku) {
            this.uniqueSku = uniqueSku;
        }

        public String getSkuTradeId() {
            return skuTradeId;
        }

        public void setSkuTradeId(String skuTradeId) {
            this.skuTradeId = skuTradeId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuAstId() {
            return skuAstId;
        }

        public void setSkuAstId(String skuAstId) {
            this.skuAstId = skuAstId;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ints and strings alternate here. A Parcel stores no field names, so the constructor
            // must read the same types in the same order.
            dest.writeInt(this.renewAmount);
            dest.writeString(this.skuErpCode);
            dest.writeInt(this.amount);
            dest.writeInt(this.giveAmount);
            dest.writeString(this.uniqueSku);
            dest.writeString(this.skuTradeId);
            dest.writeString(this.skuId);
            dest.writeString(this.skuAstId);
        }

        public GiveSkuModel(Parcel in) {
            this.renewAmount = in.readInt();
            this.skuErpCode = in.readString();
            this.amount = in.readInt();
            this.giveAmount = in.readInt();
            this.uniqueSku = in.readString();
            this.skuTradeId = in.readString();
            this.skuId = in.readString();
            this.skuAstId = in.readString();
        }

        public static final Creator<GiveSkuModel> CREATOR = new Creator<GiveSkuModel>() {
            @Override
            public GiveSkuModel createFromParcel(Parcel source) {
                return new GiveSkuModel(source);
            }

            @Override
            public GiveSkuModel[] newArray(int size) {
                return new GiveSkuModel[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dealHitPay);
        dest.writeInt(this.dealCardRealPay);
        dest.writeString(this.hasPassword);
        // writeParcelable records the class name before the contents, so readParcelable can find
        // GiveDiscountModel again; a null giveDiscount round-trips as null.
        dest.writeParcelable(this.giveDiscount, flags);
        // cardRealPayItem is written before allCardList, the reverse of declaration order, and the
        // Parcel constructor reads them in this same order.
        dest.writeTypedList(this.cardRealPayItem);
        dest.writeTypedList(this.allCardList);
        dest.writeString(this.tips);
    }

    /**
     * For building a response in code; fields stay at 0 or null, except cardRealPayItem, which
     * holds its empty list.
     */
    public CardListResponse() {
    }

    /**
     * Reads in the order writeToParcel wrote. The cardRealPayItem initializer runs first but is
     * replaced by whatever the parcel held, which may be null.
     */
    public CardListResponse(Parcel in) {
        this.dealHitPay = in.readInt();
        this.dealCardRealPay = in.readInt();
        this.hasPassword = in.readString();
        // The class loader of GiveDiscountModel resolves the class name that writeParcelable
        // stored.
        this.giveDiscount = in.readParcelable(GiveDiscountModel.class.getClassLoader());
        this.cardRealPayItem = in.createTypedArrayList(CardInfo.CREATOR);
        this.allCardList = in.createTypedArrayList(CardInfo.CREATOR);
        this.tips = in.readString();
    }

    /**
     * Parcelable needs this static field to rebuild a CardListResponse or an array of them from a
     * Parcel.
     */
    public static final Creator<CardListResponse> CREATOR = new Creator<CardListResponse>() {
        @Override
        public CardListResponse createFromParcel(Parcel source) {
            return new CardListResponse(source);
        }

        @Override
        public CardListResponse[] newArray(int size) {
            return new CardListResponse[size];
        }
    };
}
