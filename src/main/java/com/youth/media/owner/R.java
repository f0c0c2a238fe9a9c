package com.youth.media.owner;

/**
 * 自有媒体平台
 */
public final class R {

  private R() {
  }

  public static final class string {

    /**
     * module name
     */
    public static final int qm_module_name = 2131886436;

    private string() {
    }
  }
}
