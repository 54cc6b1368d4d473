/*
 * Holds one parsed notification: title, message and date exactly as the strings read from JSON,
 * with no setters to change them.
 */
package com.fenlazo.cash.Pojo;

public class NotificationPojo
{
    private String title;
    private String msg;
    private String date; // epoch seconds

    public NotificationPojo(String title, String msg, String date) {
        this.title = title;
        this.msg = msg;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getDate() {
        return date;
    }
}
