/*
 * Holds a static map from country codes to international dialling prefixes and uses it to prefill
 * an EditText with the prefix for the device locale's country. setUpEditTextDialNumber first calls
 * createDialsHashMap, which fills the shared static field and replaces it with a copy ordered by
 * prefix string. It then walks the keys and values in that order.
 */
package biz.velvador.dotsenscar.helpers;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DialNumberUtility {

    /**
     * This field uses a raw type. After createDialsHashMap has run, it refers to a LinkedHashMap
     * whose iteration follows the sorted prefix order.
     */
    static public HashMap dialsHashMap = new HashMap<>();

    static public void setUpEditTextDialNumber(EditText editText, boolean setUpAutoCompleteDial) {

        createDialsHashMap();

        // The keys and values of one map iterate in matching order, so index i in both lists
        // refers to the same entry.
        ArrayList countryNumberHashList = new ArrayList<>(Arrays.asList(dialsHashMap.values().toArray()));
        ArrayList countriesHashList = new ArrayList<>(Arrays.asList(dialsHashMap.keySet().toArray()));

        if (setUpAutoCompleteDial) {
            // For example, a locale country "DE" sets the text to "+49". If no key matches,
            // including an empty country, the text is left as it was. Keys are unique, so setText
            // runs at most once.
            String userCountryCode = Locale.getDefault().getCountry();

            for (int i = 0; i < countriesHashList.size(); i++) {
                if (userCountryCode.equals(countriesHashList.get(i))) {
                    editText.setText(countryNumberHashList.get(i).toString());
                }
            }
        }

    }

    /**
     * Repeated calls put the same pairs again, which leaves the content unchanged before it is
     * re-sorted.
     */
    static public void createDialsHashMap() {

        dialsHashMap.put("GR", "+30");
        dialsHashMap.put("NL", "+31");
        dialsHashMap.put("BE", "+32");
        dialsHashMap.put("FR", "+33");
        dialsHashMap.put("ES", "+34");
        dialsHashMap.put("HU", "+36");
        dialsHashMap.put("IT", "+39");
        dialsHashMap.put("RO", "+40");
        dialsHashMap.put("AT", "+43");
        dialsHashMap.put("GB", "+44");
        dialsHashMap.put("DK", "+45");
        dialsHashMap.put("SE", "+46");
        dialsHashMap.put("NO", "+47");
        dialsHashMap.put("PL", "+48");
        dialsHashMap.put("DE", "+49");
        dialsHashMap.put("GI", "+350");
        dialsHashMap.put("PT", "+351");
        dialsHashMap.put("LU", "+352");
        dialsHashMap.put("IE", "+353");
        dialsHashMap.put("IS", "+354");
        dialsHashMap.put("MT", "+356");
        dialsHashMap.put("CY", "+357");
        dialsHashMap.put("FI", "+358");
        dialsHashMap.put("BG", "+359");
        dialsHashMap.put("LT", "+370");
        dialsHashMap.put("LV", "+371");
        dialsHashMap.put("EE", "+372");
        dialsHashMap.put("HR", "+385");
        dialsHashMap.put("SI", "+386");
        dialsHashMap.put("CZ", "+420");
        dialsHashMap.put("SK", "+421");
        dialsHashMap.put("LI", "+423");

        dialsHashMap = sortByValue(dialsHashMap);

    }


    // function to sort hashmap by values
    public static HashMap<String, String> sortByValue(HashMap<String, String> hm) {
        // Create a list from elements of HashMap
        List<Map.Entry<String, String>> list =
                new LinkedList<Map.Entry<String, String>>(hm.entrySet());

        // Sort the list
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> o1,
                               Map.Entry<String, String> o2) {
                // Values are compared as strings, not numbers. So "+30" sorts before "+350", and
                // "+350" sorts before "+36" because '5' is less than '6' at the third character.
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        // put data from sorted list to hashmap
        HashMap<String, String> temp = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> aa : list) {
            temp.put(aa.getKey(), aa.getValue());
        }
        return temp;
    }


}
