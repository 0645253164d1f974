package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.LoginCallback;
import app.api.LoginCallbacks;
import app.api.ProfileFetcher;
import app.events.EventSender;
import app.livedata.EventChannel;

/**
 * Google sign-in state. A login posts the ID token, and a successful login then goes on to a
 * profile check.
 */
public final class GoogleLoginViewModel extends ViewModel {

    public final EventChannel<EventSender> events = new EventChannel<>();

    public final xa.d_2 token = l6.b_2.k(TokenInit.INSTANCE);

    public final xa.d_2 message = l6.b_2.k(MessageInit.INSTANCE);

    public final xa.d_2 loggedIn =
            l6.b_2.k(LoggedInFlagInit.INSTANCE);

    public final xa.d_2 signingIn =
            l6.b_2.k(GoogleSignInFlagInit.INSTANCE);


    public final xa.d_2 loading =
            l6.b_2.k(GoogleLoadingFlagInit.INSTANCE);

    public final xa.d_2 error =
            l6.b_2.k(GoogleErrorFlagInit.INSTANCE);


    // ---------------------------------------------------------
    // Session check
    // ---------------------------------------------------------

    public static void checkSession(final GoogleLoginViewModel viewModel) {

        // Error acts as the in-flight guard for the profile fetch; while it is TRUE, calls return
        // without a request.
        if (!Boolean.TRUE.equals(viewModel.getError().d())) {

            // Set before the fetch; LoginResetAction clears it again on failure.
            viewModel.getError().j(Boolean.TRUE);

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

        // A login already in progress makes this call a no-op.
        if (Boolean.TRUE.equals(getLoading().d())) {
            return;
        }

        getLoading().j(Boolean.TRUE);


        class LoginSuccess extends ib.j_2
                implements hb.a_2 {

            @Override
            public Object a() {

                // Loading is left TRUE here; only the error and failure paths below reset it.
                checkSession(GoogleLoginViewModel.this);

                return xa.l_2.a;
            }

            LoginSuccess() {
                super(0);
            }
        }


        class LoginError extends ib.j_2
                implements hb.l_2 {

            @Override
            public Object n(Object msg) {

                String message = (String) msg;

                // Clearing loading first lets the user retry after seeing the message.
                getLoading().j(Boolean.FALSE);

                events.j(
                        new ToastEventSender(message)
                );

                return xa.l_2.a;
            }

            LoginError() {
                super(1);
            }
        }


        class LoginFailure extends ib.j_2
                implements hb.a_2 {

            @Override
            public Object a() {

                // Clearing loading after a transport failure allows another login attempt.
                getLoading().j(Boolean.FALSE);

                events.j(
                        FeedConnectionError.instance
                );

                return xa.l_2.a;
            }

            LoginFailure() {
                super(0);
            }
        }


        final LoginCallbacks notifier = new LoginCallbacks(
                new LoginSuccess(),
                new LoginError(),
                new LoginFailure()
        );

        // The method is google-login, and the token is sent under the id_token key.
        x1.c_2.e_2 request = new x1.c_2.e_2<>("https://app.example/wp-json/v1/app/{method}");
        request.i.put("method", "google-login");
        request.f.put("id_token", token);
        request.a("Accept", "application/json");
        request.c = LoginCallbacks.class.getName();
        new x1.c_2<>(request).e(new LoginCallback(notifier));
    }


    // ---------------------------------------------------------
    // Getters
    // ---------------------------------------------------------

    public final MutableLiveData<String> getToken() {
        return (MutableLiveData<String>) token.getValue();
    }

    public final MutableLiveData<String> getMessage() {
        return (MutableLiveData<String>) message.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData<Boolean>) loading.getValue();
    }

    public final MutableLiveData<Boolean> getSigningIn() {
        return (MutableLiveData<Boolean>) signingIn.getValue();
    }

    public final MutableLiveData<Boolean> getError() {
        return (MutableLiveData<Boolean>) error.getValue();
    }

}
