/* Stand-in for the picker-view library (WheelView, WheelOptions; not served). Written from the app's callers: one wheel of options shown as a selectable list. */
package com.contrarywind.view;

/**
 * Only this enum is here; the library's WheelView draws a wheel.
 */
public class WheelView {
    public enum DividerType { FILL, WRAP, CIRCLE }
}
