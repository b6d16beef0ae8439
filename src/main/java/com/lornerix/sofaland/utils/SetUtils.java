package com.lornerix.sofaland.utils;

/**
 * Setting commands of the controller; they go out in CommandUtils' frame.
 */
public class SetUtils {
    //灯光延时关闭（秒）
    public static final short CCD_LED_delayed = 0x0510;

    /**
     * Delegates so these frames share CommandUtils' serial and layout.
     */
    public static byte[] sendCode(short ctrlValue, int parameter) {
        return CommandUtils.sendCode(ctrlValue, parameter);
    }
}
