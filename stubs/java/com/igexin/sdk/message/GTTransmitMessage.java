/* Stand-in for the Getui push SDK. Written from the app's callers; it receives no pushes: the service callbacks are only invoked by whoever starts it. */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private String messageId;
    private byte[] payload;

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public byte[] getPayload() { return payload; }
    public void setPayload(byte[] payload) { this.payload = payload; }
}
