package cn.callerio.news.model;

/**
 * A picture of a feed item.
 */
public class Image {

    public String url;
    public int width;
    public int height;
}
