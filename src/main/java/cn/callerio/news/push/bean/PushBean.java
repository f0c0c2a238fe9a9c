/*
 * Extends NavInfo with the message's own fields and travels between components as a Parcelable,
 * for example in an intent extra. The parcel constructor and writeToParcel must handle the fields
 * in one order, parent first: the parent's part, then msgId, youth_msg_type, push_title,
 * push_content, push_button and icon_url. A new field has to go in at the same place in both, or
 * every later field is read wrongly.
 */
package cn.callerio.news.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A push message: its id, kind (youth_msg_type 1000 text, 1001 with image), the notification
 * texts and image, and where opening it leads (the NavInfo fields).
 */
public class PushBean extends NavInfo {

    public String msgId;
    public int youth_msg_type;
    public String push_title;
    public String push_content;
    public String push_button;
    public String icon_url;

    public PushBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected PushBean(Parcel in) {
        super(in);
        msgId = in.readString();
        youth_msg_type = in.readInt();
        push_title = in.readString();
        push_content = in.readString();
        push_button = in.readString();
        icon_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(msgId);
        dest.writeInt(youth_msg_type);
        dest.writeString(push_title);
        dest.writeString(push_content);
        dest.writeString(push_button);
        dest.writeString(icon_url);
    }

    /**
     * Its own CREATOR makes unparcelling rebuild a PushBean with these fields, not a bare NavInfo.
     */
    public static final Parcelable.Creator<PushBean> CREATOR = new Parcelable.Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel in) {
            return new PushBean(in);
        }

        @Override
        public PushBean[] newArray(int size) {
            return new PushBean[size];
        }
    };
}
