/*
 * Three text watchers carry the floor price typed on the bargain, copy-buying and group-buying
 * screens into the presenter's request, and into its response when one is loaded. Each parses the
 * text as a decimal and multiplies it by 100. It writes the result to the request cut to a long,
 * and writes the double as text to the response; empty text counts as 0. Unparsable text, or a
 * product at or above the long range, shows a toast and skips the writes. The presenters come from
 * static accessors on the owning activity.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;
import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

class FloorPriceWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public FloorPriceWatcher(BargainActivity activity) {
        // EmptyTextWatcher is an inner class of BargainActivity, so its constructor needs an
        // enclosing instance, which the qualified activity.super() call supplies.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            double indataMul = 0;
            if (!TextUtils.isEmpty(editable)) {
                // Example: "12.34" becomes 12.34 × 100 = 1234.00, then 1234.0 as a double. Text
                // such as "abc" throws NumberFormatException and goes to the catch.
                BigDecimal indata = new BigDecimal(editable.toString());
                BigDecimal mul = new BigDecimal("100");
                indataMul = indata.multiply(mul).doubleValue();
            }
            // String.valueOf on a double keeps the ".0", so the response gets "1234.0" while the
            // request gets the long 1234. A third decimal such as "1.234" gives request 123 and
            // response "123.4".
            String indataMulString = String.valueOf(indataMul);
            // values that do not fit into a long are rejected as invalid input
            if (indataMul < Long.MAX_VALUE) {
                ((BargainPresenter) BargainActivity.getPresenterForDetail(activity)).getRequest().setFloor_price((long) indataMul);
                // The response is updated only once the presenter holds one; until then only the
                // request carries the price.
                if (null != ((BargainPresenter) BargainActivity.getPresenterForHold(activity)).getResponse()) {
                    ((BargainPresenter) BargainActivity.getPresenterForLoad(activity)).getResponse().setFloor_price(indataMulString);
                }
            } else {
                throw new Exception("");
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }

    /**
     * Copy-buying version. It writes the same long and string, with the bound written as a throw
     * when value >= Long.MAX_VALUE.
     */
    static class CopyBuying extends CopyBuyingActivity.EmptyTextWatcher {

        private final CopyBuyingActivity activity;

        CopyBuying(CopyBuyingActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            try {
                double value = 0.00;
                if (!TextUtils.isEmpty(s)) {
                    value = new BigDecimal(s.toString()).multiply(new BigDecimal("100")).doubleValue();
                }
                if (value >= Long.MAX_VALUE) {
                    throw new Exception("");
                }
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess50(activity)).getRequest().setFloor_price((long) value);
                if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess52(activity)).getResponse()!=null){
                    ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess53(activity)).getResponse().setFloor_price(value+"");
                }


            } catch (Exception e) {
                activity.showToast("输入无效");
            }
        }
    }

    /**
     * 拼团底价，按分写入请求
     */
    static class GroupBuying extends GroupBuyingActivity.NoOpTextWatcher {
        public final GroupBuyingActivity activity;

        public GroupBuying(GroupBuyingActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            try {
                double floor_price = 0.0d;
                if (!TextUtils.isEmpty(s)) {
                    floor_price = new BigDecimal(s.toString()).multiply(new BigDecimal("100")).doubleValue();
                }
                // The literal is Long.MAX_VALUE as a double, the same bound the other two watchers
                // use.
                if (floor_price < 9.223372036854776E18d) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveBiz(this.activity)).getRequest().setFloor_price((long) floor_price);
                    if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveShopInfo(this.activity)).getResponse() != null) {
                        ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveSpuList(this.activity)).getResponse().setFloor_price(floor_price + "");
                        // Both branches return, so only an out-of-range value falls through to the
                        // throw below.
                        return;
                    }
                    return;
                }
                throw new Exception("");
            } catch (Exception e) {
                this.activity.showToast("输入无效");
            }
        }
    }
}
