package listener;

/**
 * Told when a material item is clicked, with its position and tracking label.
 */
public interface MaterialItemClickListener {
    void onItemClick(String position, String label);
}
