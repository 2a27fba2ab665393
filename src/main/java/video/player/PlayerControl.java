package video.player;

/**
 * 视频播放控制接口
 */

public interface PlayerControl {
	/**
	 * 暂停播放
	 */
	void pausePlay();
	/**
	 * 停止播放
	 */
	void stopPlay();

	/**
	 * 开始播放
	 */
	void onStart();

	/**
	 * 播放暂停
	 */
	void onPause();

	/**
	 * 播放完成
	 */
	void onComplete();

	/**
	 * 是否全屏
	 */
	boolean isFullScreen();

	/**
	 * 是否播放中
	 */
	boolean isPlaying();

}
