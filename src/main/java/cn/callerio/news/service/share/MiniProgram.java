/*
 * A serializable data holder, carried in ShareInfo's miniProgram field, with no logic of its own.
 */
package cn.callerio.news.service.share;

import java.io.Serializable;

/** A WeChat mini program to open or share: its app id, original id, page path and type. */
public class MiniProgram implements Serializable {

    public String appId;
    public String miniprogramId;
    public String path;
    /** 0 release, 1 test, 2 preview. */
    public int miniprogramType;
}
