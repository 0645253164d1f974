package inputcontent;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import common.CrashlyticsReportWithSessionId;
import common.SessionReportingCoordinator;
import common.Utils;

import crashlytics.CrashlyticsNativeComponent;
import crashlytics.CrashlyticsNativeComponentDeferredProxy;

import encoders.DataEncoder;
import encoders.EncodingException;

import encoding.Encoding;

import events.EventChannel;

import eventstore.ClientHealthMetricsStore;
import eventstore.SQLiteEventStore;

import kotlin.jvm.functions.Function1;

import inject.Deferred;
import inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import json.JsonDataEncoder;

import logging.Logging;

import model.AutoValue_LogResponse;
import model.BatchedLogRequest;
import model.LogResponse;

import persistence.CrashlyticsReportPersistence;
import persistence.SessionFileFilter;

import runtime.TransportContext;

import scheduling.WorkInitializer;

import synchronization.SynchronizationGuard;

import tasks.Continuation;
import tasks.Task;

import transport.CctTransportBackend;

import view.ContentInfoCompat;
import view.ViewCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.AllCommentsActivity;
import studio.zaldafen.karotech.activities.AllViewedPostsActivity;
import studio.zaldafen.karotech.activities.ChangePasswordActivity;
import studio.zaldafen.karotech.activities.ForgetPasswordActivity;
import studio.zaldafen.karotech.activities.InsertCommmentActivity;
import studio.zaldafen.karotech.activities.LoginActivity;
import studio.zaldafen.karotech.activities.PostCommentsActivitry;
import studio.zaldafen.karotech.activities.RegisterActivity;

/**
 * One class serves several callback interfaces. The constructor fixes kind, and each method casts
 * target to the type its kind expects, so calling a method that belongs to another kind ends in a
 * ClassCastException.
 */
