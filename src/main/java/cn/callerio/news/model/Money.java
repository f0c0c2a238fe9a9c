package cn.callerio.news.model;

import android.text.TextUtils;

import java.util.List;

/**
 * The withdraw page (coins to Alipay or WeChat): the ways (config), the user's balance, the bound
 * accounts, the Alipay notice dialog, the activity bubble and whether this is the first withdraw.
 */
public class Money {

    public List<MoneyItem> config;
    public MoneyUser user;
    public Account alipay;
    public Account wechat;
    public AlipayNotice alipay_dialog;
    public ActiveInfo score_jump_conf;
    public boolean isFirstWithdrawal;

    /** The WeChat account's name, or empty. */
    public String getWechatName() {
        return wechat == null || TextUtils.isEmpty(wechat.name) ? "" : wechat.name;
    }

    /**
     * A bound withdraw account: its name, user name and account, and whether it may be changed
     * now (else the next date it may).
     */
    public static class Account {
        public String name;
        public String username;
        public String account;
        public boolean isModify;
        public String edit_next_date;
    }

    /**
     * The notice shown before the first Alipay withdraw.
     */
    public static class AlipayNotice {
        public cn.callerio.news.model.AlipayDialog alipay_dialog;
    }
}
