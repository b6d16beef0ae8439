/*
 * Provides image resource IDs for the device screens. A private flat list of drawables is
 * regrouped into per-device rows, next to the home-page icons and the key-manual pictures. The
 * rows in image refer to img by position, so the two tables must be changed together.
 */
package com.lornerix.sofaland.initDataUtils;

import com.lornerix.sofaland.R;

public class ImageUtil {

    /**
     * Flat pool of 39 mipmap IDs (positions 0–38), numbered by the trailing comments. It must stay
     * declared above image because static fields initialize in source order and image reads from
     * it; moved below, img would still be null and class initialization would fail.
     */
    private static int[] img = {
            //双人床
            R.mipmap.bed_two_unselect, //0
            R.mipmap.bed_two_head_back_foot, //1
            R.mipmap.bed_two_head_back, //2
            R.mipmap.bed_two_foot, //3

            //三联床
            R.mipmap.bed_three_unselect, //4
            R.mipmap.bed_three_head_back_foot, //5
            R.mipmap.bed_three_back, //6
            R.mipmap.bed_three_foot, //7
            R.mipmap.bed_three_head, //8
            R.mipmap.bed_three_head_back_middle_foot, //9
            R.mipmap.bed_three_head_back, //10
            R.mipmap.bed_three_middle, //11

            //三人二
            R.mipmap.bed_three_two_unselect, //12
            R.mipmap.bed_three_two_head_back_foot, //13
            R.mipmap.bed_three_two_leftrightback, //14
            R.mipmap.bed_three_two_rightback, //15
            R.mipmap.bed_three_two_foot, //16
            R.mipmap.bed_three_two_leftback, //17

            //四联床
            R.mipmap.bed_four_unselect, //18
            R.mipmap.bed_four_head_back_middle_foot, //19
            R.mipmap.bed_four_back, //20
            R.mipmap.bed_four_foot, //21
            R.mipmap.bed_four_head, //22
            R.mipmap.bed_four_middle, //23

            //沙发
            R.mipmap.sofa_unselect, //24
            R.mipmap.sofa_head_back_middle_foot, //25
            R.mipmap.sofa_head, //26
            R.mipmap.sofa_back_middle_foot, //27
            R.mipmap.sofa_foot, //28
            R.mipmap.sofa_head_back_middle, //29
            R.mipmap.sofa_middle, //30
            R.mipmap.sofa_head_back_foot, //31
            R.mipmap.sofa_back_foot, //32
            R.mipmap.sofa_back_middle, //33
            R.mipmap.sofa_back, //34

            //窗帘
            R.mipmap.curtain_one, //窗帘1未选中 35
            R.mipmap.curtain_one_select, //窗帘1 36
            R.mipmap.curtain_two, //窗帘2未选中  37
            R.mipmap.curtain_two_select, //窗帘2 38
    };

    /**
     * Each row is one device layout, and the row index matches the trailing numbers: 0 two-person
     * bed, 1–2 three-section bed, 3 three-two, 4 four-section, 5–12 sofas, 13–14 curtains, 15–16
     * second page, 17 rows in all. Position 0 of every row is an unselected picture (img 0, 4, 12,
     * 18, 24, 35 or 37), so the later positions stand for selection states. Row 15 reorders row
     * 3's pictures and leaves out img[14], and row 16 reuses the first two two-person-bed
     * pictures.
     */
    public static int[][] image = {
            //第一页
            //双人床 0
            {img[0], img[1], img[2], img[3]},
            //三联床 1
            {img[4], img[5], img[6], img[7], img[8]},
            {img[4], img[9], img[10], img[7], img[11]},
            //三人二 3
            {img[12], img[13], img[14], img[15], img[16], img[17]},
            //四联床 4
            {img[18], img[19], img[20], img[21], img[22], img[23]},

            //沙发5
            {img[24], img[25]},//未选中和全选
            {img[24], img[25], img[26], img[27]},
            {img[24], img[25], img[28], img[29]},
            {img[24], img[25], img[30], img[31]},
            {img[24], img[25], img[26], img[30], img[32]},
            {img[24], img[25], img[28], img[33], img[26]},
            {img[24], img[25], img[30], img[34], img[28]},
            {img[24], img[25], img[34], img[28], img[26], img[30]},

            //窗帘13
            {img[35], img[36]},
            {img[37], img[38]},

            //第二页
            //三人二15
            {img[12], img[13], img[17], img[16], img[15],},
            //气缸推杆床16
            {img[0], img[1]},
    };

    //首页的每个图标
    public static Integer[] icon = {
            R.mipmap.home_two_bed,
            R.mipmap.home_three_bed,
            R.mipmap.home_three_two_bed,
            R.mipmap.home_sofa,
            R.mipmap.home_curtain_two,
            R.mipmap.home_curtain_curly,
            //第二页
            R.mipmap.home_airer,
    };

    /**
     * Five key-manual pictures, in the order bed, sofa, ordinary curtain, roller shutter, clothes
     * airer.
     */
    public static Integer[] km = {
            R.mipmap.bed_key_manual,//床8个电机 红色代表关 绿色代表开
            R.mipmap.sofa_key_manual,//沙发4个电机 红色代表关 绿色代表开
            R.mipmap.curtain_key_manual1,//普通窗帘 红色代表关 绿色代表开
            R.mipmap.curtain_key_manual2,//卷帘窗 红色代表关 绿色代表开
            R.mipmap.airer_key_manual,//晾衣架
    };
}
