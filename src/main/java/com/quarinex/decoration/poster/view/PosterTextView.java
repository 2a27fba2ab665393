/*
 * Shows an editable text block on a poster, built like the price view: a text view in an inflated
 * layout with a rounded background and an extra view shown only while editing. Tapping opens
 * PosterEditDialog with the current text. The result is written back as plain text and marks attr
 * as edited, so the next dialog opens with that flag set. setAttr styles the text from
 * paramsInfo's attr and reuses the shared gd drawable, so the view-mode methods and setAttr all
 * change the same background.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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

public class PosterTextView extends BasePosterView implements TextColorCallback {
    public RelativeLayout textLayout;
    public TextView textView;
    public View view;
    /**
     * Background drawable installed by every path in this class; each call reapplies color and
     * radius from attr where attr is present.
     */
    public GradientDrawable gd;

    public PosterTextView(Context context) {
        textLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.decoration_poster_text_view, null);
        textView = textLayout.findViewById(R.id.text);
        view = textLayout.findViewById(R.id.view);
        if (gd == null)
            gd = new GradientDrawable();
        this.context = context;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without params info or its attr, the dialog opens as not yet edited.
                PosterEditDialog dialog = PosterEditDialog.newInstance("请输入内容", paramsInfo != null ? textView.getText().toString() : "", false, paramsInfo != null && paramsInfo.getAttr() != null && paramsInfo.getAttr().isHaveEdit());
                dialog.setCallBack(new ViewCallback() {
                    @Override
                    public void showMessage(final String s) {
                        // Marking attr as edited sets the last dialog argument for the next tap.
                        if (paramsInfo != null && paramsInfo.getAttr() != null)
                            paramsInfo.getAttr().setHaveEdit(true);
                        // Text is set without spans, unlike the price view, which shrinks the
                        // first character.
                        textView.setText(s);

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
        // Preview needs a non-null paramsInfo outside edit mode; otherwise the edit view is shown.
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
        // Without paramsInfo or attr, gd keeps its last color and radius, or a fresh drawable's
        // defaults.
        if (paramsInfo != null && paramsInfo.getAttr() != null) {
            gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
            gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
        }
        textView.setBackgroundDrawable(gd);
        return textLayout;
    }

    @Override
    public void setPreviewView() {
        // Runs regardless of the edit flag; setEditView is the one that checks it.
        view.setVisibility(View.GONE);
        gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
        gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
        textView.setBackgroundDrawable(gd);
    }

    @Override
    public void setEditView() {
        // In preview mode this does nothing, so the extra view stays hidden.
        if (paramsInfo == null || paramsInfo.isEdit()) {
            view.setVisibility(View.VISIBLE);
            if (paramsInfo != null && paramsInfo.getAttr() != null) {
                gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
                gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
            }
            textView.setBackgroundDrawable(gd);
        }
    }

    @Override
    public void getTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it can't parse.
        textView.setTextColor(Color.parseColor(color));
    }

    @Override
    public void setAttr() {
        if (paramsInfo == null || paramsInfo.getAttr() == null)
            return;
        ParamsInfo.Attr attr = paramsInfo.getAttr();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptionUtil.toPx(attr.getTextSize()));
        textView.setTextColor(CmsUtil.convertColor(attr.getTextColor(), "#ffffff"));
        // Gravity code "0" is left and "2" is right; anything else, null included, is centered.
        if (TextUtils.equals(attr.getTextGravity(), "0"))
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        else if (TextUtils.equals(attr.getTextGravity(), "2"))
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        else
            textView.setGravity(Gravity.CENTER);
        // A value of 0 keeps the current max lines.
        if (attr.getTextMaxLines() != 0)
            textView.setMaxLines(attr.getTextMaxLines());
        // The hint becomes the shown text, overwriting earlier edits whenever setAttr runs.
        textView.setText(attr.getHint());
        // Strike-through is added to the existing paint flags.
        if (attr.isStrikeThru())
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Because gd is reused, the new color and radius also apply anywhere gd is already the
        // background.
        gd.setColor(CmsUtil.convertColor(attr.getBackgourdColor(), "#ffffff"));
        gd.setCornerRadius(attr.getBackgourdRadius());
        textView.setBackgroundDrawable(gd);
        // Padding is applied in raw units, without the toPx conversion the text size gets.
        textView.setPadding(attr.getPaddingLeft(), attr.getPaddingTop(), attr.getPaddingRight(), attr.getPaddingBottom());
        // Preview disables taps, so the edit dialog can't open, and hides the extra view.
        if (!paramsInfo.isEdit()) {
            textView.setClickable(false);
            view.setVisibility(View.GONE);
            gd.setColor(CmsUtil.convertColor(paramsInfo.getAttr().getBackgourdColor(), "#ffffff"));
            gd.setCornerRadius(paramsInfo.getAttr().getBackgourdRadius());
            textView.setBackgroundDrawable(gd);

        }
    }
}
