/*
 * Runs under Robolectric to check that the launcher opens MainActivity showing YES! in August and
 * NO! otherwise, and that a widget update broadcast colors every bound widget. Both tests share
 * assertColors, which expects white text on green in August and on red otherwise, with the month
 * taken from the clock when the test instance is built.
 */
package selvolin.us.isitaugustyet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AugustTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final boolean august = Calendar.getInstance().get(Calendar.MONTH) == Calendar.AUGUST;

    private void assertColors(TextView text, View background) {
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        // The cast expects a plain ColorDrawable background; any other drawable fails with
        // ClassCastException rather than an assertion error.
        assertEquals(august ? Color.GREEN : Color.RED, ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void launcherOpensTheAnswer() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(new ComponentName(app, MainActivity.class), launch.getComponent());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TextView answer = activity.findViewById(R.id.yesOrNo);
        assertEquals(august ? "YES!" : "NO!", answer.getText().toString());
        assertColors(answer, activity.findViewById(R.id.backgroundLayout));
    }

    @Test
    public void updateColorsEveryWidget() {
        ComponentName provider = new ComponentName(app, SimpleWidgetProvider.class);
        var widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] ids = {1, 2};
        for (int id : ids) {
            widgets.bindAppWidgetId(id, provider);
        }
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        // The broadcast is handled on the main looper, so idling it lets the provider run before
        // the widget views are read.
        shadowOf(app.getMainLooper()).idle();
        for (int id : ids) {
            TextView month = (TextView) widgets.getViewFor(id);
            // Each widget's root view is the TextView itself, so it is checked as both text and
            // background.
            assertColors(month, month);
        }
    }
}
