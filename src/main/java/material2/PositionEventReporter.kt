/*
 * Callback contract for a recommendation position's click, show, leave and exposure events, each
 * keyed by a position id with an optional parameter string, plus a separate notice carrying only
 * that parameter.
 */
package material2

interface PositionEventReporter {

    /**
     * 推荐位点击
     */
    fun onClick(clickId: String, positionId: String, positionParam: String?)

    /**
     * 推荐位出现
     */
    fun onShow(positionId: String, positionParam: String?)

    /**
     * 推荐位离开
     */
    fun onLeave(positionId: String, positionParam: String?)

    /**
     * 推荐位曝光
     */
    fun onExpose(positionId: String, positionParam: String?)

    /**
     * 通知推荐位的位置信息
     */
    fun onPositionParam(positionParam: String?)

}
