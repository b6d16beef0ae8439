package com.lornerix.sofaland.initDataUtils;

import static org.junit.Assert.assertEquals;

import com.lornerix.sofaland.custom.BD;
import com.lornerix.sofaland.utils.CommandUtils;

import java.util.Map;

import org.junit.Test;

public class OrderUtilTest {

    /**
     * A page shows picture p (1..n) for motor p-1 of the order rows, so every type needs one up,
     * down and stop command per selectable picture, and up/down at an index move the same motor.
     */
    @Test
    public void everyTypesOrderRowsLineUpWithItsPictures() {
        for (Map.Entry<Integer, BD> entry : BDUtils.bdhm.entrySet()) {
            BD bd = entry.getValue();
            String type = "type " + entry.getKey();
            // Picture 0 drives no motor, so three pictures mean two motors and two entries in each
            // order row.
            int motors = bd.getImage().length - 1;
            assertEquals(type, motors, bd.getOrderup().length);
            assertEquals(type, motors, bd.getOrderdown().length);
            assertEquals(type, motors, bd.getOrderstop().length);
            for (int i = 0; i < motors; i++) {
                // Up and down at one index must have the same offset. For example, if up is
                // CCD_m_up + 1, down must be CCD_m_down + 1.
                assertEquals(type, bd.getOrderup()[i] - CommandUtils.CCD_m_up,
                        bd.getOrderdown()[i] - CommandUtils.CCD_m_down);
            }
        }
    }
}
