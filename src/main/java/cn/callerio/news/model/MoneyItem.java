package cn.callerio.news.model;

import java.util.List;

/**
 * A withdraw way (type 1 Alipay, 2 WeChat): whether it is open (status 1), the text and button
 * shown when it is not and where that leads, its amounts and its notice.
 */
public class MoneyItem {

    public int type;
    public int status;
    public String text;
    public String button;
    public String action;
    public String is_wap;
    public String url;
    public String notice;
    public List<MoneyItemValue> moneyList;

    public boolean isAlipay() {
        return type == 1;
    }
}
