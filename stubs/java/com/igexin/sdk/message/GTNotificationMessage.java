/* Stand-in for the Getui push SDK. Written from the app's callers; it receives no pushes: the service callbacks are only invoked by whoever starts it. */
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String messageId;
    private String title;
    private String content;

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
