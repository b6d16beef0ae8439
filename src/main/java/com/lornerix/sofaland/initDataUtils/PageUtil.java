/*
 * Maps positions to activity classes: index 0 is the home list screen and indices 1–19 are the
 * per-device control screens, so a numeric page index can be turned into a screen class.
 */
package com.lornerix.sofaland.initDataUtils;

import com.lornerix.sofaland.activity.ListActivity;
import com.lornerix.sofaland.controlActivity.EightActivity;
import com.lornerix.sofaland.controlActivity.ElevenActivity;
import com.lornerix.sofaland.controlActivity.ElevenOneActivity;
import com.lornerix.sofaland.controlActivity.FifteenActivity;
import com.lornerix.sofaland.controlActivity.FiveActivity;
import com.lornerix.sofaland.controlActivity.FourActivity;
import com.lornerix.sofaland.controlActivity.FourteenActivity;
import com.lornerix.sofaland.controlActivity.FourteenOneActivity;
import com.lornerix.sofaland.controlActivity.NineActivity;
import com.lornerix.sofaland.controlActivity.OneActivity;
import com.lornerix.sofaland.controlActivity.SevenActivity;
import com.lornerix.sofaland.controlActivity.SixActivity;
import com.lornerix.sofaland.controlActivity.TenActivity;
import com.lornerix.sofaland.controlActivity.TenOneActivity;
import com.lornerix.sofaland.controlActivity.ThirteenActivity;
import com.lornerix.sofaland.controlActivity.ThreeActivity;
import com.lornerix.sofaland.controlActivity.TwelveActivity;
import com.lornerix.sofaland.controlActivity.TwelveOneActivity;
import com.lornerix.sofaland.controlActivity.TwoActivity;

public class PageUtil {

    /**
     * The order does not follow the class names. For example, index 10 is TenActivity, 13 is
     * TenOneActivity, 16 is ThirteenActivity and 19 is FourteenOneActivity, so look up the
     * position rather than deriving it from a name. The array holds 20 entries; appending keeps
     * the existing indices stable, while inserting shifts every later one.
     */
    public static Class[] inclass = {
            ListActivity.class,//首页
            OneActivity.class,//双人床
            TwoActivity.class,//三联床
            ThreeActivity.class,//三人二
            FourActivity.class,//四联床
            FiveActivity.class,//沙发
            SixActivity.class,//窗帘一
            SevenActivity.class,//窗帘二
            EightActivity.class,//卷帘窗
            NineActivity.class,//晾衣架

            TenActivity.class,//气缸推杆床
            ElevenActivity.class,//沙发一电动+头枕
            TwelveActivity.class,//沙发二电动+头枕
            TenOneActivity.class,//带气缸床 只要抬腿
            ElevenOneActivity.class,//带气缸 + 头枕 沙发_单--头枕共用
            TwelveOneActivity.class,//带气缸 + 头枕 沙发_双--头枕共用
            ThirteenActivity.class,//三人三
            FourteenActivity.class,//沙发六+停止
            FifteenActivity.class,//晾衣架 第一步 枕头
            FourteenOneActivity.class,//沙发_单--头枕独立
    };
}
