/*
 * Holds the point-of-sale settings for one session: integer settings, department, pay key, the
 * current member and sales person, and a code/name pair for each of five ticket-print template
 * types. The five template pairs are reached through their own getters and setters or through
 * getTemplateCode, getTemplateName, setTemplateCode and setTemplateName, which map the type
 * strings "0", "1", "3", "12" and "13" to the product, service, package-charge, cashier-payment
 * and withhold-pick pairs. setTemplate fills only those pairs whose code is still empty from a
 * template list, so codes chosen earlier are kept. getMemberIdAlways falls back to a counter kept
 * through PrefsUtil when no member ID is set.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import app.shared.PrefsUtil;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PosSettingModel implements BaseModel, Serializable {
    /**
     * Integer settings with no range check in their setters; is_hx_member starts at 1 while
     * is_member, is_outside, is_sales and is_print start at 0.
     */
    private int is_member = 0;
    private int is_outside = 0;
    private int is_hx_member = 1;
    private int is_sales = 0;
    private int is_print = 0;
    /**
     * String fields start as empty strings rather than null, so TextUtils.isEmpty checks and
     * string building work before any setter runs; the setters still accept and store null.
     */
    private String deptCode = "";
    private String deptName = "";
    private String payKey = "";
    private String memberId = "";
    private String memberName = "";
    private String memberMobile = "";
    private String memberNickName = "";
    private String memberKey = "";
    private String salesId = "";
    private String salesName = "";
    /**
     * Each template type has a code and a name; setTemplate and its private per-type helpers treat
     * an empty code as not yet chosen and only then write both code and name.
     */
    private String productTemplateName = "";
    private String productTemplateCode = "";
    private String serviceTemplateCode = "";
    private String serviceTemplateName = "";
    private String packageChargeTemplateCode = "";
    private String packageChargeTemplateName = "";
    private String cashierPaymentTemplateCode = "";
    private String cashierPaymentTemplateName = "";
    private String withholdPickTemplateCode = "";
    private String withholdPickTemplateName = "";

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public String getMemberId() {
        return memberId;
    }

    // 内部会员ID从900000001开始累计
    public String getMemberIdAlways() {
        // With an empty or null memberId a number is generated; the generated value is not stored
        // back into memberId, so every call made while memberId stays empty advances the counter
        // and returns a new number.
        if (TextUtils.isEmpty(getMemberId())) {
            // The "temp_uid" counter is read with 900000000 passed as the default; when that
            // default comes back the first result is 900000001, and the next call gives 900000002.
            int uid = PrefsUtil.getInt("temp_uid", 900000000) + 1;
            // The incremented value is written back before returning, which is what makes
            // successive calls yield successive numbers.
            PrefsUtil.putInt("temp_uid", uid);
            return uid + "";
        } else {
            // A non-empty memberId is returned unchanged and the counter is left alone.
            return getMemberId();
        }
    }

    /**
     * 设置会员ID
     * 
     * @param memberId
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public int getIs_sales() {
        return is_sales;
    }

    public void setIs_sales(int is_sales) {
        this.is_sales = is_sales;
    }

    public String getProductTemplateName() {
        return productTemplateName;
    }

    public void setProductTemplateName(String productTemplateName) {
        this.productTemplateName = productTemplateName;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    public String getServiceTemplateCode() {
        return serviceTemplateCode;
    }

    public void setServiceTemplateCode(String serviceTemplateCode) {
        this.serviceTemplateCode = serviceTemplateCode;
    }

    public String getServiceTemplateName() {
        return serviceTemplateName;
    }

    public void setServiceTemplateName(String serviceTemplateName) {
        this.serviceTemplateName = serviceTemplateName;
    }

    public String getPackageChargeTemplateCode() {
        return packageChargeTemplateCode;
    }

    public void setPackageChargeTemplateCode(String packageChargeTemplateCode) {
        this.packageChargeTemplateCode = packageChargeTemplateCode;
    }

    public String getPackageChargeTemplateName() {
        return packageChargeTemplateName;
    }

    public void setPackageChargeTemplateName(String packageChargeTemplateName) {
        this.packageChargeTemplateName = packageChargeTemplateName;
    }

    public String getCashierPaymentTemplateCode() {
        return cashierPaymentTemplateCode;
    }

    public void setCashierPaymentTemplateCode(String cashierPaymentCode) {
        this.cashierPaymentTemplateCode = cashierPaymentCode;
    }

    public String getCashierPaymentTemplateName() {
        return cashierPaymentTemplateName;
    }

    public void setCashierPaymentTemplateName(String cashierPaymentTemplateName) {
        this.cashierPaymentTemplateName = cashierPaymentTemplateName;
    }

    public int getIs_outside() {
        return is_outside;
    }

    public void setIs_outside(int is_outside) {
        this.is_outside = is_outside;
    }

    public int getIs_hx_member() {
        return is_hx_member;
    }

    public void setIs_hx_member(int is_hx_member) {
        this.is_hx_member = is_hx_member;
    }

    public String getWithholdPickTemplateCode() {
        return withholdPickTemplateCode;
    }

    public void setWithholdPickTemplateCode(String withholdPickTemplateCode) {
        this.withholdPickTemplateCode = withholdPickTemplateCode;
    }

    public String getWithholdPickTemplateName() {
        return withholdPickTemplateName;
    }

    public void setWithholdPickTemplateName(String withholdPickTemplateName) {
        this.withholdPickTemplateName = withholdPickTemplateName;
    }


    public int getIs_print() {
        return is_print;
    }

    public void setIs_print(int is_print) {
        this.is_print = is_print;
    }

    public void setTemplate(List<PosTicketTemplateResult> list) {
        // A null or empty list leaves every template untouched. Otherwise the list is sorted into
        // five buckets by temp_type; entries that are null, have an empty temp_code, or carry any
        // other type string are skipped.
        if (null != list && !list.isEmpty()) {
            List<PosTicketTemplateResult> producList = new ArrayList<>();
            List<PosTicketTemplateResult> serviceList = new ArrayList<>();
            List<PosTicketTemplateResult> packageList = new ArrayList<>();
            List<PosTicketTemplateResult> paymentList = new ArrayList<>();
            List<PosTicketTemplateResult> pickList = new ArrayList<>();
            for (PosTicketTemplateResult bean : list) {
                // Every bean that reaches the switch must have a non-null temp_type, because a
                // switch on a null String throws NullPointerException.
                if (null != bean && !TextUtils.isEmpty(bean.getTemp_code())) {
                    switch(bean.getTemp_type()) {
                        case "0":
                            producList.add(bean);
                            break;
                        case "1":
                            serviceList.add(bean);
                            break;
                        case "3":
                            packageList.add(bean);
                            break;
                        case "12":
                            paymentList.add(bean);
                            break;
                        case "13":
                            pickList.add(bean);
                            break;
                    }
                }
            }
            // Each helper uses only the first bean of its bucket, which is the first matching
            // entry in list order, and only when that type's code is still empty; e.g. entries
            // [type "0" code A, type "0" code B] with an empty productTemplateCode give code A,
            // while a product code set earlier is kept.
            setProductTemplate(producList);
            setServiceTemplate(serviceList);
            setPackageChargeTemplate(packageList);
            setCashierPaymentTemplate(paymentList);
            setWithholdingPickTemplate(pickList);
        }
    }

    /**
     * Copies code and name from the first product bean only when productTemplateCode is empty; a
     * null or empty list, or a null first element, leaves both fields as they are.
     */
    private void setProductTemplate(List<PosTicketTemplateResult> beans) {
        if (TextUtils.isEmpty(productTemplateCode)) {
            if (null != beans && !beans.isEmpty()) {
                PosTicketTemplateResult bean = beans.get(0);
                if (null == bean) {
                    return;
                }
                setProductTemplateCode(bean.getTemp_code());
                setProductTemplateName(bean.getTemp_name());
            }
        }
    }

    /**
     * Same rule as setProductTemplate, applied to the service pair (type "1").
     */
    private void setServiceTemplate(List<PosTicketTemplateResult> beans) {
        if (TextUtils.isEmpty(serviceTemplateCode)) {
            if (null != beans && !beans.isEmpty()) {
                PosTicketTemplateResult bean = beans.get(0);
                if (null == bean) {
                    return;
                }
                setServiceTemplateCode(bean.getTemp_code());
                setServiceTemplateName(bean.getTemp_name());
            }
        }
    }

    /**
     * Same rule as setProductTemplate, applied to the package-charge pair (type "3").
     */
    private void setPackageChargeTemplate(List<PosTicketTemplateResult> beans) {
        if (TextUtils.isEmpty(packageChargeTemplateCode)) {
            if (null != beans && !beans.isEmpty()) {
                PosTicketTemplateResult bean = beans.get(0);
                if (null == bean) {
                    return;
                }
                setPackageChargeTemplateCode(bean.getTemp_code());
                setPackageChargeTemplateName(bean.getTemp_name());
            }
        }
    }

    /**
     * Same rule as setProductTemplate, applied to the cashier-payment pair (type "12").
     */
    private void setCashierPaymentTemplate(List<PosTicketTemplateResult> beans) {
        if (TextUtils.isEmpty(cashierPaymentTemplateCode)) {
            if (null != beans && !beans.isEmpty()) {
                PosTicketTemplateResult bean = beans.get(0);
                if (null == bean) {
                    return;
                }
                setCashierPaymentTemplateCode(bean.getTemp_code());
                setCashierPaymentTemplateName(bean.getTemp_name());
            }
        }
    }

    /**
     * Same rule as setProductTemplate, applied to the withhold-pick pair (type "13").
     */
    private void setWithholdingPickTemplate(List<PosTicketTemplateResult> beans) {
        if (TextUtils.isEmpty(withholdPickTemplateCode)) {
            if (null != beans && !beans.isEmpty()) {
                PosTicketTemplateResult bean = beans.get(0);
                if (null == bean) {
                    return;
                }
                setWithholdPickTemplateCode(bean.getTemp_code());
                setWithholdPickTemplateName(bean.getTemp_name());
            }
        }
    }

    /**
     *
     * @param templateType 0 归属商品，1归属服务，3归属套餐计费，12 收银单小票，13 预提货
     * @return
     */
    public String getTemplateCode(String templateType) {
        // An empty or null type returns "" before the switch, so null never reaches it; a type
        // outside the five listed, such as "2", also falls through to "". The code returned for a
        // known type can itself be "" when nothing has been chosen yet.
        if (TextUtils.isEmpty(templateType)) return "";
        switch (templateType) {
            case "0":
                return this.productTemplateCode;
            case "1":
                return this.serviceTemplateCode;
            case "3":
                return this.packageChargeTemplateCode;
            case "12":
                return this.cashierPaymentTemplateCode;
            case "13":
                return this.withholdPickTemplateCode;
        }
        return "";
    }

    /**
     * Name counterpart of getTemplateCode with the same type strings; e.g. "12" returns
     * cashierPaymentTemplateName, while "" or an unknown type returns "".
     */
    public String getTemplateName(String templateType) {
        if (TextUtils.isEmpty(templateType)) return "";
        switch (templateType) {
            case "0":
                return this.productTemplateName;
            case "1":
                return this.serviceTemplateName;
            case "3":
                return this.packageChargeTemplateName;
            case "12":
                return this.cashierPaymentTemplateName;
            case "13":
                return this.withholdPickTemplateName;
        }
        return "";
    }

    /**
     *
     * @param templateType 0 归属商品，1归属服务，3归属套餐计费，12 收银单小票，13 预提货
     * @param templateCode
     */
    public void setTemplateCode(String templateType,String templateCode) {
        // Unlike the getters there is no empty check: templateType must be non-null, since a
        // switch on a null String throws NullPointerException, and an unknown type changes
        // nothing. Only the code is written; the matching name stays as it was until
        // setTemplateName is called, and a non-empty code here makes setTemplate skip that type
        // afterwards.
        switch (templateType) {
            case "0":
                this.productTemplateCode = templateCode;
                break;
            case "1":
                this.serviceTemplateCode = templateCode;
                break;
            case "3":
                this.packageChargeTemplateCode = templateCode;
                break;
            case "12":
                this.cashierPaymentTemplateCode = templateCode;
                break;
            case "13":
                this.withholdPickTemplateCode = templateCode;
                break;
        }

    }

    /**
     * Same type mapping and null precondition as setTemplateCode, but writes only the name, so it
     * has no effect on setTemplate's empty-code check.
     */
    public void setTemplateName(String templateType, String templateName) {
        switch (templateType) {
            case "0":
                this.productTemplateName = templateName;
                break;
            case "1":
                this.serviceTemplateName = templateName;
                break;
            case "3":
                this.packageChargeTemplateName = templateName;
                break;
            case "12":
                this.cashierPaymentTemplateName = templateName;
                break;
            case "13":
                this.withholdPickTemplateName = templateName;
                break;
        }
    }
}
