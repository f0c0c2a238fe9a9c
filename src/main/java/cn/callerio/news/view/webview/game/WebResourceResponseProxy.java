/*
 * A client's shouldInterceptRequest returns it, and WebViewWrapper turns it into the system
 * response with toSystemResponse.
 */
package cn.callerio.news.view.webview.game;

import java.io.InputStream;

/** A response that replaces what a web view would have loaded, for either kernel. */
public class WebResourceResponseProxy {

    private final String mimeType;
    private final String encoding;
    /**
     * The body the web view reads in place of the loaded response.
     */
    private final InputStream data;

    public WebResourceResponseProxy(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public InputStream getData() {
        return data;
    }

    public android.webkit.WebResourceResponse toSystemResponse() {
        // Each call passes the same stream object, so building twice shares one stream.
        return new android.webkit.WebResourceResponse(mimeType, encoding, data);
    }
}
