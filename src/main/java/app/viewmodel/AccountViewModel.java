package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.events.EventSender;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccountViewModel extends ViewModel {

	/**
	 * Each value is created on its getter's first call. Strings start empty and the flags start
	 * false.
	 */
	public final Lazy nickname$delegate = LazyKt.lazy(AccountNicknameInit.INSTANCE);
	public final Lazy email$delegate = LazyKt.lazy(AccountEmailInit.INSTANCE);
	public final Lazy password$delegate = LazyKt.lazy(AccountPasswordInit.INSTANCE);
	public final Lazy username$delegate = LazyKt.lazy(AccountUsernameInit.INSTANCE);
	public final Lazy token$delegate = LazyKt.lazy(AccountTokenInit.INSTANCE);
	public final Lazy sessionId$delegate = LazyKt.lazy(AccountSessionIdInit.INSTANCE);
	public final EventChannel<EventSender> events = new EventChannel();
	/**
	 * This flag has no getter and is read through its delegate. Its value comes from the session
	 * store, read once on first access, so later store changes are not picked up.
	 */
	public final Lazy loggedIn$delegate = LazyKt.lazy(AccountLoggedInInit.INSTANCE);
	public final Lazy error$delegate = LazyKt.lazy(AccountErrorInit.INSTANCE);
	public final Lazy loading$delegate = LazyKt.lazy(AccountLoadingInit.INSTANCE);

	public final MutableLiveData<String> getUsername() {
		return (MutableLiveData)this.username$delegate.getValue();
	}

	public final MutableLiveData<String> getPassword() {
		return (MutableLiveData)this.password$delegate.getValue();
	}

	public final MutableLiveData<String> getEmail() {
		return (MutableLiveData)this.email$delegate.getValue();
	}

	public final MutableLiveData<String> getToken() {
		return (MutableLiveData)this.token$delegate.getValue();
	}

	public final MutableLiveData<String> getSessionId() {
		return (MutableLiveData)this.sessionId$delegate.getValue();
	}

	public final MutableLiveData<String> getNickname() {
		return (MutableLiveData)this.nickname$delegate.getValue();
	}

	public final MutableLiveData<Boolean> getError() {
		return (MutableLiveData)this.error$delegate.getValue();
	}

	public final MutableLiveData<Boolean> getLoading() {
		return (MutableLiveData)this.loading$delegate.getValue();
	}

	/**
	 * Nothing is read or sent at construction, so the session store is untouched until loggedIn is
	 * first accessed.
	 */
	public AccountViewModel() {
	}
}
