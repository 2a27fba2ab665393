/*
 * Minimal page registered with the router under path "test"; it has no layout and only shows a
 * text view carrying the home page label.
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
 * 首页
 */
@Route(path = "test")
public class MainTestFragment extends Fragment {

    @Nullable@Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The view is built in code from the fragment's context, so no layout resource is
        // involved.
        TextView textView = new TextView(getContext());
        textView.setText("首页");
        return textView;
    }
}
