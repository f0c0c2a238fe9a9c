package cn.callerio.news.model;

/**
 * A way of the share panel: its ShareEnum name, icon, label and the prompt (reward) shown on it.
 */
public class ShareViewItem {

    private String enumName;
    private int iconRes;
    private String shareItem;
    private int prompt;

    public String getEnumName() {
        return enumName;
    }

    public void setEnumName(String enumName) {
        this.enumName = enumName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getShareItem() {
        return shareItem;
    }

    public void setShareItem(String shareItem) {
        this.shareItem = shareItem;
    }

    public int getPrompt() {
        return prompt;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
    }
}
