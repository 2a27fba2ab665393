/*
 * Holds a coupon list that starts as an empty ArrayList; the getter returns that same list, so
 * callers can add to it, and the setter replaces the reference.
 */
package app.decoration.model;

import com.quarinex.decoration.marketing.model.CouponDetailsInfo;

import java.util.ArrayList;

public class CouponListHolder {

    private ArrayList<CouponDetailsInfo> couponList = new ArrayList<>();

    public ArrayList<CouponDetailsInfo> getList() {
        return couponList;
    }

    public void setList(ArrayList<CouponDetailsInfo> couponList) {
        this.couponList = couponList;
    }

}
