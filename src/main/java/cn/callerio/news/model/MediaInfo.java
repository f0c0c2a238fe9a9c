package cn.callerio.news.model;

/**
 * The author (media account) of a feed item.
 */
public class MediaInfo {

    public String id;
    public String name;
    public String avatar_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
