/*
 * Caps the length of an edited text field, showing a toast only when an edit reaches a field that
 * has no room left.
 */
package com.daldenia.component.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import toast.ToastUtils2;

/**
 * 带Toast提示的最大数过滤器
 *
 */

public class MaxLengthFilter implements InputFilter {
    private Context context;
    private int maxLength;
    private String toastMessage;

    public MaxLengthFilter(Context context, int maxLength, String toastMessage){
        this.context = context.getApplicationContext();
        this.maxLength = maxLength;
        this.toastMessage = toastMessage;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // left is the room remaining once the replaced range dest[dstart, dend) is removed:
        // maxLength 10, dest length 8, replacing 2 chars gives 10 - (8 - 2) = 4, so a 6-char
        // source keeps its first 4 chars without a toast.
        int left = maxLength - (dest.length() - (dend - dstart));

        //已达最大数
        if (left <= 0) {
            ToastUtils2.showToast(context, toastMessage);
            return "";
        }

        //可输入长度大于输入长度，返回null，正常输入
        if(left >= end - start) return null;

        return source.subSequence(start, start + left);
    }

    public int getMaxLength(){
        return maxLength;
    }
}
