/*
 * Bottom sheet that lists product brands and lets the user pick at most one. newInstance copies
 * the given brands into brandList, onCreateView builds a vertical list over it, and BrandAdapter
 * draws each brand with a check mark that follows its select flag. A tap updates the flags in
 * brandList, posts a BrandListHolder through EventBusHelper with the chosen brand and the whole
 * list, and closes the dialog. The caller therefore gets the result as an event, not a return
 * value.
 */
package com.quarinex.decoration.editer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ProductBrandResponse;

import decoration.model.BrandListHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class SelectBrandDialog extends KidDialogFragment {

    private ImageView closeButton;//关闭按钮
    private RecyclerView recyclerView;
    private BrandAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds references to the caller's ProductBrand objects, so select flags changed here are
     * visible to whoever passed them in.
     */
    private ArrayList<ProductBrandResponse.ProductBrand> brandList = new ArrayList<>();

    /**
     * The list must be non-null, because setCategoryListInfo calls addAll on it.
     */
    public static SelectBrandDialog newInstance(ArrayList<ProductBrandResponse.ProductBrand> list) {
        SelectBrandDialog fragment = new SelectBrandDialog();
        fragment.setCategoryListInfo(list);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.decoration_dialog_select_product_brand, container, false);
        closeButton = rootView.findViewById(R.id.close);
        RxView.clicks(closeButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {

                dismissAllowingStateLoss();
            }
        });
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Fixes the list height at 45% of the screen height, e.g. 1920 px gives 864 px, so long
        // lists scroll inside the sheet.
        recyclerView.getLayoutParams().height = (int) (getResources().getDisplayMetrics().heightPixels * 0.45f);

        // Stretches the sheet to the full display width so the bottom dialog spans the screen.
        rootView.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BrandAdapter();
        recyclerView.setAdapter(adapter);
        Dialog dialog = getDialog();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Back and outside taps may dismiss this dialog, and in that case no event is posted.
        setCancelable(true);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    /**
     * Replaces the contents rather than appending, so only the last list passed in is kept.
     */
    public void setCategoryListInfo(ArrayList<ProductBrandResponse.ProductBrand> list) {
        brandList.clear();
        brandList.addAll(list);

    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootView;
        public TextView nameView;
        public ImageView selectView;

        public BrandViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root);
            nameView = itemView.findViewById(R.id.name);
            selectView = itemView.findViewById(R.id.select);
        }
    }

    /**
     * Reads the enclosing dialog's brandList directly and has no data of its own. The inflater
     * takes its context when the adapter is built, which happens in onCreateView.
     */
    public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater = LayoutInflater.from(getContext());

        @Override
        public int getItemCount() {
            return (brandList == null || brandList.isEmpty()) ? 0 : brandList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BrandViewHolder brandViewHolder = (BrandViewHolder)holder;
            final ProductBrandResponse.ProductBrand brand = brandList.get(position);
            ((RecyclerView.LayoutParams)brandViewHolder.rootView.getLayoutParams()).width = DensityUtil.getScreenWidth(getContext());
            brandViewHolder.nameView.setText(brand.getBrandName());

            if (brand.isSelect()) {
                brandViewHolder.selectView.setVisibility(View.VISIBLE);
            } else {
                brandViewHolder.selectView.setVisibility(View.GONE);
            }
            brandViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrandListHolder infoHolder = new BrandListHolder();
                    // Tapping the selected brand clears it and leaves the holder's info unset.
                    // Tapping another brand clears every flag first, so exactly one stays
                    // selected, and that brand becomes the info.
                    if (brand.isSelect()) {
                        brand.setSelect(false);
                    } else {
                        for (int i = 0; i < brandList.size(); i++) {
                            brandList.get(i).setSelect(false);
                        }
                        brand.setSelect(true);
                        infoHolder.setInfo(brand);
                    }
                    if (brandList != null && !brandList.isEmpty()) {
                        // The full list is sent in both cases so listeners can read each brand's
                        // current flag.
                        infoHolder.setAllList(brandList);
                    }
                    // Redraws and then closes the dialog; every tap posts an event and dismisses
                    // it.
                    notifyDataSetChanged();
                    EventBusHelper.post(infoHolder);
                    dismissAllowingStateLoss();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the same row layout as the category dialog, which provides the root, name and
            // select views.
            BrandViewHolder holder = new BrandViewHolder(inflater.inflate(R.layout.decoration_select_product_category_child_item, parent, false));
            return holder;
        }


    }
}
