/*
 * Lists the sub-SKUs of a combined product in a centered dialog and asks the user to confirm or
 * cancel. newInstance stores the list reference and a confirm listener. onCreateView wires the two
 * buttons and attaches a SkuAdapter that reads skuList directly. Each row shows the SKU name with
 * its count, plus a gray circle drawn as an image span. Confirm closes the dialog and then passes
 * the clicked view on to the listener, while cancel only closes.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.view.DrawableImageSpan;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.GoodsDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合商品列表弹窗
 * Use the
 * {@link CombProductConfirmDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CombProductConfirmDialog extends KidDialogFragment {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SkuAdapter adapter;
    private TextView commitButton;
    private TextView cancelButton;

    /**
     * Called with the commit button view as its argument.
     */
    private View.OnClickListener confirmListener;

    /**
     * setList replaces this field outright, so the initial empty list is used only if setList is
     * never called. null is allowed and shows no rows.
     */
    private List<GoodsDetails.ResultBean.SubSkuListBean> skuList = new ArrayList<>();

    public static CombProductConfirmDialog newInstance(List<GoodsDetails.ResultBean.SubSkuListBean> lists, View.OnClickListener listener) {
        CombProductConfirmDialog sheet = new CombProductConfirmDialog();
        sheet.setList(lists);
        sheet.setOnConfirmListener(listener);
        return sheet;
    }

    /**
     * Returns the same list object given to setList, not a copy.
     */
    public List<GoodsDetails.ResultBean.SubSkuListBean> getList() {
        return skuList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_comb_product_confirm_dialog, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);

        // The minimum width is 75% of the screen width. On a 1080-pixel screen that is 1080 * 0.75
        // = 810 pixels.
        view.setMinimumWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.75));
        getDialog().getWindow().setGravity(Gravity.CENTER);

        commitButton = view.findViewById(R.id.commit);
        cancelButton = view.findViewById(R.id.cancel);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the confirm listener runs, so the listener acts
                // after the dialog has started closing. With no confirmListener the tap only dismisses.
                dismissAllowingStateLoss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });

        // Cancel closes the dialog without ever calling confirmListener.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // The adapter reads skuList at bind time, so the list should be set before the dialog is
        // shown.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SkuAdapter(getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Stores the reference without copying it. It also does not notify the adapter, so a list set
     * after the rows are shown appears only when the rows are next bound.
     */
    public void setList(List<GoodsDetails.ResultBean.SubSkuListBean> lists) {
        skuList = lists;
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public class SkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public SkuAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of failing.
            if (skuList == null) return 0;

            return skuList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SkuViewHolder vh = (SkuViewHolder) holder;
            GoodsDetails.ResultBean.SubSkuListBean listBean = skuList.get(position);
            // For example, a SKU named "Lamp" with count 2 shows as "Lamp x 2". Because of %s, a
            // null name or count prints as "null".
            vh.nameText.setText(String.format("%s x %s", listBean.getSkuName(), listBean.getCount()));

            // The string holds three spaces, and the span covers only the first (index 0 to 1).
            // The circle replaces that character and the other two spaces remain as a gap after
            // it.
            SpannableString iconSpan = new SpannableString("   ");
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.decoration_comb_product_circle_gray);
            // A drawable's bounds are empty until they are set. This sizes it to its intrinsic
            // width and height before it is wrapped in the span.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            DrawableImageSpan imgSpan = new DrawableImageSpan(drawable);
            iconSpan.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            vh.tipsText.setText(iconSpan);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SkuViewHolder vh = new SkuViewHolder(inflater.inflate(R.layout.decoration_comb_product_list_item, parent, false));
            return vh;
        }
    }

    /**
     * tipsText carries the circle icon span and nameText carries the "name x count" label.
     */
    public class SkuViewHolder extends RecyclerView.ViewHolder {
        public TextView tipsText;
        public TextView nameText;

        public SkuViewHolder(View itemView) {
            super(itemView);
            tipsText = itemView.findViewById(R.id.tv_tips);
            nameText = itemView.findViewById(R.id.name);
        }
    }
}
