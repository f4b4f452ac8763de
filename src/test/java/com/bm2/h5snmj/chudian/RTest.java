/*
 * Robolectric tests that check the generated R ids against the packaged resources. They cover the
 * manifest theme and label, sample values, dimension ordering and a theme attribute. Reflection
 * walks every nested R class, and every drawable and layout is loaded, plus a raw file. Each test
 * reads the shared app and res fields.
 */
package com.bm2.h5snmj.chudian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * JUnit builds a fresh instance per test, so each test reads the application Robolectric
     * prepared for that run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void manifestAndValuesResolveThroughR() {
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(0xFF00C0FF, res.getColor(R.color.jz_color_00C0FF, null));
        assertEquals("OK", res.getString(R.string.jz_dialog_ensure));
        int[] sizes = {R.dimen.jz_common_little, R.dimen.jz_common_small, R.dimen.jz_common_medium,
                R.dimen.jz_common_large, R.dimen.jz_common_larger};
        // Starting at index 1 compares each adjacent pair, so five sizes give four checks and the
        // whole list must be strictly increasing.
        for (int i = 1; i < sizes.length; i++) {
            assertTrue(res.getDimension(sizes[i - 1]) < res.getDimension(sizes[i]));
        }
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.JzSDKUnion_TranslucentStatus, true);
        // The false default means a missing attribute fails the assertion rather than passing
        // silently.
        assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowTranslucentStatus}).getBoolean(0, false));
    }

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        // Each public nested class of R corresponds to one resource type, whose simple name must
        // match the type name the resources report.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource names containing dots appear in R with underscores, so the entry name
                // is converted before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void drawablesLoadLayoutsInflateAndRawFilesRead() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(app.getDrawable(field.getInt(null)));
        }
        LayoutInflater inflater = LayoutInflater.from(app);
        for (Field field : R.layout.class.getFields()) {
            // A null root inflates the layout without attaching it to any parent.
            assertNotNull(inflater.inflate(field.getInt(null), null));
        }
        assertNotNull(inflater.inflate(R.layout.jz_fragment_container_base, null).findViewById(R.id.jz_fragment_container));
        assertNotNull(inflater.inflate(R.layout.jz_common_dialog_text, null).findViewById(R.id.jz_tv_dialog_message));
        // Only the first line of the raw file is read and compared.
        BufferedReader version = new BufferedReader(new InputStreamReader(res.openRawResource(R.raw.jz_union_version)));
        assertEquals("1.0.0", version.readLine());
    }
}
