/*
 * Shows the history of messages that MainActivity.sendSms appended to the "creations" preferences,
 * or the none string when nothing has been sent yet.
 */
package zennotec.writesmsbyvoice;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MyCreation extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creation);
        // What MainActivity.sendSms() sent.
        TextView sent = findViewById(R.id.sent);
        sent.setText(getSharedPreferences("creations", MODE_PRIVATE).getString("sent", getString(R.string.none)));
    }
}
