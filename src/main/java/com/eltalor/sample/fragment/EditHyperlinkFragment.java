/*
 * Builds a form with address and display-text fields. Confirm passes a trimmed url and text to the
 * OnHyperlinkListener, then removes the fragment. An empty address shows a toast and keeps the
 * form open. Empty text falls back to the url. Back and confirm both leave through close().
 */
package com.eltalor.sample.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltalor.mricheditor.R;

/**
 * 插入链接: asks for the address and the text to show; confirming hands both to the listener and
 * closes the form (the address stands as text when none is given). Back closes it unchanged.
 */
public class EditHyperlinkFragment extends Fragment {

    public interface OnHyperlinkListener {
        void onHyperlinkConfirmed(String url, String text);
    }

    /**
     * Optional. Without it, confirm still closes the form, but nothing receives the link.
     */
    private OnHyperlinkListener onHyperlinkListener;

    public void setOnHyperlinkListener(OnHyperlinkListener listener) {
        this.onHyperlinkListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_hyperlink, container, false);
        final EditText address = view.findViewById(R.id.et_address);
        final EditText displayText = view.findViewById(R.id.et_display_text);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so an address of only spaces counts as empty.
                String url = address.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(v.getContext(), R.string.rich_editor_link_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                String text = displayText.getText().toString().trim();
                if (onHyperlinkListener != null) {
                    // With address "abc" and text "   ", the trimmed text is empty, so the
                    // listener gets ("abc", "abc").
                    onHyperlinkListener.onHyperlinkConfirmed(url, TextUtils.isEmpty(text) ? url : text);
                }
                close();
            }
        });
        return view;
    }

    /**
     * Removes this fragment in a plain commit. When getFragmentManager() gives null, because the
     * fragment is not attached, nothing happens.
     */
    private void close() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
