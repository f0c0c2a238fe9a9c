package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * The new-user red packet: its withdraw button.
 */
public class NewPackage {

    public NavInfo withdraw_button;
}
