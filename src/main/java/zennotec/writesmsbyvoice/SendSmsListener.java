/*
 * Send-button handler that checks MainActivity's phone and Text fields. It either shows a toast
 * asking for both or hands off to activity.sendSms().
 */
package zennotec.writesmsbyvoice;

import android.view.View;
import android.widget.Toast;

class SendSmsListener implements View.OnClickListener {

    final MainActivity activity;

    SendSmsListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // Whitespace-only input counts as empty; activity.sendSms() runs only when both fields hold
        // text.
        if ("".equals(activity.phone.getText().toString().trim()) || "".equals(activity.Text.getText().toString().trim())) {
            // Neither field is cleared, so the user can fill in the missing one and tap again.
            Toast.makeText(activity, "Please enter contact and sms", Toast.LENGTH_SHORT).show();
        } else {
            activity.sendSms();
        }
    }
}
