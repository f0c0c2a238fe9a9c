/*
 * Keep-list filter: filterJson proceeds only for keys in the global set, and within a group only
 * the listed JSON keys survive.
 */
package app.json;

import java.util.HashMap;
import java.util.HashSet;

public class BlackListJsonKeyFilter extends JsonKeyFilter {

    public BlackListJsonKeyFilter(HashSet keys, HashMap keyGroups) {
        super(keys, keyGroups);
    }

    @Override
    public boolean shouldRemove(String key) {
        return !keys.contains(key);
    }

    @Override
    public boolean shouldRemoveKey(HashSet groupKeys, String key) {
        return !groupKeys.contains(key);
    }
}
