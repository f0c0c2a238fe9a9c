/*
 * Adds icon, badge and itemType to the NavInfo fields. All three are public and set directly.
 */
package cn.callerio.news.model.mytab;

import cn.callerio.news.service.nav.NavInfo;

/**
 * An entry of the mine tab: its icon, title and badge, and where it leads (NavInfo).
 */
public class UserCenterItemInfo extends NavInfo {

    public String icon;
    public String badge;
    public int itemType;
}
