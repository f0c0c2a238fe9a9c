/*
 * Aliases three AppCons keys under browse task names; BROWSE_TASK_VERSION reads the same extra as
 * TASK_MODE.
 */
package cn.callerio.news.config;

/** Intent keys of the browse task screen. */
public final class ConfigKeys {

    private ConfigKeys() {
    }

    public static final String BROWSE_TASK_ID = AppCons.TASK_ID;
    public static final String BROWSE_TASK_VERSION = AppCons.TASK_MODE;
    public static final String BROWSE_TASK_SOURCE = AppCons.TASK_FROM;
}
