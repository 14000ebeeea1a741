package com.evletor.video.ui.exam.event;

/**
 * EventBus message of the exam screen. type 33: an answer changed (messageBody is a Bundle),
 * 34: next question, 36: previous question, 35: go to the question at messageBody (an Integer).
 */
public class MessageEvent<T> {

    private T messageBody;
    private int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(T messageBody, int type) {
        this.messageBody = messageBody;
        this.type = type;
    }

    public T getMessageBody() {
        return messageBody;
    }

    public int getType() {
        return type;
    }
}
