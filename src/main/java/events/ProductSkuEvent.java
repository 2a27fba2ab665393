/*
 * Wraps one ProductDetailResponse.ResultBean by reference; it is null until setData runs, and
 * getData returns that same object.
 */
package events;

public class ProductSkuEvent {
    private com.quarinex.decoration.editer.model.ProductDetailResponse.ResultBean data;

    public com.quarinex.decoration.editer.model.ProductDetailResponse.ResultBean getData() {
        return data;
    }

    public void setData(com.quarinex.decoration.editer.model.ProductDetailResponse.ResultBean data) {
        this.data = data;
    }
}
