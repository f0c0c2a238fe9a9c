package cn.callerio.news.model;

/**
 * The new-user red packet: its withdraw button.
 */
public class NewPackage {

    public WithdrawButton withdraw_button;

    /**
     * The button's image, and where it leads: type 1 opens url (the skip text pass_url when set)
     * in a web page, any other type the withdraw screen.
     */
    public static class WithdrawButton {
        public String img;
        public int type;
        public String url;
        public String pass_url;
    }
}