public final class ActionDispatcher
implements ActionHandler,
SynchronizationGuard.CriticalSection,
SQLiteEventStore.Function,
Deferred.DeferredHandler,
Continuation,
Observer {

    public final int kind;
    public final Object target;

    // The kind selects the target and the callback it serves:
    // 0: View (content committed from an IME)
    // 1: CctTransportBackend, 6: Map (Function)
    // 2: ClientHealthMetricsStore, 3: WorkInitializer (CriticalSection)
    // 7: CrashlyticsNativeComponentDeferredProxy (DeferredHandler)
    // 8: SessionReportingCoordinator, 9: CountDownLatch (Continuation)
    // 11-19: observers
    public ActionDispatcher(Object target) {
        // Overload resolution picks the most specific constructor, so only arguments whose static
        // type matches none of the typed overloads land here as kind 11.
        this.kind = 11;
        this.target = target;
    }

    public ActionDispatcher(View target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionDispatcher(CctTransportBackend target) {
        this.kind = 1;
        this.target = target;
    }

    public ActionDispatcher(Map target) {
        this.kind = 6;
        this.target = target;
    }

    public ActionDispatcher(CrashlyticsNativeComponentDeferredProxy target) {
        this.kind = 7;
        this.target = target;
    }

    public ActionDispatcher(SessionReportingCoordinator target) {
        this.kind = 8;
        this.target = target;
    }

    public ActionDispatcher(CountDownLatch target) {
        this.kind = 9;
        this.target = target;
    }

    public ActionDispatcher(ClientHealthMetricsStore target) {
        this.kind = 2;
        this.target = target;
    }

    public ActionDispatcher(WorkInitializer target) {
        this.kind = 3;
        this.target = target;
    }

    public ActionDispatcher(AllCommentsActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public ActionDispatcher(AllViewedPostsActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public ActionDispatcher(ChangePasswordActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ActionDispatcher(ForgetPasswordActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public ActionDispatcher(InsertCommmentActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ActionDispatcher(LoginActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public ActionDispatcher(PostCommentsActivitry target) {
        this.kind = 18;
        this.target = target;
    }

    public ActionDispatcher(RegisterActivity target) {
        this.kind = 19;
        this.target = target;
    }

    @Override
    public Object a(Object data) {
        try {
            switch (kind) {
                // Errors from this try block leave through rethrow unchanged, so checked
                // exceptions reach the caller even though this method declares none.
                case 1: { // Posts the gzipped request body and reads the server's reply
                    CctTransportBackend cCTTransportBackend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest httpRequest = (CctTransportBackend.HttpRequest) data;
                    Objects.requireNonNull(cCTTransportBackend);
                    Logging.c("CctTransportBackend", "Making request to: %s", httpRequest.a);
                    HttpURLConnection connection = (HttpURLConnection) httpRequest.a.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from
                    // the backend's g field.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(cCTTransportBackend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 is returned below with
                    // its Location so the caller decides what to do.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // This header must match the GZIPOutputStream wrapping below, or the server
                    // cannot read the body.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String string = httpRequest.c;
                    if (string != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", string);
                    }
                    try {
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            OutputStream outputStream2 = new GZIPOutputStream(outputStream);
                            try {
                                DataEncoder dataEncoder = cCTTransportBackend.a;
                                BatchedLogRequest requestBody = httpRequest.b;
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream2));
                                ((JsonDataEncoder) dataEncoder).a(requestBody, bufferedWriter);
                            }
                            catch (Throwable throwable) {
                                try {
                                    // Closing the gzip stream writes its trailer, so it must close
                                    // before the response is read.
                                    outputStream2.close();
                                }
                                catch (Throwable throwable2) {
                                    throwable.addSuppressed(throwable2);
                                }
                                throw throwable;
                            }
                            outputStream2.close();
                        }
                        catch (Throwable throwable) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                }
                                catch (Throwable throwable2) {
                                    throwable.addSuppressed(throwable2);
                                }
                            }
                            throw throwable;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                    catch (ConnectException | UnknownHostException connectException) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    }
                    catch (IOException | EncodingException exception) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Only the write phase is covered by the 500/400 mapping above. A failure from
                    // here on propagates out of the method.
                    int responseCode = connection.getResponseCode();
                    Logging.g("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.g("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                    Logging.g("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String string2 = connection.getHeaderField("Location");
                        // Only redirects carry a URL. Every other response passes null.
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(string2), 0L);
                    } else if (responseCode != 200) {
                        // Any other non-200 code is passed back as is, with no URL and interval 0.
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    } else {
                        CctTransportBackend.HttpResponse response;
                        InputStream inputStream = connection.getInputStream();
                        try {
                            InputStream decodedStream;
                            // The reply is unzipped only when the server says it is gzip.
                            // Otherwise the raw stream is parsed.
                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                decodedStream = new GZIPInputStream(inputStream);
                            } else {
                                decodedStream = inputStream;
                            }
                            try {
                                // Only a 200 reply is parsed, and its interval is the only value
                                // kept from the body.
                                long responseInterval = ((AutoValue_LogResponse) LogResponse.a(new BufferedReader(new InputStreamReader(decodedStream)))).a;
                                response = new CctTransportBackend.HttpResponse(responseCode, null, responseInterval);
                            } catch (Throwable throwable) {
                                if (decodedStream != null) {
                                    try {
                                        decodedStream.close();
                                    }
                                    catch (Throwable throwable2) {
                                        throwable.addSuppressed(throwable2);
                                    }
                                }
                                throw throwable;
                            }
                            if (decodedStream != null) {
                                decodedStream.close();
                            }
                        }
                        catch (Throwable throwable) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                }
                                catch (Throwable throwable2) {
                                    throwable.addSuppressed(throwable2);
                                }
                            }
                            throw throwable;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                }
                // Runs as an SQLiteEventStore.Function over rows whose column 0 is a long key and
                // columns 1 and 2 are strings. It fills the target map in place and returns null.
                // An empty cursor leaves the map untouched, and the cursor is not closed here.
                default: { // Groups the cursor rows into sets keyed by the first column
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) data;
                    Encoding encoding = SQLiteEventStore.q;
                    while (cursor.moveToNext()) {
                        String string3 = cursor.getString(1);
                        long backendId = cursor.getLong(0);
                        // The key is boxed to Long, so the map is only matched by Long keys.
                        Set extraDataSet = (Set) map.get(backendId);
                        if (extraDataSet == null) {
                            extraDataSet = new HashSet();
                            map.put(backendId, extraDataSet);
                        }
                        extraDataSet.add(new SQLiteEventStore.c_2(string3, cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object b() {
        // Both branches run as a CriticalSection, inside whatever guard invokes them.
        switch (kind) {
            case 2:
                return ((ClientHealthMetricsStore) this.target).i();
            default: {
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Each context is passed to c.b with the fixed second argument 1. An empty result
                // does nothing.
                for (TransportContext transportContext : workInitializer.b.c0()) {
                    workInitializer.c.b(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void c(Provider component) {
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponent = (CrashlyticsNativeComponentDeferredProxy)this.target;
        Objects.requireNonNull(crashlyticsNativeComponent);
        // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's component is stored in b when the deferred dependency resolves, replacing
        // any earlier value.
        crashlyticsNativeComponent.b.set((CrashlyticsNativeComponent)component.get());
    }

    /**
     * Returns true only when the content was fully consumed. A false result makes
     * ContentCommitConnection fall back to the wrapped connection.
     */
    public boolean onCommitContent(ContentInfo contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Flag bit 1: permission must be requested before the content is passed on
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request reports not handled instead of passing on content
                // that cannot be read.
                return handled;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The incoming bundle is copied, so the extra added below never changes the
                // caller's bundle.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 2);
        } else {
            builder = new ContentInfoCompat.BuilderCompatImpl(clipData, 2);
        }
        builder.c(contentInfo.impl.getLinkUri());
        builder.b(bundle);
        // A null result counts as fully consumed. Any non-null result leaves handled false.
        if (ViewCompat.v(view, builder.a()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public void onChanged(Object data) {
        switch (this.kind) {
            // A null function is ignored. Otherwise the target is passed to it.
            case 11: {
                int defaultValue = EventChannel.DEFAULT_VALUE;
                Object object = this.target;
                Function1 oneArgFunction = (Function1) data;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(object);
                }
                break;
            }
            case 12: {
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) this.target;
                List commentList = (List) data;
                int defaultValue = AllCommentsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                // A null list changes nothing, including startPage.
                if (commentList != null) {
                    ListAdapter mAdapter = allCommentsActivity.mAdapter;
                    if (mAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    mAdapter.submitList(commentList);
                    RecyclerView.e_2 mAdapter2 = allCommentsActivity.mAdapter;
                    if (mAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // The range starts at the count shown before this update and has a fixed
                    // length of 25.
                    mAdapter2.g(allCommentsActivity.startPage, 25);
                    // The next call starts its range from the size of this list. For example,
                    // after 25 items the next range starts at 25.
                    allCommentsActivity.startPage = commentList.size();
                }
                break;
            }
            case 13: {
                AllViewedPostsActivity allCommentsActivity = (AllViewedPostsActivity) this.target;
                List commentList = (List) data;
                int defaultValue = AllViewedPostsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                // Same steps as kind 12, against AllViewedPostsActivity.
                if (commentList != null) {
                    ListAdapter mAdapter = allCommentsActivity.mAdapter;
                    if (mAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    mAdapter.submitList(commentList);
                    RecyclerView.e_2 mAdapter2 = allCommentsActivity.mAdapter;
                    if (mAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    mAdapter2.g(allCommentsActivity.startPage, 25);
                    allCommentsActivity.startPage = commentList.size();
                }
                break;
            }
            case 14: {
                Boolean bl2 = (Boolean) data;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                int defaultValue = ChangePasswordActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                // Data must be non-null. Unboxing a null Boolean throws a NullPointerException
                // here and in kinds 15, 17 and 19.
                if (bl2.booleanValue()) {
                    changePasswordActivity.getOnBackPressedDispatcher().onBackPressed();
                    Toast.makeText(changePasswordActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f", 1).show();
                }
                break;
            }
            case 15: {
                Boolean bl3 = (Boolean) data;
                ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) this.target;
                int defaultValue = ForgetPasswordActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
                if (bl3.booleanValue()) {
                    forgetPasswordActivity.showInfoMessage(null, "\u0627\u06CC\u0645\u06CC\u0644 \u0628\u0627\u0632\u06CC\u0627\u0628\u06CC \u0628\u0647 \u0634\u0645\u0627 \u0641\u0631\u0633\u062A\u0627\u062F\u0647 \u0634\u062F");
                }
                break;
            }
            case 16: {
                Boolean bl3 = (Boolean) data;
                InsertCommmentActivity insertCommmentActivity = (InsertCommmentActivity) this.target;
                int defaultValue = InsertCommmentActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(insertCommmentActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl3, "it");
                if (bl3.booleanValue()) {
                    Toast.makeText(insertCommmentActivity, insertCommmentActivity.getString(R.string.comment_submitted), 1).show();
                    // After the toast, the submitted flag is set back to false on the view model.
                    insertCommmentActivity.getViewModel().getCommentSubmitted().j(false);
                    insertCommmentActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 17: {
                Boolean bl2 = (Boolean) data;
                LoginActivity insertCommmentActivity = (LoginActivity) this.target;
                int defaultValue = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(insertCommmentActivity, "this$0");
                if (bl2.booleanValue()) {
                    insertCommmentActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 18: {
                PostCommentsActivitry postCommentsActivitry = (PostCommentsActivitry) this.target;
                List comments = (List) data;
                int dummy = PostCommentsActivitry.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(postCommentsActivitry, "this$0");
                ListAdapter commentsAdapter;
                // Unlike kinds 12 and 13, no range or startPage is tracked here. The list is only
                // handed to the adapter.
                if (comments != null) {
                    commentsAdapter = postCommentsActivitry.adapter;
                    if (commentsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    commentsAdapter.submitList(comments);
                }
                break;
            }
            // Kind 19, RegisterActivity. Because this is the default branch, any unexpected kind
            // also ends up here and fails the cast.
            default: {
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                Boolean bl2 = (Boolean) data;
                int defaultValue = RegisterActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (bl2.booleanValue()) {
                    registerActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
        }
    }

    /**
     * The unchecked cast to an erased type variable lets a checked throwable escape without a
     * throws clause. The declared return type lets callers write "throw rethrow(...)" so the
     * compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T)paramThrowable;
    }

    @Override
    public Object g(Task task) {
        switch (this.kind) {
            // Although default is written first, it still runs only for kinds other than 8. Kind 9
            // releases one count on the latch whether the task succeeded or not, and returns null.
            default: {
                CountDownLatch blockingLatch = (CountDownLatch) this.target;
                ExecutorService executorService = Utils.a;
                blockingLatch.countDown();
                break;
            }
            case 8: {
                SessionReportingCoordinator reportManager = (SessionReportingCoordinator) this.target;

                Objects.requireNonNull(reportManager);
                boolean isTaskSuccessful = task.l();
                // On success, every file for this session in the three report directories is
                // deleted and TRUE is returned. On failure, the files are kept and FALSE is
                // returned.
                if (isTaskSuccessful) {
                    CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.h();
                    String str = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(crashlyticsReportWithSessionId.b()).toString();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", str, null);
                    }
                    CrashlyticsReportPersistence reportPersistence = reportManager.b;
                    String sessionIdentifier = crashlyticsReportWithSessionId.b();

                    SessionFileFilter sessionFileFilter = new SessionFileFilter(sessionIdentifier);
                    for (File file : (ArrayList<File>) (ArrayList) CrashlyticsReportPersistence.a(
                            CrashlyticsReportPersistence.e(reportPersistence.c, sessionFileFilter),
                            CrashlyticsReportPersistence.e(reportPersistence.e, sessionFileFilter),
                            CrashlyticsReportPersistence.e(reportPersistence.d, sessionFileFilter))) {
                        file.delete();
                    }
                    return Boolean.TRUE;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
                return Boolean.FALSE;
            }
        }
        return null;
    }

}
