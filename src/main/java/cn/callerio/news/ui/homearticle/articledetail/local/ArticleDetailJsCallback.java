/*
 * Base class for the object a WebView exposes to page script; every method is an empty default, so
 * a subclass handles only the calls it overrides and the rest are ignored. Script calls arrive on
 * a WebView thread, not the main thread. Only methods carrying @JavascriptInterface are callable
 * from script, so an override must keep the annotation.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.webkit.JavascriptInterface;

/**
 * The calls an article page's script makes into the app (the "kdwebview" and "nativeBridge"
 * objects). Each does nothing here; a page overrides those it answers.
 */
public abstract class ArticleDetailJsCallback {

    /** The local template is ready for the article body. */
    @JavascriptInterface
    public void reportRender() {
    }

    /** The article body is shown. */
    @JavascriptInterface
    public void successRender() {
    }

    /** The page's data is in place. */
    @JavascriptInterface
    public void syncPageData(String json) {
    }

    /** A picture of the body was tapped; json holds the picture list and the index. */
    @JavascriptInterface
    public void imagePreview(String json) {
    }

    /** A video in the body started. */
    @JavascriptInterface
    public void startVideo() {
    }

    /** A video in the body is playing; res holds its current time and duration. */
    @JavascriptInterface
    public void videoPlaying(String res) {
    }

    /** The author's name or picture was tapped. */
    @JavascriptInterface
    public void accountDetails() {
    }

    /** The follow button of the body was tapped. */
    @JavascriptInterface
    public void accountFollow() {
    }

    /**
     * Audio calls from the page's script; these are empty here like the rest and are answered only
     * by an override.
     */
    @JavascriptInterface
    public void startPlayAudio() {
    }

    @JavascriptInterface
    public void pausePlayAudio() {
    }

    @JavascriptInterface
    public void stopPlayAudio() {
    }
}
