/*
 * Robolectric tests of the Dagger graph behind the application. They build AppComponentImpl
 * directly and ask every provider field for a value. They open the settings and help screens
 * through IntentActivity and check that each screen was injected and already holds its view model.
 * They push an instance of every class named in the dispatching injectors' maps through its
 * injector, and check that ViewModelFactory builds exactly the classes in its map.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.browser.client.NoOpWebRequestHandler;
import app.browser.client.TabState;
import app.network.ApiModule;
import app.settings.SettingsFragment;
import app.settings.SettingsViewModel;
import com.dorvetor.screenmirror.web.KunApplication;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import dagger.android.DispatchingAndroidInjector;
import help.HelpFragment;
import help.HelpScreen;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import javax.inject.Provider;
import logging.AppLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewmodel.ViewModelFactory;

/** The DI graph as KunApplication builds it, and screens it injects through IntentActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    /** A factory that fails: the store must already hold the view model the screen made. */
    private static final ViewModelProvider.Factory NONE = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // ViewModelProvider.get calls create only when its store lacks the key, so reaching
            // this line means the screen never stored that view model.
            throw new AssertionError("not in the screen's store: " + modelClass);
        }
    };

    private final KunApplication app = (KunApplication) RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new component from new module objects and the shared application, apart
     * from the graph the application built.
     */
    private AppComponentImpl component() {
        return new AppComponentImpl(new com.bumptech.glide.AppModule(), new com.airbnb.epoxy.DatabaseModule(), ApiModule.INSTANCE, app);
    }

    @Test
    public void applicationBuildsTheGraph() throws Exception {
        assertNotNull(app.androidInjector);
        AppComponentImpl component = component();
        // Each instance field of a Provider type is asked for a value. A binding that throws or
        // returns null fails the test with the field's name as the message, and static fields are
        // skipped.
        for (Field field : AppComponentImpl.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && Provider.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), ((Provider<?>) field.get(component)).get());
            }
        }
        assertNotNull(component.createInjector());
        assertNotNull(component.createBookmarksDialogBuilder());
        assertNotNull(component.createNetworkMonitor());
        assertNotNull(component.createSearchEngineProvider());
        assertNotNull(component.getClipboardManager());
    }

    private static Fragment open(Intent intent) {
        // setup() takes the activity through create, start and resume, so a fragment added in
        // those steps is in the container when it is looked up.
        IntentActivity activity = Robolectric.buildActivity(IntentActivity.class, intent).setup().get();
        assertNotNull(activity.injector);
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void intentActivityHostsInjectedScreens() {
        SettingsFragment settings = (SettingsFragment) open(IntentActivity.newIntent(app, SettingsFragment.class));
        assertNotNull(settings.injector);
        assertNotNull(settings.userPreferences);
        assertTrue(settings.viewModelFactory instanceof ViewModelFactory);
        assertNotNull(new ViewModelProvider(settings, NONE).get(SettingsViewModel.class));

        // Settings' help entry opens HelpFragment the way the app does.
        settings.getView().findViewById(R.id.tvHelp).performClick();
        // Robolectric only records the started intent on the shadow, so it is opened by hand in a
        // new IntentActivity.
        Intent next = shadowOf(settings.requireActivity()).getNextStartedActivity();
        HelpFragment help = (HelpFragment) open(next);
        assertNotNull(help.injector);
        assertTrue(help.viewModelFactory instanceof ViewModelFactory);
        assertNotNull(new ViewModelProvider(help, NONE).get(HelpScreen.class));
    }

    /** Each class keyed in the app's and the web screen's injector maps takes the injector bound to it. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyKeyedClassTakesItsInjector() throws Exception {
        // get() without setup leaves the activity uncreated; injecting it by hand fills
        // dispatchingInjector, whose map is read below.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).get();
        app.androidInjector.inject(web);
        // The injectorFactories map is private, so it is read by reflection; its keys are class
        // names that are passed to Class.forName.
        Field keys = DispatchingAndroidInjector.class.getDeclaredField("injectorFactories");
        keys.setAccessible(true);
        for (DispatchingAndroidInjector<Object> injector : Arrays.asList(app.androidInjector, web.dispatchingInjector)) {
            for (String name : ((Map<String, ?>) keys.get(injector)).keySet()) {
                Class<?> type = Class.forName(name);
                // Activities come from Robolectric's builder and TabState gets constructor
                // arguments. Any other class needs an accessible no-argument constructor, or
                // newInstance throws and the test fails.
                Object target = Activity.class.isAssignableFrom(type)
                        ? Robolectric.buildActivity(type.asSubclass(Activity.class)).get()
                        : type == TabState.class ? new TabState(web, new NoOpWebRequestHandler(), new AppLogger())
                        : type.getDeclaredConstructor().newInstance();
                injector.inject(target);
            }
        }
    }

    /** The factory builds each view model of the component's map as its key's class, and no other. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void viewModelFactoryRules() {
        AppComponentImpl component = component();
        ViewModelFactory factory = component.viewModelFactoryProvider.get();
        for (Class<?> key : component.multibindingMap.get().keySet()) {
            // Comparing exact classes means a subclass or another type built for a key fails. The
            // raw Class cast lets a Class<?> key reach create's bounded parameter.
            assertEquals(key, factory.create((Class) key).getClass());
        }
        // UnknownModel is in no map, so create must refuse it with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(UnknownModel.class));
    }

    public static class UnknownModel extends ViewModel {
    }
}
