/*
 * Shows a content line with an optional self-support label and small inline images ahead of the
 * text. The label is its own TextView from the inflated layout, and setResource makes room for it
 * by prefixing the content with enough spaces to span the label's measured width. It then adds two
 * spaces per image and places each image as a span over one of those characters. Text size, colour
 * and maxLines come from styled attributes read in the constructor, before initViews applies them.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quarinex.component.R;
import com.quarinex.component.util.LabelUtils;

public class QuariNexLabelView extends FrameLayout {

    private TextView selfSupportTextView;
    private TextView contentTextView;
    private float selfSupportWidth;
    private float textSize;// 文本大小
    private int textColor;// 文本颜色
    private int maxLines;// 最大行数

    public QuariNexLabelView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Runs after the styled attributes are read, since it applies textSize, textColor and
     * maxLines. The single-argument constructor reaches it through the attribute constructor,
     * which supplies the default values.
     */
    private void initViews() {
        // Inflated with attachToRoot true, so the returned view is this layout and the lookups
        // below search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.kids_want_self_support_label, this, true);
        selfSupportTextView = view.findViewById(R.id.tv_self_support);
        contentTextView = view.findViewById(R.id.tv_content);
        TextView tvFlag = view.findViewById(R.id.tv_flag);

        selfSupportTextView.setText(LabelUtils.getSelfSupportText(getContext()));
        // 如果要动态设置字号和字体颜色，那就需要用这个方法setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentTextView.setTextColor(textColor);
        contentTextView.setMaxLines(maxLines);

        contentTextView.setEllipsize(TextUtils.TruncateAt.END);
        tvFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setMaxLines(int maxLines) {
        contentTextView.setMaxLines(maxLines);
    }

    public void setMinLines(int minLines) {
        contentTextView.setMinLines(minLines);
    }

    public void setResource(boolean isSelfSupport, String content, int... images) {
        // Null or empty content returns early, leaving the previous text and label visibility
        // unchanged.
        if (TextUtils.isEmpty(content)) return;
        selfSupportTextView.setVisibility(isSelfSupport ? View.VISIBLE : View.GONE);
        int labelWithTextRate = 0;

        if (isSelfSupport) {
            Paint paint = new Paint();
            paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen._10dp));
            selfSupportWidth = paint.measureText(LabelUtils.getSelfSupportText(getContext()))
                    + getResources().getDimension(R.dimen._6dp); // 标签自带左右padding 3,文字与标签之间预留6个px
            paint.setTextSize(contentTextView.getTextSize());
            // 空格的像素
            float spaceLength = paint.measureText(" ");
            // Spaces needed to span the label, plus one: a 40 px label over 6 px spaces gives
            // ceil(6.67) + 1 = 8 spaces.
            labelWithTextRate = (int) Math.ceil(selfSupportWidth / spaceLength) + 1;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 使标签后面的文字移动至标签的右边
        for (int i = 0; i < labelWithTextRate; i++) {
            builder.append(" ");
        }

        for (int i = 0; i < images.length; i++) {
            // Two spaces per positive image id; ids of 0 or less get no spaces and are skipped
            // again below.
            if (images[i] > 0) {
                builder.append("  ");
            }
        }
        builder.append(content);

        for (int i = 0; i < images.length; i++) {
            if (images[i] > 0) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), images[i]);
                if (drawable == null) {
                    continue;
                }
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalImageSpan span = new VerticalImageSpan(drawable);
                // Each image covers one character, and labelWithTextRate grows after it, so images
                // land two characters apart, each followed by a blank. With 8 label spaces and two
                // images, the spans sit at 8 and 10. A null drawable is skipped without growing
                // the offset, so the next image moves one character earlier.
                builder.setSpan(span, i + labelWithTextRate, i + 1 + labelWithTextRate, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                labelWithTextRate++;
            }
        }
        contentTextView.setText(builder);
    }

    public QuariNexLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KWLabelView);
        textColor = typedArray.getColor(R.styleable.KWLabelView_text_color, ContextCompat.getColor(getContext(), R.color._999999));
        // getDimension's default is a raw pixel value, so without the attribute the text is 10 px,
        // and maxLines defaults to no limit.
        textSize = typedArray.getDimension(R.styleable.KWLabelView_text_size, 10);
        maxLines = typedArray.getInt(R.styleable.KWLabelView_max_line, Integer.MAX_VALUE);
        typedArray.recycle();
        initViews();
    }
}
