package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A withdraw amount (yuan, as text): the picture popup before it (isPop 2, imgUrl, redirectUrl),
 * where it leads when locked, and the extra data sent with the withdraw.
 */
public class MoneyItemValue {

    public String money;
    public int isPop;
    public String imgUrl;
    public String redirectUrl;
    public NavInfo action;
    private String extra;

    public String getExtra() {
        return extra == null ? "" : extra;
    }
}
