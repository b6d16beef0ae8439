/*
 * Checks that the key manual screen shows the manual picture for the device type connected before
 * the screen opens.
 */
package com.lornerix.sofaland.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.lornerix.sofaland.FakeFurniture;
import com.lornerix.sofaland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyManualActivityTest {

    @Test
    public void showsTheManualOfTheConnectedType() {
        FakeFurniture.connect(2010);   // roller shutter
        KeyManualActivity activity = Robolectric.buildActivity(KeyManualActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.keyimage);
        // The drawable's source resource id is compared, not its pixels, so this holds only if the
        // image was set from that mipmap.
        assertEquals(R.mipmap.curtain_key_manual2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
