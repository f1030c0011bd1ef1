package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    @Test
    public void backImageClosesHelp() {
        WIFIALL_HelpActivity help = Robolectric.setupActivity(WIFIALL_HelpActivity.class);
        help.findViewById(R.id.imageView3).performClick();
        assertTrue(help.isFinishing());
    }
}
