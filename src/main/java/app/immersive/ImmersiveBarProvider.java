package app.immersive;

import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo;

/**
 * 用于实现沉浸式状态栏
 */
public interface ImmersiveBarProvider {

    /**
     * 获取沉浸式状态栏信息
     *
     * @return the immersive bar info
     */
    ImmersiveBarInfo getImmersiveBarInfo();
}
