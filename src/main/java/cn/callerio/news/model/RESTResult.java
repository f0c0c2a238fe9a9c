package cn.callerio.news.model;

/**
 * An answer read by its success flag; a failed one reaches the subscriber as it is.
 */
public class RESTResult<T> {

    public boolean success;
    public int error_code;
    public String message;
    public T items;
}
