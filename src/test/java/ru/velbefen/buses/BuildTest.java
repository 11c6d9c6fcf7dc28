package ru.velbefen.buses;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build: R and the compiled resources that aapt makes reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void appResourcesAndLibraryThemesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Автобусы", context.getString(R.string.app_name));
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        assertEquals(true, context.getTheme().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary}).hasValue(0));
    }
}
