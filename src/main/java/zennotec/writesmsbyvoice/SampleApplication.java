/*
 * Application class adding only multidex support, with no members.
 */
package zennotec.writesmsbyvoice;

import androidx.multidex.MultiDexApplication;

public class SampleApplication extends MultiDexApplication {
}
