/*
 * Holds the controller's BLE service and write-characteristic UUIDs, its 16-bit command codes
 * grouped by feature, and the one builder that packs a code with its 32-bit parameter into an
 * 8-byte frame. sendCode wraps the values in a SynData, then writes serial, control type, code and
 * parameter in that order. The serial counter is static, so consecutive calls from anywhere in the
 * app number their frames in one shared sequence.
 */
package com.lornerix.sofaland.utils;

import com.lornerix.sofaland.custom.SynData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Command codes of the furniture controller and the frame that carries one of them.
 * A frame is serial, PID, the command code and its parameter, both little-endian: 8 bytes, so it
 * fits one 20-byte write without an MTU request.
 */
public class CommandUtils {
    // the service the scans filter on, and its write characteristic
    public static UUID serviceUUID = UUID.fromString("6e403587-b5a3-f393-e0a9-e50e24dcca9e");
    public static UUID characterWriteUUID = UUID.fromString("6e403588-b5a3-f393-e0a9-e50e24dcca9e");

    //电机 上/下/停
    public static final short CCD_m_up = 0x0100;
    /**
     * The high byte picks the feature group and the low byte the action and target. In the motor
     * group, 0x010n is motor n up, 0x011n is motor n down and 0x012n is motor n stop. In a
     * little-endian frame, 0x0111 goes out as bytes 11 01.
     */
    public static final short CCD_m1_up = 0x0101;
    public static final short CCD_m2_up = 0x0102;
    public static final short CCD_m3_up = 0x0103;
    public static final short CCD_m4_up = 0x0104;
    public static final short CCD_m13_run = 0x0105;
    public static final short CCD_m_down = 0x0110;
    public static final short CCD_m1_down = 0x0111;
    public static final short CCD_m2_down = 0x0112;
    public static final short CCD_m3_down = 0x0113;
    public static final short CCD_m4_down = 0x0114;
    public static final short CCD_m13_back = 0x0115;
    public static final short CCDstop_motor = 0x0120;
    public static final short CCD_m1_stop = 0x0121;
    public static final short CCD_m2_stop = 0x0122;
    public static final short CCD_m3_stop = 0x0123;
    public static final short CCD_m4_stop = 0x0124;

    //记忆位置、预设位置
    public static final short CCD_set_ml1 = 0x0201;
    /**
     * The same layout holds here: 0x020n is set_ml n, 0x021n is mov_ml n and 0x022n is def_ml n,
     * with n the slot number.
     */
    public static final short CCD_set_ml2 = 0x0202;
    public static final short CCD_mov_ml1 = 0x0211;
    public static final short CCD_mov_ml2 = 0x0212;
    public static final short CCD_def_ml1 = 0x0221;
    public static final short CCD_def_ml2 = 0x0222;
    public static final short CCD_def_ml3 = 0x0223;
    public static final short CCD_def_ml4 = 0x0224;

    //按摩
    public static final short CCD_mpower_run = 0x0300;
    /**
     * 0x030n are the mpower codes and 0x031n the mmode codes, with 0x0310 as mmode_stop and 0x0311
     * to 0x0319 as modes 1 to 9.
     */
    public static final short CCD_mpower1_run = 0x0301;
    public static final short CCD_mpower2_run = 0x0302;
    public static final short CCD_mmode_stop = 0x0310;
    public static final short CCD_mmode1_run = 0x0311;
    public static final short CCD_mmode2_run = 0x0312;
    public static final short CCD_mmode3_run = 0x0313;
    public static final short CCD_mmode4_run = 0x0314;
    public static final short CCD_mmode5_run = 0x0315;
    public static final short CCD_mmode6_run = 0x0316;
    public static final short CCD_mmode7_run = 0x0317;
    public static final short CCD_mmode8_run = 0x0318;
    public static final short CCD_mmode9_run = 0x0319;

    //加热
    public static final short CCD_heat_off = 0x0400;
    public static final short CCD_heat_m1 = 0x0401;
    public static final short CCD_heat_m2 = 0x0402;
    public static final short CCD_heat_m3 = 0x0403;

    //灯光
    public static final short CCD_LED_off = 0x0500;
    public static final short CCD_LED_RGBV = 0x0501;
    public static final short CCD_LED_RGBV_Save = 0x0502;

    //闹钟
    public static final short CCD_TIME_clock1 = 0x0601;
    /**
     * The second nibble selects TIME (0x060n), AC (0x061n) or DELETE (0x062n), and n picks clock 1
     * or 2.
     */
    public static final short CCD_TIME_clock2 = 0x0602;
    public static final short CCD_AC_clock1 = 0x0611;
    public static final short CCD_AC_clock2 = 0x0612;
    public static final short CCD_DELETE_clock1 = 0x0621;
    public static final short CCD_DELETE_clock2 = 0x0622;

    //晾衣架
    public static final short CCD_disinfect_open = 0x0701;
    public static final short CCD_dry_open = 0x0702;
    public static final short CCD_winddry_open = 0x0703;

    /**
     * Starts at 0 and is pre-incremented, so the first frame carries 1. After 127 the byte wraps
     * to -128, which is sent as 0x80, so serials repeat every 256 frames.
     */
    private static byte serial = 0;

    /**
     * Builds the next frame; each frame takes the serial after the last one.
     */
    public static byte[] sendCode(short ctrlValue, int parameter) {
        // Passes 0 as the control type byte for every frame.
        SynData synData = new SynData(++serial, (byte) 0, ctrlValue, parameter);
        // Eight bytes fit 1+1+2+4 exactly. The byte order affects only putShort and putInt. For
        // example, sendCode(CCD_heat_m2, 5) after three earlier frames gives 04 00 02 04 05 00 00
        // 00, provided SynData hands back its arguments.
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                .put(synData.getSerial())
                .put(synData.getCtrlType())
                .putShort(synData.getCtrlValue())
                .putInt(synData.getParameter())
                .array();
    }
}
