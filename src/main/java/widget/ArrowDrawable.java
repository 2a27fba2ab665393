/*
 * Draws a filled downward arrow across its bounds with the inherited paint, rebuilding the path
 * only when the bounds change size.
 */
package widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PaintDrawable {

    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect rect = getBounds();
        int w = rect.width();
        int h = rect.height();
        if (lastWidth != w || lastHeight != h) {
            // Shaft width scales with the bounds width. For w = 225, num = 30; then l1 = 30·sin45°
            // ≈ 21.2 sets the outer corners of the head, and l2 = 30/sin45° ≈ 42.4 lifts the
            // shaft's base above the tip.
            int num = w * 30 / 225;
            path.reset();
            float l1 = (float) (Math.sin(Math.PI / 4) * num);
            float l2 = (float) (num / Math.sin(Math.PI / 4));
            path.moveTo(w / 2, h);

            path.lineTo(0, h / 2);
            path.lineTo(l1, h / 2 - l1);
            path.lineTo(w / 2 - num / 2, h - l2 - num / 2);
            path.lineTo(w / 2 - num / 2, 0);
            path.lineTo(w / 2 + num / 2, 0);
            path.lineTo(w / 2 + num / 2, h - l2 - num / 2);
            path.lineTo(w - l1, h / 2 - l1);
            path.lineTo(w, h / 2);
            path.close();
            lastWidth = w;
            lastHeight = h;
        }
        canvas.drawPath(path, paint);
    }
}
