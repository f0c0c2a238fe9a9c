package cn.callerio.news.model;

/**
 * The share data of a feed item: its share page.
 */
public class ShareInfo {

    public String share_url;
    public String title;

    public String getShare_url() {
        return share_url;
    }
}
