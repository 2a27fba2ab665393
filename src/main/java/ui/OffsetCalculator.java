package ui;

/**
 * 偏移量计算器，目前只做距离与偏移量之间的换算
 */
public interface OffsetCalculator {
    /**
     * 计算偏移量
     *
     * @param distance 距离
     * @return 偏移量
     */
    float calculateOffset(float distance, float max);
}
