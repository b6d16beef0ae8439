package com.lornerix.sofaland.initDataUtils;

import com.lornerix.sofaland.R;

//故障排查 侧边栏布局id
public class TroubleLayoutUtils {
    /**
     * Pool of troubleshooting layouts; troublelayout refers to them by index, so their order must
     * stay fixed.
     */
    public static Integer[] tl = {
            R.layout.activity_bed_trouble1, // 床第一个电机故障排查
            R.layout.activity_bed_trouble2, // 床第二个电机故障排查
            R.layout.activity_sofa_trouble1, // 沙发1故障排查
            R.layout.activity_sofa_trouble2, // 沙发2故障排查
            R.layout.activity_curtain1_trouble, // 窗帘1故障排查
            R.layout.activity_curtain2_trouble, // 窗帘2故障排查
            R.layout.activity_airer_trouble, // 晾衣架故障排查
    };

    //二维数组，一对应侧边栏的列表，二对应故障排查的项数
    public static Integer[][] troublelayout = {
            {tl[0],tl[1]},// 床
            {tl[2],tl[3]},// 沙发
            {tl[4]},// 窗帘
            {tl[5]},// 窗帘
            {tl[6]},// 晾衣架
    };


}
