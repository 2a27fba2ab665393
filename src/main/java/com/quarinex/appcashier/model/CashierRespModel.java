/*
 * Models the cashier response: an error code and message wrapping one order payload, which holds
 * order figures, an optional security block and a list of payment types. Each payment type can
 * carry detail rows and a promotion block whose offers are split into enabled and unable lists.
 * The classes only store what is set on them, and every setter keeps the given reference without
 * copying it. The integer flags are turned into booleans by helper methods that accept only the
 * value 1, so 0, any other number and an unset field all read as false.
 */
package com.quarinex.appcashier.model;

import base.BaseModel;

import java.util.List;

/**
 * 总收银台接口实体类
 */

public class CashierRespModel implements BaseModel {

    /**
     * Raw error number, stored as given; nothing in this class interprets it, and it stays 0 until
     * setErrno is called.
     */
    private int errno;
    private String errmsg;
    /**
     * Order payload; it is null until setData is called, so callers must check it before reading
     * any order field.
     */
    private OrderPayModel data;

    public OrderPayModel getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setData(OrderPayModel data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Payload of one order, and the only nested type here that implements BaseModel; PayTypeModel,
     * DetailModel, BxhPromotion, PromotionModel and SecInfo do not.
     */
    public static class OrderPayModel implements BaseModel {

        private String uid;
        /**
         * Held as an int here, while JumpUrlModel.DetailInfo.partnerId and the PartnerType
         * constants are Strings, so any match between them needs a conversion.
         */
        private int partnerId;
        private String orderId;
        /**
         * Stored as a raw long; no conversion or time arithmetic happens in this class.
         */
        private long dealGenTime;
        /**
         * totalFee and needPayFee are separate stored values; nothing here derives one from the
         * other or checks that they agree.
         */
        private int totalFee;
        private String pictUrl;
        private String orderNoticeDesc;
        private String adsInfo;

        /**
         * Null when the response carries no security block.
         */
        private SecInfo secInfo;

        private int needPayFee;
        /**
         * Stored as given and never counted down here; anything that shows a live countdown must
         * track elapsed time itself.
         */
        private long timeLeft;

        /**
         * Null until set; the getter returns the stored list itself, so changes made through it
         * also change this model.
         */
        private List<PayTypeModel> payTypeList;

        public String getAdsInfo() {
            return adsInfo;
        }

        public long getDealGenTime() {
            return dealGenTime;
        }

        public int getNeedPayFee() {
            return needPayFee;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNoticeDesc() {
            return orderNoticeDesc;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public List<PayTypeModel> getPayTypeList() {
            return payTypeList;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public SecInfo getSecInfo() {
            return secInfo;
        }

        public long getTimeLeft() {
            return timeLeft;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public String getUid() {
            return uid;
        }

        public void setAdsInfo(String adsInfo) {
            this.adsInfo = adsInfo;
        }

        public void setDealGenTime(long dealGenTime) {
            this.dealGenTime = dealGenTime;
        }

        public void setNeedPayFee(int needPayFee) {
            this.needPayFee = needPayFee;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNoticeDesc(String orderNoticeDesc) {
            this.orderNoticeDesc = orderNoticeDesc;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
        }

        public void setPayTypeList(List<PayTypeModel> payTypeList) {
            this.payTypeList = payTypeList;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public void setSecInfo(SecInfo secInfo) {
            this.secInfo = secInfo;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * 支付方式
         */
        public static class PayTypeModel {
            /**
             * Payment type as a String, unlike NormalPayModel.payType, which is an int.
             */
            private String name;
            private String type;
            private int id;
            /**
             * Read by isEnable, which treats only 1 as enabled.
             */
            private int status;
            private String icon;
            private String iconUnable;
            private String activateUrl;
            private String accountInfo;
            private int balance;
            private String seType;
            /**
             * The int flag behind both getIsOpen, which returns the raw number, and isOpen, which
             * returns true only for 1.
             */
            private int isOpen;
            private String discountInfo;
            private int amount;
            private String alertMsg;
            /**
             * Read by isSelected; getSelected returns the raw int.
             */
            private int selected;
            private String buttonName;
            private String buttonUrl;
            private String addCard;
            private int verifyMode;
            private int checkBox;
            private String adDesc;
            /**
             * Plain String, not a collection; the structured rows live in detail.
             */
            private String list;
            //是否已支付
            private int paid;
            //优惠券ID
            private int discountId;
            /**
             * Raw flag with no boolean helper; callers compare the number themselves.
             */
            private int authFlag;

            /**
             * Promotion block; null when none was set.
             */
            private BxhPromotion promotion;
            //层级
            private int level = 2;

            /**
             * Sub-rows of this payment type; null until set, and the getter returns the same list
             * reference.
             */
            private List<DetailModel> detail;

            public String getAccountInfo() {
                return accountInfo;
            }

            public String getActivateUrl() {
                return activateUrl;
            }

            public String getAdDesc() {
                return adDesc;
            }

            public String getAddCard() {
                return addCard;
            }

            public String getAlertMsg() {
                return alertMsg;
            }

            public int getAmount() {
                return amount;
            }

            public int getAuthFlag() {
                return authFlag;
            }

            public int getBalance() {
                return balance;
            }

            public String getButtonName() {
                return buttonName;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public int getCheckBox() {
                return checkBox;
            }

            public List<DetailModel> getDetail() {
                return detail;
            }

            public int getDiscountId() {
                return discountId;
            }

            public String getDiscountInfo() {
                return discountInfo;
            }

            public String getIcon() {
                return icon;
            }

            public String getIconUnable() {
                return iconUnable;
            }

            public int getId() {
                return id;
            }

            public int getIsOpen() {
                return isOpen;
            }

            /**
             * Derived only from status. For example, status 1 gives true, while 0 or 2 give false.
             */
            public boolean isEnable() {
                return 1 == status;
            }

            /**
             * Compares against 1, so any level other than 1, including the default 2, counts as
             * not level one.
             */
            public boolean isLevelOne() {
                return 1 == level;
            }

            /**
             * Boolean view of the int isOpen field. This method and getIsOpen read the same field
             * but return different types.
             */
            public boolean isOpen() {
                return 1 == isOpen;
            }

            /**
             * True only when selected is exactly 1.
             */
            public boolean isSelected() {
                return 1 == selected;
            }

            public int getLevel() {
                return level;
            }

            public String getList() {
                return list;
            }

            public String getName() {
                return name;
            }

            public int getPaid() {
                return paid;
            }

            public BxhPromotion getPromotion() {
                return promotion;
            }

            public String getSeType() {
                return seType;
            }

            public int getSelected() {
                return selected;
            }

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public int getVerifyMode() {
                return verifyMode;
            }

            public void setAccountInfo(String accountInfo) {
                this.accountInfo = accountInfo;
            }

            public void setActivateUrl(String activateUrl) {
                this.activateUrl = activateUrl;
            }

            public void setAdDesc(String adDesc) {
                this.adDesc = adDesc;
            }

            public void setAddCard(String addCard) {
                this.addCard = addCard;
            }

            public void setAlertMsg(String alertMsg) {
                this.alertMsg = alertMsg;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAuthFlag(int authFlag) {
                this.authFlag = authFlag;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setButtonUrl(String buttonUrl) {
                this.buttonUrl = buttonUrl;
            }

            public void setCheckBox(int checkBox) {
                this.checkBox = checkBox;
            }

            public void setDetail(List<DetailModel> detail) {
                this.detail = detail;
            }

            public void setDiscountId(int discountId) {
                this.discountId = discountId;
            }

            public void setDiscountInfo(String discountInfo) {
                this.discountInfo = discountInfo;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIconUnable(String iconUnable) {
                this.iconUnable = iconUnable;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            /**
             * Changing level directly changes the result of isLevelOne.
             */
            public void setLevel(int level) {
                this.level = level;
            }

            public void setList(String list) {
                this.list = list;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public void setPromotion(BxhPromotion promotion) {
                this.promotion = promotion;
            }

            public void setSeType(String seType) {
                this.seType = seType;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVerifyMode(int verifyMode) {
                this.verifyMode = verifyMode;
            }

            /**
             * One sub-row of a payment type. It has both select and selected fields; every boolean
             * helper here reads selected, or availableFlag, and none reads select, status or
             * canSelect.
             */
            public static class DetailModel {
                private String name;
                private int num;
                private int key;
                private String cardNo;
                private String cardId;
                private int visibleFlag;
                /**
                 * Raw flag with no boolean helper; isBxhDetailEnable reads availableFlag instead.
                 */
                private int canSelect;
                private int amount;
                private int balance;
                private int sku;
                /**
                 * Backs both isSelected and isBxhDetailSelected, so the two always return the same
                 * value.
                 */
                private int selected;
                /**
                 * The only field isBxhDetailEnable reads.
                 */
                private int availableFlag;

                /**
                 * The instalment figures are stored independently; no method here computes
                 * interest, totals or rate from the others.
                 */
                private int instalmentTotal;
                private int interest;
                private int orderAmount;
                private int totalInterest;
                /**
                 * Kept as a String, so no numeric rate is parsed or checked here.
                 */
                private String rate;
                private int totalAmount;
                private int money;
                private String context;

                /**
                 * Separate from selected and read by no helper method, so setting it does not
                 * change isSelected.
                 */
                private int select;
                private int status;
                private String activity;
                private String pieceLine1;
                private String pieceLine2;

                public String getActivity() {
                    return activity;
                }

                public int getAmount() {
                    return amount;
                }

                public int getAvailableFlag() {
                    return availableFlag;
                }

                public int getBalance() {
                    return balance;
                }

                public int getCanSelect() {
                    return canSelect;
                }

                public String getCardId() {
                    return cardId;
                }

                public String getCardNo() {
                    return cardNo;
                }

                public String getContext() {
                    return context;
                }

                public int getInstalmentTotal() {
                    return instalmentTotal;
                }

                public int getInterest() {
                    return interest;
                }

                public int getKey() {
                    return key;
                }

                public int getMoney() {
                    return money;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public int getOrderAmount() {
                    return orderAmount;
                }

                public String getPieceLine1() {
                    return pieceLine1;
                }

                public String getPieceLine2() {
                    return pieceLine2;
                }

                public String getRate() {
                    return rate;
                }

                public int getSelect() {
                    return select;
                }

                public int getSelected() {
                    return selected;
                }

                public int getSku() {
                    return sku;
                }

                public int getStatus() {
                    return status;
                }

                public int getTotalAmount() {
                    return totalAmount;
                }

                public int getTotalInterest() {
                    return totalInterest;
                }

                public int getVisibleFlag() {
                    return visibleFlag;
                }

                /**
                 * True only when availableFlag is 1; canSelect and status have no effect on it.
                 */
                public boolean isBxhDetailEnable() {
                    return 1 == availableFlag;
                }

                /**
                 * Reads the same selected field as isSelected below.
                 */
                public boolean isBxhDetailSelected() {
                    return 1 == selected;
                }

                public boolean isSelected() {
                    return 1 == selected;
                }

                public void setActivity(String activity) {
                    this.activity = activity;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public void setAvailableFlag(int availableFlag) {
                    this.availableFlag = availableFlag;
                }

                public void setBalance(int balance) {
                    this.balance = balance;
                }

                public void setCanSelect(int canSelect) {
                    this.canSelect = canSelect;
                }

                public void setCardId(String cardId) {
                    this.cardId = cardId;
                }

                public void setCardNo(String cardNo) {
                    this.cardNo = cardNo;
                }

                public void setContext(String context) {
                    this.context = context;
                }

                public void setInstalmentTotal(int instalmentTotal) {
                    this.instalmentTotal = instalmentTotal;
                }

                public void setInterest(int interest) {
                    this.interest = interest;
                }

                public void setKey(int key) {
                    this.key = key;
                }

                public void setMoney(int money) {
                    this.money = money;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setOrderAmount(int orderAmount) {
                    this.orderAmount = orderAmount;
                }

                public void setPieceLine1(String pieceLine1) {
                    this.pieceLine1 = pieceLine1;
                }

                public void setPieceLine2(String pieceLine2) {
                    this.pieceLine2 = pieceLine2;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public void setSelect(int select) {
                    this.select = select;
                }

                public void setSelected(int selected) {
                    this.selected = selected;
                }

                public void setSku(int sku) {
                    this.sku = sku;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTotalAmount(int totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public void setTotalInterest(int totalInterest) {
                    this.totalInterest = totalInterest;
                }

                public void setVisibleFlag(int visibleFlag) {
                    this.visibleFlag = visibleFlag;
                }
            }

            /**
             * 优惠的内容
             */
            public static class BxhPromotion {

                /**
                 * enableList and unableList are independent lists, each null until set; nothing
                 * here moves an offer between them or stops the same offer appearing in both.
                 */
                private List<PromotionModel> enableList;
                private List<PromotionModel> unableList;

                public List<PromotionModel> getEnableList() {
                    return enableList;
                }

                public List<PromotionModel> getUnableList() {
                    return unableList;
                }

                public void setEnableList(List<PromotionModel> enableList) {
                    this.enableList = enableList;
                }

                public void setUnableList(List<PromotionModel> unableList) {
                    this.unableList = unableList;
                }

                public static class PromotionModel {
                    /**
                     * Raw flag behind isBxhPromotionSelected; only 1 counts as selected.
                     */
                    private int selected;
                    private String promotionCode;
                    private String promotionDescLabel;
                    private String timeLabel;
                    /**
                     * Stored as a String with no set of allowed values checked here.
                     */
                    private String type;
                    private String titleLabel;
                    /**
                     * Stored as given; it is not tied to which list the offer sits in.
                     */
                    private String unableReason;

                    public String getPromotionCode() {
                        return promotionCode;
                    }

                    public String getPromotionDescLabel() {
                        return promotionDescLabel;
                    }

                    public int getSelected() {
                        return selected;
                    }

                    public String getTimeLabel() {
                        return timeLabel;
                    }

                    public String getTitleLabel() {
                        return titleLabel;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getUnableReason() {
                        return unableReason;
                    }

                    /**
                     * For example, selected 1 gives true, while 0 or 2 give false.
                     */
                    public boolean isBxhPromotionSelected() {
                        return 1 == selected;
                    }

                    public void setPromotionCode(String promotionCode) {
                        this.promotionCode = promotionCode;
                    }

                    public void setPromotionDescLabel(String promotionDescLabel) {
                        this.promotionDescLabel = promotionDescLabel;
                    }

                    public void setSelected(int selected) {
                        this.selected = selected;
                    }

                    public void setTimeLabel(String timeLabel) {
                        this.timeLabel = timeLabel;
                    }

                    public void setTitleLabel(String titleLabel) {
                        this.titleLabel = titleLabel;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setUnableReason(String unableReason) {
                        this.unableReason = unableReason;
                    }
                }
            }
        }

        /**
         * Security block of the order. Its flag has no boolean helper, so callers interpret the
         * raw int.
         */
        public static class SecInfo {
            /**
             * Raw int returned unchanged by getFlag.
             */
            private int flag;
            private String dialogMsg;
            private String passwdSetUrl;

            public String getDialogMsg() {
                return dialogMsg;
            }

            public int getFlag() {
                return flag;
            }

            public String getPasswdSetUrl() {
                return passwdSetUrl;
            }

            public void setDialogMsg(String dialogMsg) {
                this.dialogMsg = dialogMsg;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setPasswdSetUrl(String passwdSetUrl) {
                this.passwdSetUrl = passwdSetUrl;
            }
        }
    }
}
