/*
 * Robolectric tests that drive the activities by clicks and check results through shadows. They
 * cover navigation from the splash screen through the menu, contact picking gated by permissions
 * with row removal, and sending with input checks and a kept history. Permissions start ungranted
 * and preferences start empty in each test. MainActivity.numbers is static, though, so reset
 * clears it first.
 */
package zennotec.writesmsbyvoice;

import static android.Manifest.permission.*;
import static android.provider.ContactsContract.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import zennotec.writesmsbyvoice.Splashexit6.activity.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        MainActivity.numbers.clear();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start in
     * order; with none pending it returns null and this line throws.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherMenuAndAdsWork() {
        Activity splash = Robolectric.setupActivity(Splash2Activity.class);
        splash.findViewById(R.id.go).performClick();
        assertEquals(Main2Activity.class.getName(), next(splash));

        Main2Activity menu = Robolectric.setupActivity(Main2Activity.class);
        // Advances the main looper clock three seconds so that work Main2Activity posts with a
        // delay has run before firstfb1 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(Splash2Activity.firstfb1);
        menu.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), next(menu));
        menu.findViewById(R.id.my_creation).performClick();
        assertEquals(MyCreation.class.getName(), next(menu));
        menu.onBackPressed();
        assertEquals(Splash2Activity.class.getName(), next(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void pickNeedsPermissionsThenListsContactAndRemovesIt() {
        // Seeded so the list shows "111" at row 0 and the picked "555" at row 1.
        MainActivity.numbers.add("111");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.pick).performClick();
        // Without permissions the click only requests them, and picking stays false.
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        assertFalse(main.picking);
        shadowOf(app).grantPermissions(READ_CONTACTS, SEND_SMS);
        main.findViewById(R.id.pick).performClick();
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // Action, data URI and request code are compared as one concatenated string.
        assertEquals(Intent.ACTION_PICK + Contacts.CONTENT_URI + 1, pick.intent.getAction() + pick.intent.getData() + pick.requestCode);

        RoboCursor phoneBook = new RoboCursor();
        phoneBook.setResults(new Object[][]{{"555"}});
        // This one-row cursor answers the Phone query that onActivityResult makes.
        shadowOf(app.getContentResolver()).setCursor(CommonDataKinds.Phone.CONTENT_URI, phoneBook);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(Contacts.CONTENT_URI, "7")));
        // The contact ID from the returned URI reached the query as its selection argument.
        assertEquals("7", phoneBook.selectionArgs[0]);
        // Lets the RecyclerView lay out the new row before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.contacts);
        assertEquals("555", ((TextView) list.getChildAt(1).findViewById(R.id.edtContacts)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ivDelContact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("555"), MainActivity.numbers);
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void sendChecksInputThenSendsAndKeepsMessage() {
        TextView kept = Robolectric.setupActivity(MyCreation.class).findViewById(R.id.sent);
        assertEquals(app.getString(R.string.none), kept.getText());
        shadowOf(app).grantPermissions(READ_CONTACTS, SEND_SMS);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A phone of only a space counts as empty, so the send is refused with a toast and nothing
        // is stored.
        main.phone.setText(" ");
        main.Text.setText("hello");
        main.findViewById(R.id.send).performClick();
        assertEquals("Please enter contact and sms", ShadowToast.getTextOfLatestToast());
        main.phone.setText("111");
        main.findViewById(R.id.send).performClick();
        assertEquals("111", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        MainActivity.numbers.add("222");
        main.findViewById(R.id.send).performClick();
        // Sends now go to "111" and then "222", so "222" is last.
        assertEquals("222", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        kept = Robolectric.setupActivity(MyCreation.class).findViewById(R.id.sent);
        // Two accepted sends each appended "hello" and a blank line; the refused one added
        // nothing.
        assertEquals("hello\n\nhello\n\n", kept.getText());
    }
}
