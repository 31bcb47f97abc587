/*
 * Click handler that, once MainActivity reports its permissions granted, sets its picking flag and
 * opens the system contact picker over ContactsContract.Contacts. The choice returns to
 * MainActivity's result handling under request code 1.
 */
package zennotec.writesmsbyvoice;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class PickContactListener implements View.OnClickListener {

    final MainActivity activity;

    PickContactListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Nothing happens unless activity.hasPermissions() returns true.
        if (activity.hasPermissions()) {
            activity.picking = true;

            final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, 1);
        }
    }
}
