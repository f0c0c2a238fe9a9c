package cn.callerio.news.model;

/**
 * Open another app: its package, and where to get it (install_url) or the web page instead.
 */
public class OpenAppModel {

    public String package_name;
    public String install_url;
    public String web_url;
}
