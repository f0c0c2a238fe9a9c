package cn.callerio.news.model;

/**
 * The device registration result: the server-side device id.
 */
public class SystemInitModel {

    public String device_id;
}
