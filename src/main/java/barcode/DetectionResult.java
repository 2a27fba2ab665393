/*
 * Records a detected value with its start and end positions and the two row endpoints as
 * ResultPoints; equality and hash use the value alone.
 */
package barcode;

import com.google.zxing.ResultPoint;

/**
 * 封装有关条形码检测的结果信息。
 */
public final class DetectionResult {

    /**
     * 值。
     */
    private final int value;

    /**
     * 起始和结束像素坐标。
     */
    private final int[] startEnd;

    /**
     * 边界点。
     */
    private final ResultPoint[] resultPoints;

    /**
     * 创建一个检测结果。
     *
     * @param value  值
     * @param startEnd 起始、结束坐标
     * @param x0       行的开始x坐标
     * @param x1       行的结束x坐标
     * @param y        行的y坐标
     */
    public DetectionResult(int value, int[] startEnd, int x0, int x1, int y) {
        this.value = value;
        // The caller's array is kept, not copied, so later changes to it show through getStartEnd.
        this.startEnd = startEnd;
        // Both points lie on row y, at x0 and at x1.
        this.resultPoints = new ResultPoint[]{new ResultPoint(x0, y), new ResultPoint(x1, y)};
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DetectionResult)) {
            return false;
        }
        // Only value decides equality, so results with the same value from different rows or spans
        // are equal; hashCode returns value to match.
        return this.value == ((DetectionResult) o).value;
    }

    /**
     * 获取边界点。
     *
     * @return 返回边界点。
     */
    public ResultPoint[] getResultPoints() {
        return resultPoints;
    }

    public int[] getStartEnd() {
        return startEnd;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
