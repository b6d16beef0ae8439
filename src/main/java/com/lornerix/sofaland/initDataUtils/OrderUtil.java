/*
 * Supplies motor command codes from CommandUtils as up, down and stop tables. Each row is a
 * control list and each column is a position in that list, so row r, column c of oup, odown and
 * ostop all belong to the same entry. The private per-command arrays must stay above the public
 * tables, since static initialization runs in source order.
 */
package com.lornerix.sofaland.initDataUtils;

import com.lornerix.sofaland.utils.CommandUtils;

/**
 * Column 0 of every row is the all-motor command. Row 2 puts the motor-13 command (ordup[5] run,
 * orddown[5] back) at column 1 and shifts motors 1–3 to columns 2–4, while ostop row 2 holds the
 * all-motor stop at both column 0 and column 1. Row 4 has only the all-motor column.
 */
public class OrderUtil {
    //上
    private static Short[] ordup = {
            CommandUtils.CCD_m_up,//所有
            CommandUtils.CCD_m1_up,//电机1
            CommandUtils.CCD_m2_up,//电机2
            CommandUtils.CCD_m3_up,//电机3
            CommandUtils.CCD_m4_up,//电机4

            CommandUtils.CCD_m13_run//电机13 气缸推杆床
    };
    //下
    private static Short[] orddown = {
            CommandUtils.CCD_m_down,//所有
            CommandUtils.CCD_m1_down,//电机1
            CommandUtils.CCD_m2_down,//电机2
            CommandUtils.CCD_m3_down,//电机3
            CommandUtils.CCD_m4_down,//电机4

            CommandUtils.CCD_m13_back //电机13 气缸推杆床
    };
    //停止
    private static Short[] ordstop = {
            CommandUtils.CCDstop_motor,//所有
            CommandUtils.CCD_m1_stop,//电机1
            CommandUtils.CCD_m2_stop,//电机2
            CommandUtils.CCD_m3_stop,//电机3
            CommandUtils.CCD_m4_stop,//电机4
    };

    //二维数组，一对应list表，电机数量一样，但是命令可能不同一样，分开定义
    //第一个列表上命令
    public static Short[][] oup = {
            //初始化 0
            {ordup[0],ordup[1],ordup[2]},
            //4电机 1
            {ordup[0],ordup[1],ordup[2],ordup[3]},
            //5电机 2
            {ordup[0], ordup[5], ordup[1], ordup[2], ordup[3]},
            //5电机 3
            {ordup[0],ordup[1],ordup[2],ordup[3],ordup[4]},
            //第二页列表上的 4
            {ordup[0]},
    };

    //第一个列表下命令
    public static Short[][] odown = {
            //初始化0
            {orddown[0],orddown[1],orddown[2]},
            //4电机 1
            {orddown[0],orddown[1],orddown[2],orddown[3]},
            //5电机 2
            {orddown[0], orddown[5], orddown[1], orddown[2], orddown[3]},
            //5电机 3
            {orddown[0],orddown[1],orddown[2],orddown[3],orddown[4]},
            //第二页列表上的 4
            {orddown[0],},
    };

    //第一个列表停止命令
    public static Short[][] ostop = {
            //初始化 0
            {ordstop[0],ordstop[1],ordstop[2]},
            //4电机 1
            {ordstop[0],ordstop[1],ordstop[2],ordstop[3]},
            //5电机 2
            {ordstop[0],ordstop[0],ordstop[1],ordstop[2],ordstop[3]},
            //5电机 3
            {ordstop[0],ordstop[1],ordstop[2],ordstop[3],ordstop[4]},
            //第二页 列表上的 4
            {ordstop[0],},
    };
}
