package app.deviceid;

import java.util.List;

/**
 * The raw List type leaves the element type to each implementation.
 */
public interface ItemSource {
  /**
   * get方法
   * @return 返回列表
   */
    List getItems();
}
