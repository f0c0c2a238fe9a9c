package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * An activity entry (corner icon, banner, jump): where it leads (NavInfo) and its picture or Lottie animation.
 */
public class ActiveInfo extends NavInfo {

    public String image;
    public int repeat_count;
    public String scene_id;
}
