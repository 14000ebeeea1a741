/*
 * Counts down whole seconds with a Handler that re-posts a message to itself each second, carrying
 * the remaining seconds in msg.obj. start seeds it with the total, subclasses get onTick each
 * second and finishE at zero. pause and resume only flip a flag, and stop drops the pending
 * message.
 */
package com.evletor.video.ui.widget.exam;

import android.os.Handler;
import android.os.Message;

public abstract class CountDownTool implements ICountDown{
    /**
     * 计时时判断是否暂停
     */
    private boolean isPause;
    protected abstract void onTick(long timeSecond);
    protected abstract void finishE();
    private long mTotalTime;
    /**
     * Created with the looper of the constructing thread, so ticks run on that thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Long time = (Long) msg.obj;
            // With a total of 3, onTick receives 3, 2 and 1 a second apart, then finishE follows a
            // second later, with no further message.
            if(time==0){
                finishE();
                return;
            }
            // While paused the same value is re-posted, so the count continues from there after
            // resume.
            if(!isPause) {
                onTick(time);
                time--;
            }
            Message message = obtainMessage();
            message.obj = time;
            sendMessageDelayed(message, 1000);
        }
    };
    /**
     *  入参是时间参数，单位是秒
     * @param mTotalTime
     */
    public CountDownTool(long mTotalTime){
        this.mTotalTime = mTotalTime;
    }
    /**
     * 把秒转换为时分秒
     * @param second 总秒数
     **/
    public static String change(int second){
        int hour =0;
        int min = 0;
        int sec = 0;
        int n1;
        // For 3725: hour 1, remainder 125, min 2, sec 5.
        if(second >= 3600){
            n1 = second%3600;
            hour = second/3600;
            if (n1 >= 60){
                min = n1/60;
                sec = n1%60;
            }else{
                sec = n1;
            }
        }else{
            min = second/60;
            sec = second%60;
        }
        return hour+"时"+min+"分"+sec+"秒";
    }

    @Override
    public void start() {
        isPause =false;
        // Clears any earlier chain so a restart never runs two countdowns at once.
        mHandler.removeCallbacksAndMessages(null);
        Message message = mHandler.obtainMessage();
        message.obj = mTotalTime;
        mHandler.sendMessage(message);
    }

    @Override
    public void stop() {
        // finishE is not called here.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void pause() {
        isPause = true;
    }
    @Override
    public void resume() {
        isPause = false;
    }
}
