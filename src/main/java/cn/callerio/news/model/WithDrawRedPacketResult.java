package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A red packet withdraw result: the server's message, where to go next when it needs the user
 * (NavInfo: jump_type, url, action), and the dialog shown after a successful withdraw.
 */
public class WithDrawRedPacketResult extends NavInfo {

    public String message;
    public ResultDialog dialog;

    /**
     * The dialog after a withdraw: its button text and where the button leads.
     */
    public static class ResultDialog {
        public String title;
        public NavInfo action;
    }
}
