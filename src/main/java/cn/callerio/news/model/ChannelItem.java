package cn.callerio.news.model;

/**
 * A feed channel: id, name, position (sort), whether it is new, fixed, its tab (ctype) and type.
 */
public class ChannelItem {

    public int id;
    public String name;
    public int sort;
    public boolean isNew;
    public boolean isFixed;
    public int ctype;
    public int type;

    public ChannelItem() {
    }

    public ChannelItem(int id, String name, int sort) {
        this.id = id;
        this.name = name;
        this.sort = sort;
    }

    public ChannelItem(int id, String name, int sort, boolean isFixed) {
        this(id, name, sort);
        this.isFixed = isFixed;
    }
}
