package cn.callerio.news.model;

/**
 * The user part of the withdraw page: coins, balance (yuan) and the rule text.
 */
public class MoneyUser {

    public String score;
    public String money;
    public String rule;
}
