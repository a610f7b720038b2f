/*
 * An event sent as a notification, and its type; named by ITaskActivityService.
 */
package com.fs.ps.app.notification.event;

public class NotificationEvent {

    public enum NotificationEventType {
    }
}
