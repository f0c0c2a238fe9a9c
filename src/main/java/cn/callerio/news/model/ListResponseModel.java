package cn.callerio.news.model;

/**
 * A list answer: {success, error_code, message, items, hasnext}.
 */
public class ListResponseModel<T> {

    public boolean success;
    public int error_code;
    public String message;
    public T items;
    public int hasnext;
}
