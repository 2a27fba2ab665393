/*
 * Three text watchers move the original price typed on the bargain, copy-buying and group-buying
 * screens into their presenter. The text is parsed as a decimal and multiplied by 100. The request
 * gets the whole part, and the response, when present, gets the double as text. The bargain
 * watcher stores an int and accepts values up to Integer.MAX_VALUE, while the other two store a
 * long below Long.MAX_VALUE. A larger value or unparsable text shows a toast and writes nothing.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;
import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

class OriginalPriceWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public OriginalPriceWatcher(BargainActivity activity) {
        // The qualified super call provides the BargainActivity instance that its inner
        // EmptyTextWatcher requires.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            double indataMul = 0;
            if (!TextUtils.isEmpty(editable)) {
                BigDecimal indata = new BigDecimal(editable.toString());
                BigDecimal mul = new BigDecimal("100");
                // Example: "19.99" × 100 = 1999.00, stored as 1999 in the request and "1999.0" in
                // the response; empty text gives 0 and "0.0".
                indataMul = indata.multiply(mul).doubleValue();
            }
            // Bound example: "21474836.47" gives 2147483647 and passes, while "21474836.48" gives
            // 2147483648 and reaches the throw.
            String indataMulString = String.valueOf(indataMul);
            // values that do not fit into an int are rejected as invalid input
            if (indataMul <= Integer.MAX_VALUE) {
                ((BargainPresenter) BargainActivity.getPresenterForWatch(activity)).getRequest().setOriginal_price((int) indataMul);
                if (null != ((BargainPresenter) BargainActivity.getPresenterForExpand(activity)).getResponse()) {
                    ((BargainPresenter) BargainActivity.getPresenterForAvailable(activity)).getResponse().setOriginal_price(indataMulString);
                }
            } else {
                // The exception has an empty message and only routes control to the shared catch
                // and its toast.
                throw new Exception("");
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }

    /**
     * Copy-buying version. It uses the same scaling but a long request field and a Long.MAX_VALUE
     * bound, so prices beyond the int range are accepted here.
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
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess35(activity)).getRequest().setOriginal_price((long) value);
                if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess44(activity)).getResponse()!=null){
                    ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess47(activity)).getResponse().setOriginal_price(value+"");
                }

            } catch (Exception e) {
                activity.showToast("输入无效");
            }
        }
    }

    /**
     * 商品原价，按分写入请求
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
                double originalPrice = 0.0d;
                if (!TextUtils.isEmpty(s)) {
                    originalPrice = new BigDecimal(s.toString()).multiply(new BigDecimal("100")).doubleValue();
                }
                // 9.223372036854776E18 is Long.MAX_VALUE as a double, matching the copy-buying
                // bound.
                if (originalPrice < 9.223372036854776E18d) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGetDep(this.activity)).getRequest().setOriginal_price((long) originalPrice);
                    if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForMoudle(this.activity)).getResponse() != null) {
                        ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForOriginalPriceResponse(this.activity)).getResponse().setOriginal_price(originalPrice + "");
                        // Returning from both branches leaves the throw below for out-of-range
                        // values only.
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
