/*
 * Builds a form that reads row and column counts. Confirm parses both and rejects any count below
 * 1 with a toast, keeping the form open. Otherwise it passes the counts to the OnTableListener and
 * removes the fragment. Back removes it without reporting anything.
 */
package com.eltalor.sample.fragment;

import android.os.Bundle;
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
 * 插入表格: asks for the number of rows and columns (each at least 1); confirming hands them to the
 * listener and closes the form. Back closes it unchanged.
 */
public class EditTableFragment extends Fragment {

    public interface OnTableListener {
        void onTableConfirmed(int row, int col);
    }

    /**
     * Optional. With none set, a valid confirm still closes the form.
     */
    private OnTableListener onTableListener;

    public void setOnTableListener(OnTableListener listener) {
        this.onTableListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_table, container, false);
        final EditText rows = view.findViewById(R.id.et_rows);
        final EditText cols = view.findViewById(R.id.et_cols);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are parsed before either is checked. For example, rows "3" and
                // columns "x" give row 3 and col 0, which fails the test below.
                int row = parseCount(rows.getText().toString());
                int col = parseCount(cols.getText().toString());
                // Zero, negative and unparsable counts all land here. Only this lower bound is
                // enforced.
                if (row < 1 || col < 1) {
                    Toast.makeText(v.getContext(), R.string.rich_editor_table_invalid, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onTableListener != null) {
                    onTableListener.onTableConfirmed(row, col);
                }
                close();
            }
        });
        return view;
    }

    /**
     * Trims, then parses. Blank text, letters or a number beyond int range all throw
     * NumberFormatException and become 0. A value like "-2" parses as -2 and is rejected later.
     */
    private static int parseCount(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same removal as the back button. Nothing happens while the fragment is not attached.
     */
    private void close() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
