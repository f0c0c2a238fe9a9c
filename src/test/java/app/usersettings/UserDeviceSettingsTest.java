/*
 * Checks the UserDeviceSettings singleton. It covers its defaults, that written values land in the
 * SharedPreferences file "UserDeviceSpUtils" under their keys, and that the privacy flag is a
 * static field shared by every instance rather than a stored value.
 */
package app.usersettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device settings store: its defaults, where it keeps values, and what it keeps in memory only. */
@RunWith(RobolectricTestRunner.class)
public class UserDeviceSettingsTest {

    @Test
    public void valuesLiveInTheNamedStoreWhilePrivacyStaysInMemory() {
        UserDeviceSettings settings = UserDeviceSettings.instance;
        // Robolectric gives each test a fresh application, so the store starts empty and these are
        // the built-in defaults.
        assertEquals(Integer.valueOf(1), settings.getSettingNotWifi().getValue());
        assertEquals(Integer.valueOf(0), settings.getLoginCount().getValue());

        settings.getLoginCount().set(3);
        settings.getMessagePush().set(true);
        SharedPreferences store = RuntimeEnvironment.getApplication()
                .getSharedPreferences("UserDeviceSpUtils", Context.MODE_PRIVATE);
        assertEquals(3, store.getInt("login_count", 0));
        assertTrue(store.getBoolean("message_push", false));

        settings.setPrivacyAccepted(true);
        // A new instance sees the flag that was set through the singleton, because the flag lives
        // in a static field.
        assertTrue(new UserDeviceSettings().isPrivacyAccepted());
        assertFalse(store.getAll().containsValue("privacyAccepted"));
        // Static fields outlive the test, so the flag is reset here for the tests that follow.
        UserDeviceSettings.privacyAccepted = false;
    }
}
