/*
 * Robolectric tests check that the generated R constants match the packaged resources: every
 * constant resolves to its own name, the notification layout inflates with its image and text
 * views, and a label, color, drawable and raw sound load.
 */
package org.jalreto.waixingren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsOwnResource() throws Exception {
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// getResourceName yields "package:type/entry", so the nested class name must equal
				// the resource type, e.g. layout/notification_message_pic.
				assertEquals("org.jalreto.waixingren:" + type.getSimpleName() + "/" + field.getName(),
						res.getResourceName(field.getInt(null)));
			}
		}
	}

	@Test
	public void notificationLayoutInflates() {
		View view = LayoutInflater.from(app).inflate(R.layout.notification_message_pic, null);
		assertTrue(view.findViewById(R.id.notification_img) instanceof ImageView);
		assertTrue(view.findViewById(R.id.notification_content) instanceof TextView);
	}

	@Test
	public void valuesLoad() throws Exception {
		// Passes only if the application label resolves to the same text as app_name.
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
		assertEquals(0xFF008000, app.getColor(R.color.gc_green));
		assertNotNull(app.getDrawable(R.drawable.app_icon));
		try (InputStream sound = app.getResources().openRawResource(R.raw.opening_sound)) {
			// A single read may return fewer bytes, so this asserts the first read fills all 44.
			assertTrue(sound.read(new byte[44]) == 44);
		}
	}
}
