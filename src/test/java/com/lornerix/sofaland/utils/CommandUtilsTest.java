/*
 * Checks the byte layout of CommandUtils.sendCode frames and that the serial in byte 0 goes up by
 * one between calls.
 */
package com.lornerix.sofaland.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CommandUtilsTest {

    @Test
    public void frameIsSerialPidCodeAndValueLittleEndianWithTheSerialAdvancing() {
        byte[] first = CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, 0x11223344);
        // A negative value shows how the value's sign is encoded in the frame.
        byte[] next = CommandUtils.sendCode(CommandUtils.CCD_m1_up, -2);

        // The value 0x11223344 is written low byte first, as 0x44, 0x33, 0x22, 0x11.
        assertArrayEquals(new byte[]{first[0], 0, 0x01, 0x05, 0x44, 0x33, 0x22, 0x11}, first);
        // The value -2 is 0xFFFFFFFE, so its little-endian bytes are -2, -1, -1, -1; the serial is
        // the first frame's serial plus one.
        assertArrayEquals(new byte[]{(byte) (first[0] + 1), 0, 0x01, 0x01, -2, -1, -1, -1}, next);
    }
}
