/*
 * Minimal page registered with the router under path "test1"; it has no layout and only shows a
 * text view carrying the "mine" page label.
 */
package com.quarinex.main.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import annotations.Route;

/**
 * 我的
 */
@Route(path = "test1")
public class MainTestFragment1 extends Fragment {

    @Nullable@Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The view is built in code from the fragment's context, so no layout resource is
        // involved.
        TextView textView = new TextView(getContext());
        textView.setText("我的");
        return textView;
    }
}
