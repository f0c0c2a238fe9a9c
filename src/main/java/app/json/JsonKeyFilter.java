/*
 * Filters the top-level keys of a JSON object string for a caller-supplied key, using a global key
 * set and per-key groups whose meaning each subclass sets through two predicates. Results go into
 * the shared filteredJson field, which each filterJson call overwrites, so read it straight after
 * the call.
 */
package app.json;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:Json key 过滤器，支持全局key的过滤及group key的过滤，提供两种实现:
 * 1. {@link WhiteListJsonKeyFilter} 清除集合中的key
 * 2. {@link BlackListJsonKeyFilter} 只保留集合中的key
 * 两种逻辑相反，需根据实际case来确定用哪一种
 */
public abstract class JsonKeyFilter {


    /**
     * 全局待过滤的key集合
     */
    public HashSet keys;



    /**
     * group key 集合，按key分组的子key集合
     */
    public HashMap keyGroups;


    /**
     * 最近一次filterJson过滤后的json字符串
     */
    public String filteredJson;


    /**
     * @param keys 全局待过滤的key集合
     * @param keyGroups  group key 集合，通过key获取子key集合，用于过滤json中的key
     */
    public JsonKeyFilter(HashSet keys, HashMap keyGroups){
        this.keys = keys;
        this.keyGroups = keyGroups;
    }


    /**
     * 重要：由子类实现，结合全局key集合决定是否拒绝当前key
     * @return true: 拒绝当前key   false: 继续过滤
     */
    public abstract boolean shouldRemove(String key);

    /**
     * json中的key是否应该被移除
     * @return true:将当前key 从json中移除， false:不移除
     */
    public abstract boolean shouldRemoveKey(HashSet groupKeys, String key);


    /**
     * 调用此方法完成json中key的过滤， 已实现逻辑描述为： 判断shouldRemove  解析json字符串  判断shouldRemoveKey
     * 过滤后的json字符串存于filteredJson
     * @return 是否完成过滤
     */
    public final boolean filterJson(String key, String jsonStr){
        // Set first so every early return leaves the unmodified input in filteredJson.
        filteredJson = jsonStr;
        if(TextUtils.isEmpty(key)){
            return false;
        }

        // With no global keys the call succeeds without filtering and keeps the input as is.
        if(keys != null && keys.size() > 0){
            if(shouldRemove(key)){
                return false;
            }

            // An empty body has nothing to filter, but the key was accepted, so this still counts
            // as success.
            if(TextUtils.isEmpty(jsonStr)){
                return true;
            }
            JSONObject jsonObject = null;
            // Malformed JSON is swallowed; jsonObject stays null, nothing is filtered and the
            // method still returns true.
            try {
                jsonObject = new JSONObject(jsonStr);
            }catch (JSONException e){
            }

            if(jsonObject != null && keyGroups != null
                    && keyGroups.size() > 0 && keyGroups.containsKey(key)){
                HashSet groupKeys = (HashSet) keyGroups.get(key);
                if(groupKeys != null && groupKeys.size() > 0){
                    // Example, BlackListJsonKeyFilter with keys {feed} and group feed to {id}:
                    // filterJson("feed", {"ad":1,"id":2}) passes shouldRemove, removes ad, and
                    // filteredJson becomes {"id":2}.
                    Iterator<String> iterator = jsonObject.keys();
                    while(iterator.hasNext()){
                        String groupKey = iterator.next();
                        if(shouldRemoveKey(groupKeys, groupKey)){
                            try{
                                // Removal goes through the key iterator; if it throws, the error
                                // is swallowed and that key stays in the output.
                                iterator.remove();
                            }catch (Throwable t){
                            }

                        }
                    }
                    filteredJson = jsonObject.toString();
                }
            }
        }
        return true;
    }
}
