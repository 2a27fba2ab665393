/*
 * Maps a drag distance to an offset that tracks the distance up to max and then adds a damped
 * bump; for example, distance 150 with max 100 gives 143.
 */
package ui;

/**
 * 阻尼偏移量计算器
 */
public class DampedOffsetCalculator implements OffsetCalculator {
    @Override
    public float calculateOffset(float distance, float max) {
        float extra, maxY;
        maxY = max;
        float rate = Math.min(1.0F, Math.abs(distance / maxY));//>1 正常显示为1
        extra = Math.min(Math.abs(distance) - maxY, 2 * maxY);
        float rate2 = Math.max(0, extra / maxY) / 4;//>0 正常显示为0
        rate2 = (float) (rate2 - Math.pow(rate2, 2));// y = (x - x^2)
        int offset = (int) (rate * maxY + 2 * maxY * rate2 * 2);
        return offset;
    }
}
