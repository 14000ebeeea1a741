package com.evletor.video.common.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events to the default EventBus, where every registered @Subscribe method taking an
 * EventBusEvent receives them.
 */
public class EventBusUtils {

    public static void sendEvent(EventBusEvent<?> event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }
}
