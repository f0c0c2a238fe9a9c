package cn.callerio.news.model;

import java.util.List;

import cn.callerio.news.service.nav.NavInfo;

/**
 * The guide pinned at the top of the home feed: where it leads (NavInfo), how it shows (type 2 a
 * scrolling banner of its items, else the first item's picture) and its items.
 */
public class ArticleTopGuide extends NavInfo {

    public int type;
    public List<ArticleTopGuideItem> list;
}
