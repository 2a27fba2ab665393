/*
 * Accessors for a view's corner radii, circle mode, background clipping and stroke.
 * RoundCornerHelper.updateStrokeColor calls setStrokeColor on views that implement this. Radii are
 * set as int values but read back as float.
 */
package roundcorner;

public interface RoundCornerView {
    float getTopLeftRadius();
    float getTopRightRadius();
    float getBottomLeftRadius();
    float getBottomRightRadius();
    void setTopLeftRadius(int radius);
    void setTopRightRadius(int radius);
    void setBottomLeftRadius(int radius);
    void setBottomRightRadius(int radius);
    void setRoundAsCircle(boolean roundAsCircle);
    void setRadius(int radius);
    boolean isRoundAsCircle();
    boolean isClipBackground();
    int getStrokeColor();
    int getStrokeWidth();
    void setStrokeColor(int strokeColor);
    void setStrokeWidth(int strokeWidth);
    void setClipBackground(boolean clipBackground);
}
