package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A popup of the home pages: its id, the page it shows on (position), its picture or Lottie animation, whether the animation loops, whether it leads on by itself (is_auto_jump 1), and where it leads (NavInfo).
 */
public class HomePopup extends NavInfo {

    public String id;
    public int position;
    public String image;
    public boolean isLottieLoop;
    public int is_auto_jump;
}
