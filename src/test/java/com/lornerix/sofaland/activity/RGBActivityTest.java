/*
 * Checks the colour page of a type-100 device. A touch and a drag on the wheel and a move of the
 * brightness bar each send a colour frame. A second bar and the commit button add a delay frame
 * and a save frame. The frames are recorded as code:value strings. The test checks that the
 * colour, brightness, delay and marker position are stored in preferences keyed by type and
 * address.
 */
package com.lornerix.sofaland.activity;

import static com.lornerix.sofaland.utils.CommandUtils.CCD_LED_RGBV;
import static com.lornerix.sofaland.utils.CommandUtils.CCD_LED_RGBV_Save;
import static com.lornerix.sofaland.utils.SetUtils.CCD_LED_delayed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the wheel really drawn, so the touched point has an actual colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RGBActivityTest {

    /** The wheel is a solid circle of rgb(230,120,0); the colour goes out as R, G, B, brightness bytes. */
    @Test
    public void wheelAndBrightnessSendTheColourAndSaveStoresIt() throws Exception {
        List<String> frames = FakeFurniture.record(FakeFurniture.connect(100));
        RGBActivity page = Robolectric.buildActivity(RGBActivity.class).setup().get();
        // Red in the top byte, green in the next and blue 0; the low byte is left free for the
        // brightness that each frame ORs in.
        int colour = 230 << 24 | 120 << 16;

        page.findViewById(R.id.rgb_circle)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The press sends one frame at the starting brightness, 128 as the expected list shows.
        FakeFurniture.await(() -> frames.size() == 1);
        // a drag of 30 steps sends each step's colour without a thread of its own
        long timers = timerThreads();
        for (int i = 0; i < 30; i++) {
            page.findViewById(R.id.rgb_circle)
                    .dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 100, 100, 0));
        }
        // Fewer than five new threads named Timer-, the names java.util.Timer gives its threads,
        // shows the 30 moves did not each start one.
        assertTrue(timerThreads() - timers < 5);
        FakeFurniture.await(() -> frames.size() == 31);
        // The 30 drag frames are dropped, leaving the press frame first, so the list can be
        // compared exactly.
        frames.subList(1, 31).clear();
        ((SeekBar) page.findViewById(R.id.rgb_seekbar1)).setProgress(200);
        FakeFurniture.await(() -> frames.size() == 2);
        ((SeekBar) page.findViewById(R.id.rgb_seekbar2)).setProgress(20);
        // The second bar sends nothing on its own; after it is set to 20, commit sends the delay
        // frame with 30 and then the save frame.
        page.findViewById(R.id.rgb_commit).performClick();
        FakeFurniture.await(() -> frames.size() == 4);

        assertEquals(Arrays.asList(CCD_LED_RGBV + ":" + (colour | 128), CCD_LED_RGBV + ":" + (colour | 200),
                CCD_LED_delayed + ":" + 30, CCD_LED_RGBV_Save + ":" + (colour | 200)), frames);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
        // Stored values are keyed by a letter prefix plus the type number plus the address.
        String device = 100 + FakeFurniture.MAC;
        int[] saved = {prefs.getInt("R" + device, 0), prefs.getInt("G" + device, 0), prefs.getInt("B" + device, 0),
                prefs.getInt("LV" + device, 0), prefs.getInt("TIME" + device, 0), prefs.getInt("DP" + device, 0)};
        assertEquals("[230, 120, 0, 200, 30, " + (colour | 200) + "]", Arrays.toString(saved));
        // the marker sits where the wheel was touched
        assertEquals(340f, prefs.getFloat("X" + device, 0), 0);
        assertEquals(550f, prefs.getFloat("Y" + device, 0), 0);
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }
}
