package material2

/**
 * 推荐位上报接口
 */
interface PositionListener {

    /**
     * 上报
     */
    fun reportPosition(positionId: String, positionParam: String)

}
