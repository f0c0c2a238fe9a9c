/*
 * Remove-list filter: filterJson refuses keys in the global set, and within a group the listed
 * JSON keys are deleted.
 */
package app.json;

import java.util.HashMap;
import java.util.HashSet;

public class WhiteListJsonKeyFilter extends JsonKeyFilter {

    public WhiteListJsonKeyFilter(HashSet keys1, HashMap keyGroups) {
        super(keys1, keyGroups);
    }

    @Override
    public boolean shouldRemove(String key) {
        return keys.contains(key);
    }

    @Override
    public boolean shouldRemoveKey(HashSet groupKeys, String key) {
        return groupKeys.contains(key);
    }
}
