/*
 * Holds one public table of Android string resource IDs for device names: beds, then sofas by
 * motor count, then curtains, then a second group of entries. Callers pick a name by its array
 * position, so the order of the entries is what matters.
 */
package com.lornerix.sofaland.initDataUtils;

import com.lornerix.sofaland.R;

/**
 * Entries 0–17 form the first group and entries 18–35 the second, 36 in all. For example, index 3
 * is the one-motor sofa with the hml suffix and index 18 is device_name_1. Inserting an entry
 * shifts every later index.
 */
public class DeviceNameUtil {

    //设备名称
    public static Integer[] dname = {
            //第一页
            R.string.device_name_bed_two_motor,
            R.string.device_name_bed_three_motor,
            R.string.device_name_bed_four_motor,
            R.string.device_name_sofa_one_motor_hml,
            R.string.device_name_sofa_one_motor_l,
            R.string.device_name_sofa_one_motor,
            R.string.device_name_sofa_two_motor_hml,
            R.string.device_name_sofa_two_motor_l,
            R.string.device_name_sofa_two_motor,
            R.string.device_name_sofa_three_motor_hml,
            R.string.device_name_sofa_three_motor_l,
            R.string.device_name_sofa_three_motor,
            R.string.device_name_sofa_four_motor_hml,
            R.string.device_name_sofa_four_motor_l,
            R.string.device_name_sofa_four_motor,
            R.string.device_name_curtain_one,
            R.string.device_name_curtain_two,
            R.string.device_name_curtain_roller_shutters,
            //第二页
            R.string.device_name_1,
            R.string.device_name_2,
            R.string.device_name_3,
            R.string.device_name_4,
            R.string.device_name_5,
            R.string.device_name_6,
            R.string.device_name_7,
            R.string.device_name_8,
            R.string.device_name_9,
            R.string.device_name_10,
            R.string.device_name_11,
            R.string.device_name_12,
            R.string.device_name_13,
            R.string.device_name_14,
            R.string.device_name_15,
            R.string.device_name_airer,
            R.string.device_name_sofa_one_motor_h,
            R.string.device_name_16,
    };

}
