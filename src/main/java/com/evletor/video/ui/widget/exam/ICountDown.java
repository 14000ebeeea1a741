/*
 * Control contract for a countdown, implemented by CountDownTool's Handler-driven timer.
 */
package com.evletor.video.ui.widget.exam;

public interface ICountDown {
    /**
     * 开始计时
     */
    void start();
    /**
     * 停止计时
     */
    void stop();
    /**
     * 暂停计时
     */
    void pause();
    /**
     * 取消暂停
     */
    void resume();
}
