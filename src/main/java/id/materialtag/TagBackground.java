package id.materialtag;

import com.quarinex.material.R;

/**
 * Backgrounds of the material type tag (decoration, sell, poster) in the usage records list.
 */
public final class TagBackground {

    public static final int DECORATION = R.drawable.material_decoration_type_bg;

    public static final int SELL = R.drawable.material_sell_and_material_type_bg;

    public static final int POSTER = R.drawable.material_poster_type_bg;

    private TagBackground() {
    }
}
