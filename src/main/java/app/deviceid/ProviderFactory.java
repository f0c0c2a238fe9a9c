package app.deviceid;

import android.content.Context;

/**
 * 工厂接口
 */
public interface ProviderFactory {
  /**
   * 创建结果
   * @param context 上下文
   */
  IdResult create(Context context);
}
