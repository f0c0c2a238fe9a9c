package cn.callerio.news.model;

import java.util.List;

/**
 * An item of the top guide: its text and pictures (or Lottie files).
 */
public class ArticleTopGuideItem {

    public String title;
    public List<String> image;
}
