/*
 * Ties a type to the StatusNotification subclass it goes with; runtime retention lets reflection
 * read the value.
 */
package cn.brimetec.chat.kit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;

/** The kind of status notification a StatusNotificationViewHolder shows. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StatusNotificationType {
    Class<? extends StatusNotification> value();
}
