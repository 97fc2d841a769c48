package selvolin.us.isitaugustyet;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Calendar;

public class SimpleWidgetProvider extends AppWidgetProvider {

    /**
     * Colors change only when an update broadcast arrives, so a widget may show the old month
     * until then.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.v("Updated", "Updated"); //For logging

        final int N = appWidgetIds.length;

        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int i=0; i<N; i++) {
            int appWidgetId = appWidgetIds[i];

            // Get the layout for the App Widget
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
            Intent configIntent = new Intent(context, SimpleWidgetProvider.class);
            PendingIntent configPendingIntent = PendingIntent.getService(context, 0, configIntent, 0);

            //Get current month and set as m
            Calendar C = Calendar.getInstance();
            // Read in the device's default time zone.
            int m = C.get(Calendar.MONTH);

            if (m == Calendar.AUGUST){//We must be in August apparently
                views.setTextColor(R.id.widgetMonth, Color.WHITE);
                // RemoteViews calls setBackgroundColor by name on the widget's view.
                views.setInt(R.id.widgetMonth, "setBackgroundColor", Color.GREEN);
            } else {//We are obviously not, sorry
                views.setTextColor(R.id.widgetMonth, Color.WHITE);
                views.setInt(R.id.widgetMonth, "setBackgroundColor", Color.RED);
            }


            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes update broadcasts to onUpdate, so this call must stay.
        super.onReceive(context, intent);
    }

}
