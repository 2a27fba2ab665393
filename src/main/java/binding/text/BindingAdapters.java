/*
 * Data-binding adapters that put amount strings into TextViews. One shows "--" for an empty amount
 * and otherwise the thousands-formatted value. The other shrinks a trailing unit character by a
 * size factor through a relative size span.
 */
package binding.text;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.shared.UiUtil;

import kotlin.jvm.JvmStatic;

public class BindingAdapters {

    @JvmStatic
    @BindingAdapter(value = {"binding_amount_with_suffix", "binding_amount_with_suffix_text_size"}, requireAll = false)
    public static void setAmountWithSuffix(TextView tv, String amount, float textElasticSizeFactor) {
        // Comparing characters skips rebuilding the span when the same amount is bound again; an
        // empty amount never equals the shown "--", so it is reset each time.
        if (!TextUtils.equals(amount, tv.getText())) {
            CharSequence spanBuilder = buildAmountSpan(amount, textElasticSizeFactor);
            tv.setText(spanBuilder);
        }
    }

    @JvmStatic
    @BindingAdapter(value = "binding_set_order_sale_value", requireAll = false)
    public static void setOrderSaleValue(TextView tv, String amount) {
        if(TextUtils.isEmpty(amount)){
            tv.setText("--");
        }else{
            tv.setText(UiUtil.formatThousands(amount));
        }
    }

    // Shrinks a trailing unit character (%, 万 or 人) by the given factor
    private static SpannableString buildAmountSpan(String amount, float elasticSize) {
        if (TextUtils.isEmpty(amount)) {
            return new SpannableString("--");
        } else {
            SpannableString text = new SpannableString(amount);
            // matches needs the whole string to fit, so only the final character is tested, e.g.
            // "3万" or "12.5%".
            if (amount.matches(".*(%|万|人)$")) {
                // The span covers just the last character: for "12.5%" it runs from index 4 to 5.
                text.setSpan(new RelativeSizeSpan(elasticSize), amount.length() - 1, amount.length(), 33);
            }

            return text;
        }
    }
}
