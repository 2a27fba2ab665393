/*
 * Shows an editable price label on a poster: a text view inside an inflated layout, with a rounded
 * colored background and an extra view that is visible only while editing. Tapping the text opens
 * PosterEditDialog with the current price minus a leading ¥, then writes the returned text back
 * with its first character shrunk. setAttr styles the text from paramsInfo's attr. getView picks
 * the edit or preview form; the two differ in the extra view's visibility and both reapply
 * background color and radius to the shared drawable.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.decoration.R;
import com.quarinex.decoration.poster.dialog.PosterEditDialog;
import com.quarinex.decoration.poster.model.ParamsInfo;
import com.quarinex.template.CmsUtil;

import callback.TextColorCallback;
import callback.ViewCallback;

import util.AdaptionUtil;

public class PosterPriceView extends BasePosterView implements TextColorCallback {

    public RelativeLayout textLayout;
    public TextView textView;
    public View view;
    /**
     * Background drawable shared by the preview and edit paths. setAttr installs its own drawable
     * instead, so gd becomes the background again only after one of the view methods runs.
     */
    public GradientDrawable gd;


    public PosterPriceView(Context context) {
        textLayout =   (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.decoration_poster_price_text_view, null);
        textView = textLayout.findViewById(R.id.text);
        view = textLayout.findViewById(R.id.view);
        textView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Fake bold thickens the stroke through the paint, so no bold typeface is needed.
        textView.getPaint().setFakeBoldText(true);

        if (gd == null)
            gd = new GradientDrawable();
        this.context = context;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = textView.getText().toString();
                String temp2;
                // A leading ¥ is removed before editing, so "¥99" goes to the dialog as "99";
                // empty text or text without the sign is passed unchanged.
                if (!TextUtils.isEmpty(temp)) {
                    if (temp.startsWith("¥")) {
                        temp2 = temp.substring(1, temp.length());
                    } else
                        temp2 = temp;
                } else
                    temp2 = temp;
                // The third argument is true for the price view, where PosterTextView passes
                // false.
                PosterEditDialog dialog = PosterEditDialog.newInstance("请输入内容", paramsInfo != null ? temp2 : "", true, paramsInfo.getAttr().isHaveEdit());
                dialog.setCallBack(new ViewCallback() {
                    @Override
                    public void showMessage(final String s) {
                        SpannableString spannableString = new SpannableString(s);
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
                        // The first character of the returned text is drawn at 60% of the text
                        // size, so for "¥99" only the sign shrinks.
                        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), null);

            }
        });
    }

    @Override
    public View getView() {
        // Preview is shown only when paramsInfo exists and is not in edit mode; a null paramsInfo
        // goes to the edit view.
        if (paramsInfo != null && !paramsInfo.isEdit()) {
            //预览
            return getPreviewView();

        } else
            //编辑
        {
            return getEditView();
        }
    }


    @Override
    public View getPreviewView() {
        if (gd == null)
            gd = new GradientDrawable();
        // Hiding the extra view is the only difference from getEditView; both refresh the shared
        // drawable from attr.
        view.setVisibility(View.GONE);
        gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
        gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
        textView.setBackgroundDrawable(gd);
        return textLayout;
    }

    @Override
    public View getEditView() {
        if (gd == null)
            gd = new GradientDrawable();
        view.setVisibility(View.VISIBLE);
        gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
        gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
        textView.setBackgroundDrawable(gd);
        return textLayout;
    }

    @Override
    public void setPreviewView() {
        // Unlike setEditView, this runs without checking the edit flag.
        view.setVisibility(View.GONE);
        gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
        gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
        textView.setBackgroundDrawable(gd);
    }

    @Override
    public void setEditView() {
        // Acts only while editing or when no paramsInfo is set; in preview mode the view is left
        // as it is.
        if (paramsInfo == null || paramsInfo.isEdit()) {
            view.setVisibility(View.VISIBLE);
            gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
            gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
            textView.setBackgroundDrawable(gd);
        }
    }

    @Override
    public void getTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, unlike
        // setAttr, which goes through CmsUtil.convertColor.
        textView.setTextColor(Color.parseColor(color));
    }

    @Override
    public void setAttr() {
        if (paramsInfo == null || paramsInfo.getAttr() == null)
            return;
        ParamsInfo.Attr attr = paramsInfo.getAttr();

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptionUtil.toPx(attr.getTextSize()));
        textView.setTextColor(CmsUtil.convertColor(attr.getTextColor(), "#ffffff"));
        // Gravity code "0" aligns left and "2" aligns right, both vertically centered; any other
        // value, null included, centers the text.
        if (TextUtils.equals(attr.getTextGravity(), "0"))
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        else if (TextUtils.equals(attr.getTextGravity(), "2"))
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        else
            textView.setGravity(Gravity.CENTER);
        // A max line count of 0 leaves the text view's current limit.
        if (attr.getTextMaxLines() != 0)
            textView.setMaxLines(attr.getTextMaxLines());
        // The hint is set as the actual text, replacing whatever the user entered before setAttr
        // ran.
        textView.setText(attr.getHint());
        // The strike flag is only ever added, so a later attr with strikeThru off keeps the line.
        if (attr.isStrikeThru())
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A new drawable is used here instead of gd, so color changes made through gd don't reach
        // this background until a view method reinstalls gd.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(CmsUtil.convertColor(attr.getBackgourdColor(), "#ffffff"));
        drawable.setCornerRadius(attr.getBackgourdRadius());
        textView.setBackgroundDrawable(drawable);
        // Padding values are applied as given, with no toPx conversion, unlike the text size.
        textView.setPadding(attr.getPaddingLeft(), attr.getPaddingTop(), attr.getPaddingRight(), attr.getPaddingBottom());
        // In preview mode the text stops taking taps, so the edit dialog can't open, and the extra
        // view is hidden.
        if (!paramsInfo.isEdit()) {
            textView.setClickable(false);
            view.setVisibility(View.GONE);
            drawable.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
            drawable.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
            textView.setBackgroundDrawable(drawable);

        }

    }
}
