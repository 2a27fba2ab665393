package callback;

/**
 * Told when a product is clicked, with its position and tracking label.
 */
public interface OnProductClickListener {
    void onProductClick(String position, String label);
}
