/*
 * Holds the account screen's observable state: one error string per form field, the logged-in,
 * registering and loading flags, and an event channel for one-shot UI actions. Each LiveData sits
 * behind a Kotlin Lazy, so its Init object builds it on first access and later reads reuse that
 * instance; the getters only cast the cached value. Nothing here sends requests; actions such as
 * ResetAccountStateAction write these fields from outside.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.events.EventSender;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccountViewModel extends ViewModel {

	public final Lazy userNameErrorLazy = LazyKt.lazy(AccountUserNameErrorInit.INSTANCE);
	public final Lazy firstNameErrorLazy = LazyKt.lazy(AccountFirstNameErrorInit.INSTANCE);
	public final Lazy familyNameErrorLazy = LazyKt.lazy(AccountFamilyNameErrorInit.INSTANCE);
	public final Lazy emailErrorLazy = LazyKt.lazy(AccountEmailErrorInit.INSTANCE);
	public final Lazy passwordErrorLazy = LazyKt.lazy(AccountPasswordErrorInit.INSTANCE);
	public final Lazy repeatPasswordErrorLazy = LazyKt.lazy(AccountRepeatPasswordErrorInit.INSTANCE);
	public final EventChannel<EventSender> events = new EventChannel();
	/**
	 * loggedIn has no typed getter; callers read this Lazy and cast it, as ResetAccountStateAction
	 * does. Its first value comes from the stored IS_LOGGED_IN flag.
	 */
	public final Lazy loggedInLazy = LazyKt.lazy(AccountLoggedInInit.INSTANCE);
	public final Lazy registeringLazy = LazyKt.lazy(AccountRegisteringInit.INSTANCE);
	public final Lazy loadingLazy = LazyKt.lazy(AccountLoadingInit.INSTANCE);

	public final MutableLiveData<String> getEmailError() {
		// The cast assumes the Lazy's initializer returned a MutableLiveData; any other type fails
		// here with ClassCastException.
		return (MutableLiveData)this.emailErrorLazy.getValue();
	}

	public final MutableLiveData<String> getFamilyNameError() {
		return (MutableLiveData)this.familyNameErrorLazy.getValue();
	}

	public final MutableLiveData<String> getFirstNameError() {
		return (MutableLiveData)this.firstNameErrorLazy.getValue();
	}

	public final MutableLiveData<String> getPasswordError() {
		return (MutableLiveData)this.passwordErrorLazy.getValue();
	}

	public final MutableLiveData<String> getRepeatPasswordError() {
		return (MutableLiveData)this.repeatPasswordErrorLazy.getValue();
	}

	public final MutableLiveData<String> getUserNameError() {
		return (MutableLiveData)this.userNameErrorLazy.getValue();
	}

	public final MutableLiveData<Boolean> getRegistering() {
		return (MutableLiveData)this.registeringLazy.getValue();
	}

	public final MutableLiveData<Boolean> getLoading() {
		return (MutableLiveData)this.loadingLazy.getValue();
	}

	public AccountViewModel() {
	}
}
