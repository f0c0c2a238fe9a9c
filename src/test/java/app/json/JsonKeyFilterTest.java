/*
 * Checks two key filters built from a set of listed keys and a map from a key to its group of JSON
 * field names. filterJson(key, json) answers whether a key passes, and for a passing key with a
 * group it leaves the rewritten JSON in filteredJson.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The white- and black-list key filters: which keys they reject and how a key's group is read. */
@RunWith(RobolectricTestRunner.class)
public class JsonKeyFilterTest {

    /**
     * Copies the given keys into a new set; a key given twice is kept once.
     */
    private static HashSet<String> set(String... keys) {
        return new HashSet<>(Arrays.asList(keys));
    }

    @Test
    public void whiteListRejectsListedKeysAndBlackListRejectsTheOthers() {
        WhiteListJsonKeyFilter white = new WhiteListJsonKeyFilter(set("ad"), new HashMap());
        BlackListJsonKeyFilter black = new BlackListJsonKeyFilter(set("ad"), new HashMap());

        // "ad" is listed, so the white-list filter answers false for it and true for the unlisted
        // "feed"; the black-list filter answers the other way round.
        assertFalse(white.filterJson("ad", "{}"));
        assertTrue(white.filterJson("feed", "{}"));
        assertTrue(black.filterJson("ad", "{}"));
        assertFalse(black.filterJson("feed", "{}"));
    }

    @Test
    public void emptyKeyFailsWhileNoKeysOrBadJsonStillPass() {
        WhiteListJsonKeyFilter white = new WhiteListJsonKeyFilter(set("ad"), new HashMap());
        // An empty key fails though it is not listed, an empty list lets even an empty JSON
        // through, and text that is not JSON does not make an unlisted key fail.
        assertFalse(white.filterJson("", "{}"));
        assertTrue(new WhiteListJsonKeyFilter(new HashSet(), new HashMap()).filterJson("ad", ""));
        assertTrue(white.filterJson("feed", "not json"));
    }

    @Test
    public void aKeysGroupIsCheckedAgainstEveryKeyOfTheJson() {
        HashMap<String, HashSet<String>> groups = new HashMap<>();
        groups.put("feed", set("title"));
        List<String> removed = new ArrayList<>();
        // The override records each key the base method chooses to remove and returns the base
        // answer unchanged.
        WhiteListJsonKeyFilter white = new WhiteListJsonKeyFilter(set("ad"), groups) {
            @Override
            public boolean shouldRemoveKey(HashSet groupKeys, String key) {
                boolean remove = super.shouldRemoveKey(groupKeys, key);
                if (remove) {
                    removed.add(key);
                }
                return remove;
            }
        };

        assertTrue(white.filterJson("feed", "{\"title\":\"t\",\"id\":1}"));
        // Of the fields title and id, only title, the one in the group of "feed", is chosen for
        // removal.
        assertEquals(Arrays.asList("title"), removed);
    }

    @Test
    public void theCallerGetsTheJsonWithoutTheGroupsKeys() {
        HashMap<String, HashSet<String>> groups = new HashMap<>();
        groups.put("feed", set("title"));
        WhiteListJsonKeyFilter white = new WhiteListJsonKeyFilter(set("ad"), groups);
        BlackListJsonKeyFilter black = new BlackListJsonKeyFilter(set("feed"), groups);

        assertTrue(white.filterJson("feed", "{\"title\":\"t\",\"id\":1}"));
        // The white-list filter drops the group's fields, so {"title":"t","id":1} becomes
        // {"id":1}; the black-list filter keeps only them.
        assertEquals("{\"id\":1}", white.filteredJson);
        assertTrue(black.filterJson("feed", "{\"title\":\"t\",\"id\":1}"));
        assertEquals("{\"title\":\"t\"}", black.filteredJson);
    }

    @Test
    public void aGroupThatIsNoSetFailsWithClassCast() {
        HashMap<String, Object> groups = new HashMap<>();
        groups.put("feed", "title");
        // The group is a plain string, so filterJson throws ClassCastException, and fail is
        // reached only if no exception comes.
        WhiteListJsonKeyFilter white = new WhiteListJsonKeyFilter(set("ad"), groups);
        try {
            white.filterJson("feed", "{\"title\":\"t\"}");
            fail("group values must be sets");
        } catch (ClassCastException expected) {
        }
    }
}
