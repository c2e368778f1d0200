package com.zalrevan.quasator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.Button;
import android.widget.TextView;

import com.alvizo.valdemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void menuStartsWithItsButtons() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals("Fire", ((Button) activity.findViewById(R.id.fire)).getText().toString());
        TextView ptx = activity.findViewById(R.id.ptx);
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, ptx.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }
}
