/* Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): what a player asks of the shared media manager. */
package cn.callerio.news.video.base;

import android.view.Surface;

import cn.callerio.news.video.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension);

    void setDisplay(Surface surface);

    void start();

    void pause();

    void stop();

    void seekTo(long time);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    int getVideoWidth();

    int getVideoHeight();

    int getRotateInfoFlag();

    void setNeedMute(boolean needMute);

    void releaseMediaPlayer();
}
