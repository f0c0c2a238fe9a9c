/*
 * Holds reward-view flags read into public fields and records, per day, whether each of three
 * content kinds has reached its maximum. isShowArticle and isShowVideo count only the value 1 as
 * true. getTopTips falls back to a fixed message when top_tips is null. checkTodayMax works on an
 * IO thread, reading a stored date and writing boolean entries whose keys are a date string
 * followed by a reward suffix.
 */
package cn.callerio.news.model;

import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.legacy.common.utils.PrefernceUtils;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.old.YouthDateUtils;

public class RewardViewBean {
    /**
     * Both show flags default to 1, so a payload that omits them still shows the view.
     */
    public int is_show_article = 1;
    public int is_show_video = 1;
    public String top_tips;

    /**
     * A value of exactly 1 means today's maximum is reached; any other value clears it in
     * checkTodayMax.
     */
    public int max_article = 0;
    public int max_video = 0;
    public int max_littlevideo = 0;

    public boolean isShowArticle(){
        return 1 == is_show_article;
    }
    public boolean isShowVideo(){
        return 1 == is_show_video;
    }

    public String getTopTips() {
        return top_tips == null ? "这篇已经看过啦，换1篇试试" : top_tips;
    }

    public void checkTodayMax(){
        // Preference reads and writes run off the calling thread, so the entries may not be
        // updated yet when this method returns.
        RunUtils.runByIOThread(() -> {
            String todayDate = YouthDateUtils.getTodayDate();
            // 492: preference key holding the last reward date
            final String lastDate = PrefernceUtils.getString(492, "");
            // For a stored date D and today T, the article keys become "Dreward1" and "Treward1";
            // video uses "reward2" and little video "reward3".
            String keyReward1Last = lastDate + "reward1";
            String keyReward1Today = todayDate + "reward1";
            String keyReward2Last = lastDate + "reward2";
            String keyReward2Today = todayDate + "reward2";
            String keyRewardLittleVideoLast = lastDate + "reward3";
            String keyRewardLittleVideoToday = todayDate + "reward3";
            // When the max is reached, only today's key is set to true and yesterday's entry
            // stays. Otherwise the entry under the stored date is removed before today's key is
            // written as false, so if D equals T the final value is still false.
            if (max_article == 1) {
                SP2Util.putBoolean(keyReward1Today, true);
            } else {
                SP2Util.remove(keyReward1Last);
                SP2Util.putBoolean(keyReward1Today, false);
            }
            if (max_video == 1) {
                SP2Util.putBoolean(keyReward2Today, true);
            } else {
                SP2Util.remove(keyReward2Last);
                SP2Util.putBoolean(keyReward2Today, false);
            }
            if (max_littlevideo == 1) {
                SP2Util.putBoolean(keyRewardLittleVideoToday, true);
            } else {
                SP2Util.remove(keyRewardLittleVideoLast);
                SP2Util.putBoolean(keyRewardLittleVideoToday, false);
            }
        });
    }
}
