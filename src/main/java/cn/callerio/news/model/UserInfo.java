package cn.callerio.news.model;

import android.text.TextUtils;

/**
 * The signed-in user as the server sends it (login, user info, bind phone) and as the app keeps
 * it. An empty uid means nobody is signed in.
 */
public class UserInfo {

    public String uid;
    public String token;
    public String nickname;
    public String avatar;
    public String mobile;
    /** 1: a phone number is bound. */
    public int phone_status;
    /** The coin balance, as text. */
    public String score;
    /** The red packet balance, in 1/10000 yuan. */
    public int red_packet;
    public int register_days;
    public int is_newuser;
    public int is_invited;
    public String beinvit_code;
    public String invite_code;
    public boolean isSign;
    /** 1: signed in today (set locally after a sign, read by the home widget). */
    public int sign_status;
    public String signText;
    public String income_url;
    /** The new-user red packet system this user belongs to. */
    public int new_red_packet_system;
    /** 1: the red packet version of the app. */
    public int red_packet_new_user;
    /** 1: the user came back through a promote (pull-alive) channel. */
    public int is_promote_channel;

    /** Empty (never null) while nobody is signed in; callers send it as a request field. */
    public String getUserId() {
        return uid == null ? "" : uid;
    }

    public boolean isBindPhone() {
        return phone_status == 1 || !TextUtils.isEmpty(mobile);
    }

    public boolean checkPromoteChannel() {
        return is_promote_channel == 1;
    }
}
