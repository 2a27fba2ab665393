/*
 * Checks the related-products list. The two Product objects passed under key_product_list must
 * yield three adapter rows, the header plus one row per product. The row for the second product
 * must show its name and its formatted price.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.material.model.Product;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Related products: route mateial_relevance_product_list lists a material's products under its header row. */
@RunWith(AppTestRunner.class)
public class MaterialRelevanceProductActivityTest {
  @Test
  public void listsTheMaterialsProducts() throws Exception {
    ArrayList<Product> products = new ArrayList<>();
    Product cup = new Product();
    cup.goods_name = "保温杯";
    cup.goods_price = "5900";
    products.add(cup);
    Product kettle = new Product();
    kettle.goods_name = "烧水壶";
    // Prices are passed as strings in hundredths; the assertion below expects 12900 to be shown as
    // ￥129.00.
    kettle.goods_price = "12900";
    products.add(kettle);
    Bundle extras = new Bundle();
    extras.putParcelableArrayList("key_product_list", products);
    android.app.Activity a = MaterialTestSupport.open("mateial_relevance_product_list", extras);

    RecyclerView list = a.findViewById(R.id.rv_content);
    // Three rows means the header sits at position 0, so the kettle, the second product, sits at
    // position 2.
    MaterialTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    TextView name = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name);
    TextView price = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_price);
    assertEquals("烧水壶", name.getText().toString());
    assertEquals("￥129.00", price.getText().toString());
  }
}
