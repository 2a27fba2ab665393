/*
 * Inflates a product row for batch adding into this LinearLayout and fills its name and price
 * fields from a ProductInfo. Each constructor chains to the three-argument one, which calls
 * initView, so the child views exist before setData can be called.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ProductInfo;

public class BatchProductView extends LinearLayout {

    private TextView productName;
    private TextView descView;
    private ImageView closeButton;
    private EditText priceInput;
    private EditText activePriceInput;
    private EditText numberInput;
    private Context context;

    public BatchProductView(Context context) {
        this(context,null);
    }

    public BatchProductView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BatchProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this container and findViewById searches its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.decoration_batch_add_product_view,this);
        productName = (TextView) view.findViewById(R.id.name);
        closeButton = (ImageView) view.findViewById(R.id.close);
        priceInput = (EditText) view.findViewById(R.id.et_product_price);
        activePriceInput = (EditText) view.findViewById(R.id.et_product_active_price);
        numberInput = (EditText) view.findViewById(R.id.et_product_number);
        descView = (TextView) view.findViewById(R.id.et_product_desc);
        this.context = context;
    }

    /**
     * Must run after initView. Copies the SKU name into the name label and the SKU reference price
     * into the editable price field as its starting value; the active price, number and
     * description fields are left as they are.
     */
    public void setData(ProductInfo data){
        productName.setText(data.getSkuName());
        priceInput.setText(data.getSkuReferPrice());
    }

}
