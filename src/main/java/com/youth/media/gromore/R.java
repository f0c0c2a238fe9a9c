package com.youth.media.gromore;

/**
 * 穿山甲 媒体平台
 */
public final class R {

  private R() {
  }

  public static final class xml {

    /**
     * csj file provider paths
     */
    public static final int csj_file_paths = 2132082690;

    private xml() {
    }
  }
}
