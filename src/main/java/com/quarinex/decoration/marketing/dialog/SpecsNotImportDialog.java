/*
 * Shows a centered, non-cancelable dialog that lists specifications which could not be found, with
 * a close button and an import button. newInstance stores the caller's entries and a Listener. The
 * title formats a string resource with the entry count, and the list rows only display each
 * entry's SKU name and second attribute, with no selection. Neither button dismisses the dialog
 * itself; each only forwards to the Listener.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;

import java.util.ArrayList;

public class SpecsNotImportDialog extends KidDialogFragment {

    private TextView titleView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private NotImportAdapter adapter;
    private ImageView closeView;
    private TextView importView;

    /**
     * May be null, in which case both buttons do nothing when tapped.
     */
    private Listener listener;
    private ArrayList<SpecsProductInfo> specsList = new ArrayList<>();

    public static SpecsNotImportDialog newInstance(ArrayList<SpecsProductInfo> datas, Listener listener) {
        SpecsNotImportDialog fragment = new SpecsNotImportDialog();
        fragment.setData(datas, listener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.decoration_not_import_dialog, container, false);
        // The back key does nothing here, so leaving the dialog goes through the buttons and their
        // listener.
        setCancelable(false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        titleView = v.findViewById(R.id.title);
        // The count is taken when the view is built; for three entries, 3 is passed into the
        // resource's format.
        titleView.setText(getString(R.string.decoration_not_find_product, specsList.size()));
        closeView = v.findViewById(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        recyclerView = v.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NotImportAdapter(getContext());
        recyclerView.setAdapter(adapter);
        importView = v.findViewById(R.id.import_product);
        importView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImport();
                }
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The listener is always replaced, even with null, while a null datas keeps the existing
     * entries.
     */
    public void setData(ArrayList<SpecsProductInfo> datas, Listener listener) {
        this.listener = listener;
        if (datas != null) {
            specsList.clear();
            specsList.addAll(datas);
        }
    }


    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<SpecsProductInfo> getList() {
        return specsList;
    }

    public class NotImportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public NotImportAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            if (specsList == null) {
                return 0;
            }
            return specsList.size();
        }

        /**
         * Rows have no click handling, so the list is display only.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NotImportViewHolder viewHolder = (NotImportViewHolder) holder;
            final SpecsProductInfo specsInfo = specsList.get(position);
            viewHolder.nameView.setText(specsInfo.getSkuName());
            viewHolder.descView.setText(specsInfo.getAttrName2());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NotImportViewHolder(inflater.inflate(R.layout.decoration_specs_not_import_item, parent, false));
        }
    }

    public class NotImportViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView descView;

        public NotImportViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.name);
            descView = v.findViewById(R.id.desc);
        }
    }

    /**
     * Callbacks for the two buttons: onImport for the import button and onClose for the close
     * icon; neither call dismisses the dialog.
     */
    public interface Listener {
        void onImport();

        void onClose();
    }

}
