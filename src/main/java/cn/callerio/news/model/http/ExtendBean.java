package cn.callerio.news.model.http;

/**
 * Extra data a reward dialog carries.
 */
public class ExtendBean {
}
