package cn.callerio.news.model;

/**
 * The article body from the content host: text and audio.
 */
public class ArticleDetailHttpInfo {

    public String content;
    public String audio_url;
}
