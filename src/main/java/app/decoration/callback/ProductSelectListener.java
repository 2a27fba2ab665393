/*
 * Callback that receives a list of chosen products together with an operator string.
 */
package app.decoration.callback;

import com.quarinex.decoration.editer.model.ProductInfo;

import java.util.List;

public interface ProductSelectListener {

    void onProductsSelected(List<ProductInfo> products, String operator);

}
