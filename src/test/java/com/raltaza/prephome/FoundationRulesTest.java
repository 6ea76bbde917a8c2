package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.LoginContract;
import com.raltaza.prephome.databinding.ActivityLoginBinding;
import com.raltaza.prephome.event.AppInactivityEvent;
import com.raltaza.prephome.model.login.LoginRequest;
import com.raltaza.prephome.model.login.LoginResponse;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkUtils;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.presenter.LoginPresenter;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

/** The rules the jobs rest on: URLs, dates, error mapping, inactivity timer, presenter, data binding. */
public class FoundationRulesTest extends AppHarness {

    @Test
    public void urlsAndDates() {
        assertEquals("https://api.service.example/api/auth/login", NetworkUtils.getURL(NetworkUtils.REQ_URL_LOGIN));
        assertEquals("https://api.service.example/api/profile/pushnotification",
                NetworkUtils.getURL(NetworkUtils.REQ_URL_PUSH_REGISTER));
        assertEquals("https://api.service.example/api//messages/category",
                NetworkUtils.getURL(NetworkUtils.REQ_URL_COMPOSE_CATEGORY));
        assertEquals("https://maps.googleapis.com/maps/api/place/", NetworkUtils.getURL(NetworkUtils.REQ_LOCATION));

        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
            // Server times are UTC and shown in the device zone.
            assertEquals("01/02/2021", DateUtil.getDate("01/01/2021 11:30 PM"));
            assertEquals("04:30 AM", DateUtil.getTime("01/01/2021 11:30 PM"));
            assertEquals("Mar 07 2021", DateUtil.getSubEventDate("03/07/2021"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void errorsMapToMessagesAndReachOnFailure() {
        assertEquals(401, NetworkErrorHandler.getNetworkErrorMessage(
                new HttpException(Response.error(401, ResponseBody.create(null, "")))));
        assertEquals(R.string.time_out_error, NetworkErrorHandler.getNetworkErrorMessage(new SocketTimeoutException()));
        assertEquals(R.string.io_exception_msg, NetworkErrorHandler.getNetworkErrorMessage(new IOException()));
        assertEquals(R.string.http_exception_error, NetworkErrorHandler.getNetworkErrorMessage(new IllegalStateException()));

        List<Throwable> failures = new ArrayList<>();
        IOException error = new IOException("down");
        Observable.<String>error(error).subscribe(new ResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                throw new AssertionError(response);
            }

            @Override
            public void onFailure(Throwable e) {
                failures.add(e);
            }
        });
        assertEquals(1, failures.size());
        assertSame(error, failures.get(0));
    }

    /** Receives the inactivity timer's event. */
    public static class Idle {
        int count;

        @Subscribe
        public void onEvent(AppInactivityEvent event) {
            count++;
        }
    }

    @Test
    public void inactivityTimerFiresOnlyAfterTimeoutSinceLastTouch() {
        server.setTimeoutPeriod(60);
        LoginActivity login = launch();
        new PreferenceUtils(login).setLoggedIn(true);
        Idle idle = new Idle();
        EventBus.getDefault().register(idle);
        EPrepApplication app = (EPrepApplication) login.getApplication();

        app.touch();
        idleFor(40_000);
        app.touch();
        idleFor(40_000);
        assertEquals(0, idle.count);
        idleFor(21_000);
        assertEquals(1, idle.count);
    }

    /** A View of the login contract that records what the presenter tells it. */
    static class RecordingView implements LoginContract.View {
        final List<String> calls = new ArrayList<>();
        LoginResponse response;

        @Override
        public void onSuccess(LoginResponse response) {
            this.response = response;
            calls.add("success");
        }

        @Override
        public void showProgress() {
            calls.add("progress");
        }

        @Override
        public void hideProgress() {
            calls.add("hide");
        }

        @Override
        public void showError(int errorCode) {
            calls.add("error " + errorCode);
        }

        @Override
        public void showNoNetworkError() {
            calls.add("offline");
        }
    }

    private static RecordingView login(LoginActivity activity, String password) {
        RecordingView view = new RecordingView();
        LoginRequest request = new LoginRequest();
        request.setAuthType("Form");
        request.setUsername("alex.rivera@example.org");
        request.setPassword(password);
        new LoginPresenter(activity.mNetworkManager, view).login(request);
        waitFor(() -> view.response != null || view.calls.size() > 2);
        return view;
    }

    @Test
    public void loginPresenterReportsServerAnswerToView() {
        LoginActivity activity = launch();

        RecordingView ok = login(activity, "Prep@2024");
        assertEquals(List.of("progress", "hide", "success"), ok.calls);
        assertTrue(ok.response.getOperationResult().getIsSuccess());
        assertFalse(ok.response.getTokenHeader().isEmpty());

        RecordingView refused = login(activity, "wrong");
        assertEquals(List.of("progress", "hide", "success"), refused.calls);
        assertFalse(refused.response.getOperationResult().getIsSuccess());
        assertEquals("Invalid username or password.", refused.response.getOperationResult().getErrorMessage());
    }

    @Test
    public void bindingsWriteFormIntoModelAndEveryLayoutInflates() throws Exception {
        LoginActivity login = launch();
        ((TextView) login.findViewById(R.id.username_input)).setText("alex.rivera@example.org");
        ((TextView) login.findViewById(R.id.password_input)).setText("Prep@2024");
        ViewGroup content = login.findViewById(android.R.id.content);
        ActivityLoginBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals("alex.rivera@example.org", binding.getLoginRequest().getUsername());
        assertEquals("Prep@2024", binding.getLoginRequest().getPassword());

        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        for (int i = 0; i < layouts.size(); i++) {
            String name = login.getResources().getResourceEntryName(layouts.keyAt(i));
            ViewDataBinding inflated = DataBindingUtil.inflate(login.getLayoutInflater(), layouts.keyAt(i),
                    new FrameLayout(login), false);
            assertNotNull(name, inflated);
            assertNotNull(name, inflated.getRoot());
        }
    }
}
