/*
 * Holds Google sign-in state as lazily created LiveData flags, plus an events channel for screen
 * actions. loginWithGoogle posts the ID token, and on success it chains into checkSession, which
 * fetches the profile through ProfileFetcher. On an error or a transport failure it clears loading
 * and posts a message or connection-error event. Each operation uses its own Boolean flag as an
 * in-flight guard, so a call that overlaps a pending request is dropped rather than queued.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.androidnetworking.common.ANRequest;
import app.api.LoginCallback;
import app.api.LoginCallbacks;
import app.api.ProfileFetcher;
import app.events.EventSender;
import app.event.EventChannel;

public final class GoogleLoginViewModel extends ViewModel {

    /**
     * Callbacks set event objects here that act on an EventSender, such as
     * GoogleLoginMessageEvent.
     */
    public final EventChannel<EventSender> events = new EventChannel<>();

    public final kotlin.Lazy loginError = kotlin.LazyKt.lazy(LoginErrorInit.INSTANCE);

    public final kotlin.Lazy passwordError = kotlin.LazyKt.lazy(LoginPasswordErrorInit.INSTANCE);

    /**
     * Its initial value comes from the stored IS_LOGGED_IN preference, not from a constant.
     */
    public final kotlin.Lazy loggedIn =
            kotlin.LazyKt.lazy(LoggedInFlagInit.INSTANCE);

    public final kotlin.Lazy signingIn =
            kotlin.LazyKt.lazy(GoogleSignInFlagInit.INSTANCE);


    public final kotlin.Lazy loading =
            kotlin.LazyKt.lazy(GoogleLoadingFlagInit.INSTANCE);

    public final kotlin.Lazy checkingSession =
            kotlin.LazyKt.lazy(CheckingSessionFlagInit.INSTANCE);


    // ---------------------------------------------------------
    // Session check
    // ---------------------------------------------------------

    public static void checkSession(final GoogleLoginViewModel viewModel) {

        // checkingSession guards the profile fetch in flight; while it is TRUE, calls return
        // without a request.
        if (!Boolean.TRUE.equals(viewModel.getCheckingSession().getValue())) {

            viewModel.getCheckingSession().setValue(Boolean.TRUE);

            // LoginResetAction, the third callback, clears checkingSession and signingIn and posts
            // the connection-error notifier; the first two callbacks also receive this view model.
            new ProfileFetcher(
                    new ClearLoadingState(viewModel),
                    new InlineErrorHandler(viewModel),
                    new LoginResetAction(viewModel)
            ).fetchProfile();
        }
    }


    // ---------------------------------------------------------
    // Google login
    // ---------------------------------------------------------

    public final void loginWithGoogle(String token) {

        // This guard works like the one in checkSession, but on the loading flag: a second call
        // while the login request is pending returns at once.
        if (Boolean.TRUE.equals(getLoading().getValue())) {
            return;
        }

        // LoginError and LoginFailure set loading back to FALSE. LoginSuccess does not reset it
        // itself and hands control to checkSession instead.
        getLoading().setValue(Boolean.TRUE);


        // On success the token exchange is followed directly by a profile fetch, with no local
        // state change first; checkSession is static, so the instance is passed explicitly.
        class LoginSuccess extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function0 {

            @Override
            public Object invoke() {

                checkSession(GoogleLoginViewModel.this);

                return kotlin.Unit.INSTANCE;
            }

            LoginSuccess() {
                super(0);
            }
        }


        // A server-reported failure gets the message String, clears loading and posts a
        // GoogleLoginMessageEvent that carries the message.
        class LoginError extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {

            @Override
            public Object invoke(Object msg) {

                String message = (String) msg;

                getLoading().setValue(Boolean.FALSE);

                events.setValue(
                        new GoogleLoginMessageEvent(message)
                );

                return kotlin.Unit.INSTANCE;
            }

            LoginError() {
                super(1);
            }
        }


        // A transport failure has no message, so only the shared GoogleLoginConnectionErrorEvent
        // is posted after loading is cleared.
        class LoginFailure extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function0 {

            @Override
            public Object invoke() {

                getLoading().setValue(Boolean.FALSE);

                events.setValue(
                        GoogleLoginConnectionErrorEvent.INSTANCE
                );

                return kotlin.Unit.INSTANCE;
            }

            LoginFailure() {
                super(0);
            }
        }


        // LoginCallbacks bundles the handlers in the order success, error, failure, and
        // LoginCallback receives the JSON response.
        final LoginCallbacks notifier = new LoginCallbacks(
                new LoginSuccess(),
                new LoginError(),
                new LoginFailure()
        );

        ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
        // The {method} placeholder in the endpoint path becomes google-login, and the token is
        // sent as the id_token body field.
        request.addPathParameter("method", "google-login");
        request.addBodyParameter("id_token", token);
        request.addHeaders("Accept", "application/json");
        // The tag is a constant, so each login request built here carries the same tag.
        request.setTag(LoginCallbacks.class.getName());
        new ANRequest<>(request).getAsJSONObject(new LoginCallback(notifier));
    }


    // ---------------------------------------------------------
    // Getters
    // ---------------------------------------------------------

    public final MutableLiveData<String> getLoginError() {
        return (MutableLiveData<String>) loginError.getValue();
    }

    public final MutableLiveData<String> getPasswordError() {
        return (MutableLiveData<String>) passwordError.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData<Boolean>) loading.getValue();
    }

    public final MutableLiveData<Boolean> getSigningIn() {
        return (MutableLiveData<Boolean>) signingIn.getValue();
    }

    public final MutableLiveData<Boolean> getCheckingSession() {
        return (MutableLiveData<Boolean>) checkingSession.getValue();
    }

}
