/*
 * Gathers SMS recipients and sends one typed message to all of them. Recipients are the number
 * typed in the phone field plus the static numbers list. That list grows when a contact pick
 * returns to onActivityResult, and a RecyclerView shows it through ContactAdapter. sendSms first
 * checks READ_CONTACTS and SEND_SMS. It then sends through the default SmsManager and appends the
 * message to the "sent" entry of the "creations" preferences, which MyCreation displays.
 */
package zennotec.writesmsbyvoice;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so picked numbers outlive the activity and are shared by every instance; the tests
     * clear it before each run.
     */
    static List<String> numbers = new ArrayList<>();

    /**
     * onActivityResult ignores any result unless this is set, and it clears the flag, so one pick
     * adds at most one number.
     */
    boolean picking;
    EditText phone, Text;
    private ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        phone = findViewById(R.id.phone);
        Text = findViewById(R.id.Text);
        findViewById(R.id.pick).setOnClickListener(new PickContactListener(this));
        findViewById(R.id.send).setOnClickListener(new SendSmsListener(this));

        adapter = new ContactAdapter(this) {
            @Override
            public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createContactHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(ContactViewHolder holder, int position) {
                bindContact(holder, position);
                // Attached again on every bind because recycled holders move between positions.
                holder.deleteIcon.setOnClickListener(new RemoveContactListener(holder, this));
            }

            @Override
            public int getItemCount() {
                return countContacts(MainActivity.this, null, 0);
            }
        };
        RecyclerView contacts = findViewById(R.id.contacts);
        contacts.setLayoutManager(new LinearLayoutManager(this));
        contacts.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK || !picking) {
            return;
        }
        picking = false;
        // The picked URI's last segment is the contact ID (…/contacts/7 gives "7"), and only the
        // first phone row of that contact is added. A null cursor is allowed here because
        // try-with-resources skips closing a null resource.
        try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.NUMBER},
                Phone.CONTACT_ID + " = ?", new String[]{data.getData().getLastPathSegment()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                numbers.add(cursor.getString(0));
                adapter.notifyDataSetChanged();
            }
        }
    }

    // True when contacts may be read and SMS sent, else asks for both.
    boolean hasPermissions() {
        String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for both permissions even if only one is missing, and returns false at
                // once, so the calling action is dropped and must be repeated after granting.
                ActivityCompat.requestPermissions(this, permissions, 2);
                return false;
            }
        }
        return true;
    }

    void sendSms() {
        if (!hasPermissions()) {
            return;
        }
        String message = Text.getText().toString();
        SmsManager smsManager = SmsManager.getDefault();
        smsManager.sendTextMessage(phone.getText().toString().trim(), null, message, null, null);
        for (String number : numbers) {
            smsManager.sendTextMessage(number, null, message, null, null);
        }
        SharedPreferences prefs = getSharedPreferences("creations", MODE_PRIVATE);
        // Appends the message and a blank line, so two sends of "hello" store
        // "hello\n\nhello\n\n".
        prefs.edit().putString("sent", prefs.getString("sent", "") + message + "\n\n").apply();
        Toast.makeText(this, R.string.sent, Toast.LENGTH_SHORT).show();
    }
}
