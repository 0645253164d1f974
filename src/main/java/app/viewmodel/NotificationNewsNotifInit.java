/*
 * Builds the starting news-notification switch from secure preferences by reading the NEWS_NOTIF
 * flag; with key encryption on, the key is encrypted for the contains check and again for the
 * read.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationNewsNotifInit extends Lambda implements Function0 {

	public static final NotificationNewsNotifInit INSTANCE = new NotificationNewsNotifInit();

	// Stored flag; false when the store is not set up or holds no such key
	@Override
	public final Object invoke() {
		SecurePrefs prefs;
		// NotificationSettingsViewModel shows this as its secondary switch, and saveSettings posts
		// its value as news_notif.
		return new MutableLiveData<>(Boolean.valueOf((prefs = SessionStore.securePrefs) != null
				&& prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("NEWS_NOTIF", prefs.keyCipher) : "NEWS_NOTIF")
				? BoolPrefs.readBoolean(prefs.prefs, prefs.useEncryptedKeys ? prefs.encrypt("NEWS_NOTIF", prefs.keyCipher) : "NEWS_NOTIF", "", prefs) : false));
	}

	public NotificationNewsNotifInit() {
		super(0);
	}
}
