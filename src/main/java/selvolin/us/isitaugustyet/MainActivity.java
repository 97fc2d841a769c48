package selvolin.us.isitaugustyet;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Decides once, in onCreate, so a screen left open across a month change keeps its old answer.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //get current date
        Calendar c = Calendar.getInstance();

        //get correct view objects
        TextView month = findViewById(R.id.yesOrNo);
        // Both lookups must follow setContentView, or findViewById returns null.
        RelativeLayout rl = findViewById(R.id.backgroundLayout);

        //August: set "YES!" and a green background.
        if (c.get(Calendar.MONTH) == Calendar.AUGUST){
            month.setText("YES!");
            month.setTextColor(Color.WHITE);
            rl.setBackgroundColor(Color.GREEN);
        } else {//any other month: "NO!" on a red background
            month.setText("NO!");
            month.setTextColor(Color.WHITE);
            rl.setBackgroundColor(Color.RED);
        }
    }
}
