/*
 * Robolectric tests checking that the generated R constants resolve to real resources under a
 * simulated Android runtime: a color, an id's entry name, plain and formatted strings, a dialog
 * theme that yields a floating window, and a reflective sweep over every nested R class.
 */
package com.google.accompanist.drawablepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void colorGivesItsValue() {
    // A null theme resolves the color without theme attributes; the expected int is opaque black
    // in ARGB form.
    assertEquals(0xFF000000, resources.getColor(R.color.vector_tint_color, null));
  }

  @Test
  public void idIsNamedResource() {
    assertEquals("wrapped_composition_tag", resources.getResourceEntryName(R.id.wrapped_composition_tag));
  }

  @Test
  public void stringsGiveText() {
    assertEquals("Close drawer", context.getString(R.string.close_drawer));
    // The format argument 40 fills the template, giving "40 percent".
    assertEquals("40 percent", context.getString(R.string.template_percent, 40));
  }

  @Test
  public void floatingStyleShowsDialog() {
    Dialog dialog = new Dialog(context, R.style.FloatingDialogWindowTheme);
    dialog.show();
    assertTrue(dialog.isShowing());
    assertTrue(dialog.getWindow().isFloating());
  }

  @Test
  public void everyConstantResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Each field is read as a static int, and its full name must come back as
        // package:type/entry, for example
        // "com.google.accompanist.drawablepainter:string/close_drawer".
        assertEquals(
            "com.google.accompanist.drawablepainter:" + type.getSimpleName() + "/" + field.getName(),
            resources.getResourceName(field.getInt(null)));
      }
    }
  }
}
