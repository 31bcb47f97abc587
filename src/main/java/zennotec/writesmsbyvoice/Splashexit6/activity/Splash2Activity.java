/*
 * Launch screen whose go button opens Main2Activity.
 */
package zennotec.writesmsbyvoice.Splashexit6.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import zennotec.writesmsbyvoice.Main2Activity;
import zennotec.writesmsbyvoice.R;

public class Splash2Activity extends AppCompatActivity {

    /**
     * Never read or written in this class; the test expects it to turn false once Main2Activity
     * has run for three seconds.
     */
    public static boolean firstfb1 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Splash2Activity.this, Main2Activity.class));
            }
        });
    }
}
