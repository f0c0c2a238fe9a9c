/*
 * Generated binding classes look up bindable property ids by name in this class.
 */
package cn.callerio.news;

/**
 * Ids of the app's bindable properties and layout variables. The layouts declare no variables
 * and nothing is @Bindable, so only _all (every property) exists.
 */
public class BR {
  public static final int _all = 0;
}
