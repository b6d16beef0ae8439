/*
 * Classifies a source screen, given by its simple class name, into one of three codes: 1 for the
 * auto-search screen, 2 for the home list, and 3 for any device control screen.
 */
package com.lornerix.sofaland.initDataUtils;

import java.util.HashMap;

public class SlideUtils {
    //识别跳过来的不同页面，然后用不同的值表示
    // 1为AutoSearchActivity；2为ListActivity；3为从各自页面跳转的！
    public static HashMap<String,Integer> backwhere = new HashMap<String,Integer>(){
        {
            // Keys are plain strings, so they must match the class names exactly; looking up a
            // name that is not listed returns null.
            put("AutoSearchActivity", 1);
            put("ListActivity", 2);

            put("OneActivity", 3);
            put("TwoActivity", 3);
            put("ThreeActivity", 3);
            put("FourActivity", 3);
            put("FiveActivity", 3);
            put("SixActivity", 3);
            put("SevenActivity", 3);
            put("EightActivity", 3);
            put("NineActivity", 3);
            put("TenActivity", 3);
            put("TenOneActivity", 3);
            put("ElevenActivity", 3);
            put("ElevenOneActivity", 3);
            put("TwelveActivity", 3);
            put("TwelveOneActivity", 3);
            put("ThirteenActivity", 3);
            put("FourteenActivity", 3);
            put("FifteenActivity", 3);
            put("FourteenOneActivity", 3);
        }
    };
}
