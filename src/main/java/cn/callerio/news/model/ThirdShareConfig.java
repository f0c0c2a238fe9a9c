package cn.callerio.news.model;

/**
 * An app that shares stand in for WeChat: its package name.
 */
public class ThirdShareConfig {

    public String packageName;
}
