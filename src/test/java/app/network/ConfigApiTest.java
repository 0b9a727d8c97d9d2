/*
 * Robolectric tests that run the app's network layer against a local ConfigServer. Before each
 * test, three JSON files are copied into a new temporary folder that is given to the server, the
 * server binds the port from api_base_url, and a new AppComponentImpl is built. After each test
 * the server is stopped. The tests read the allow, block and supported-page lists, check the page
 * fallback with the server stopped, and send feedback both from the UI and from the view model.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.di2.AppComponentImpl;
import app.feedback.FeedbackFragment;
import app.feedback.FeedbackViewModel;
import app.remote.ConfigApi;
import com.dorvetor.screenmirror.web.KunApplication;
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import configserver.ConfigServer;
import help.HelpFragment;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pages.SupportedPage;

/**
 * The config and feedback API through ApiModule's client, against the stand-in server started here
 * on the port of the app's api_base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigApiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final KunApplication app = (KunApplication) RuntimeEnvironment.getApplication();
    private ConfigServer server;
    private Path data;
    private AppComponentImpl component;

    @Before
    public void startServer() throws Exception {
        data = folder.getRoot().toPath();
        // Every test gets its own copy, so files the server writes under data cannot leak into the
        // next test.
        for (String name : new String[] {"supported_pages.json", "allow-list.json", "block-list.json"}) {
            Files.copy(Paths.get("stubs/configserver/data", name), data.resolve(name));
        }
        // Uri.getPort returns -1 when the URL names no port.
        int port = Uri.parse(app.getString(R.string.api_base_url)).getPort();
        // Another build on this machine may hold the port for a while: wait for it.
        for (int tries = 1; server == null; tries++) {
            try {
                server = new ConfigServer(port, data);
            } catch (BindException e) {
                // There are up to 120 attempts with 119 half-second pauses, about 60 seconds,
                // before the last BindException is rethrown.
                if (tries == 120) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
        server.start();
        component = new AppComponentImpl(new com.bumptech.glide.AppModule(), new com.airbnb.epoxy.DatabaseModule(), ApiModule.INSTANCE, app);
    }

    @After
    public void stopServer() {
        // server is still null when the bind loop gave up, and JUnit runs this method even after a
        // failed @Before.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void configListsComeFromTheServer() {
        // blockingFirst waits for the first emitted list; the expected first entries come from the
        // copied JSON files.
        List<DomainAllow> allow = component.domainAllowDataSourceProvider.get().getRemoteDomains().blockingFirst();
        assertEquals("example.com", allow.get(0).domain);
        ConfigApi api = component.configApiProvider.get();
        assertEquals("blocked.example", api.fetchBlockList().blockingFirst().get(0).domain);
        // The load is subscribed on an io thread while blockingGet waits for the result on the
        // test thread.
        List<SupportedPage> pages = component.pageRepositoryProvider.get().loadSupportedPages().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("https://example.com/video/.*", pages.get(0).getPattern());
    }

    @Test
    public void pagesFallBackToTheStoredCopyWhenTheServerIsDown() {
        // The first load runs while the server is up; after stop, the second load must still
        // return the first page by its name.
        component.pageRepositoryProvider.get().loadSupportedPages().subscribeOn(Schedulers.io()).blockingGet();
        server.stop();
        List<SupportedPage> pages = component.pageRepositoryProvider.get().loadSupportedPages().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Example video", pages.get(0).getName());
    }

    @Test
    public void feedbackScreenPostsToTheServer() throws Exception {
        Intent intent = IntentActivity.newIntent(app, HelpFragment.class);
        HelpFragment help = (HelpFragment) Robolectric.buildActivity(IntentActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        help.getView().findViewById(R.id.tvFeedback).performClick();
        IntentActivity activity = Robolectric.buildActivity(IntentActivity.class,
                shadowOf(help.requireActivity()).getNextStartedActivity()).setup().get();
        FeedbackFragment feedback = (FeedbackFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        feedback.binding.tvFirst.performClick();
        feedback.binding.urlInput.setText("example.com/watch");
        feedback.binding.btnSend.performClick();

        // The first file in the feedback folder under data is read below as the body the server
        // received.
        File kept = data.resolve("feedback").toFile();
        // The send is taken as done once the activity is finishing.
        waitFor(() -> activity.isFinishing());
        assertEquals(Boolean.TRUE, feedback.viewModel.getResult().getValue());
        String body = new String(Files.readAllBytes(kept.listFiles()[0].toPath()));
        assertTrue(body, body.contains("http://example.com/watch"));
    }

    @Test
    public void feedbackFailsWhenTheServerIsDown() throws Exception {
        server.stop();
        // The view model comes from the component's factory instead of a screen, with the server
        // already stopped.
        FeedbackViewModel model = component.viewModelFactoryProvider.get().create(FeedbackViewModel.class);
        FeedbackViewModel.submitFeedback(model, "http://example.com/", "ERROR_BROWSER_VIDEOS");
        waitFor(() -> model.getResult().getValue() != null);
        assertFalse(model.getResult().getValue());
    }

    /**
     * Polls up to 300 times at 50 ms, about 15 seconds. Each round idles the main looper so
     * callbacks posted there run, and the method fails if done is still false at the end.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
