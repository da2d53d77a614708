/*
 * Builds a MainComponentImpl from four hand-filled modules and checks how the object graph it
 * returns is wired. The component() helper fills every provider and field the graph reads, so each
 * test starts from a complete graph. Tests then pull buildDependencies, the snapshot holder or
 * single getters, and compare positions in their parts lists against the very objects the modules
 * hand out. The modules are instance fields shared with the component, so a test can clear a field
 * after component() and see the next build react to it.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import app.assembly.Bootstrap;

import java.util.List;

import org.junit.Test;

public class MainComponentImplTest {
    /**
     * These fields are the expected values: tests compare graph output with them by identity or
     * equality, so they must be the same instances the providers return.
     */
    private final ContextWrapper context = new ContextWrapper(null);
    private final AppDependencies dependencies = new AppDependencies();
    private final NetworkModule network = new NetworkModule("network");
    private final ContextHolder holder = new ContextHolder();
    private final Environment environment = new Environment();
    private final Region region = new Region();
    private final Bundles bundles = new Bundles();

    /**
     * Each provider assignment comes after GraphModules.fill on its module, so the explicit
     * lambdas overwrite whatever fill set for those fields.
     */
    private MainComponentImpl component() throws IllegalAccessException {
        AppModule app = GraphModules.fill(new AppModule());
        RequestTrigger trigger = new RequestTrigger();
        // Each provider closes over one object made here, so repeated get() calls return the same
        // instance; the first test relies on this when it compares parts with
        // resolverProvider.get() and flagsProvider.get().
        app.requestTriggerProvider = () -> trigger;
        GraphModules.fill(dependencies);
        dependencies.contextProvider = () -> context;
        dependencies.regionProvider = () -> region;
        dependencies.containerIdProvider = () -> "container";
        dependencies.bundlesProvider = () -> bundles;
        Resolver resolver = new Resolver();
        dependencies.resolverProvider = () -> resolver;
        Flags flags = new Flags();
        dependencies.flagsProvider = () -> flags;
        SnapshotSource snapshots = new SnapshotSource();
        dependencies.snapshotSourceProvider = () -> snapshots;
        // Core carries the environment and the two interceptor names, which the first test expects
        // as the first two entries of the Interceptors set, ahead of the filter entry.
        dependencies.core = new AppDependencies.Core();
        dependencies.core.environment = environment;
        dependencies.core.interceptors = List.of("interceptor1", "interceptor2");
        // Clock, keys, base URL and timer feed the Bootstrap part and AnalyticsConfig; clock and
        // keys are expected as the first two bootstrap parts.
        network.clock = new ClockSource();
        network.apiKeys = new ApiKeys();
        network.baseUrl = "https://api.example/";
        network.timer = new Timer();
        // The holder's handlers and lifecycle are expected at parts 2 and 3, and the handler name
        // is the first part of the first hook.
        holder.handlers = new Handlers("handler");
        holder.lifecycle = new Lifecycle();
        return new MainComponentImpl(app, dependencies, network, holder);
    }

    @Test
    public void buildDependenciesTracesTheModulesIntoBootstrapAndHooks() throws IllegalAccessException {
        MainComponentImpl component = component();
        Dependencies built = component.buildDependencies();
        // Each call assembles a fresh Dependencies rather than returning a cached one.
        assertNotSame(built, component.buildDependencies());
        List<Object> parts = built.parts;
        // Parts are checked by position: 0 Bootstrap, 1 to 3 context, handlers and lifecycle, 4
        // Hooks, 5 Metrics, 6 resolver, 7 Tracker, 8 API keys, 10 flags. Any reorder in how the
        // component lays out parts breaks these indexes.
        Bootstrap bootstrap = (Bootstrap) parts.get(0);
        assertEquals(List.of(context, holder.handlers, holder.lifecycle), parts.subList(1, 4));
        assertEquals(network.apiKeys, parts.get(8));
        assertEquals(List.of(dependencies.resolverProvider.get(), dependencies.flagsProvider.get()), List.of(parts.get(6), parts.get(10)));
        assertTrue(parts.get(5) instanceof Metrics && parts.get(7) instanceof Tracker);

        List<Object> boot = bootstrap.parts;
        assertEquals(List.of(network.clock, network.apiKeys), boot.subList(0, 2));
        assertTrue(((SessionToken) boot.get(2)).parts.containsAll(List.of("sessionTokenSet1", "sessionTokenExtraSet2")));
        assertTrue(((DeviceToken) boot.get(3)).parts.containsAll(List.of("deviceTokenEntryProvider", "deviceTokenListenerSet1")));
        assertSame(environment, boot.get(4));
        assertEquals(List.of(network.apiKeys, "https://api.example/", region, network.timer, "container"), ((AnalyticsConfig) boot.get(5)).parts);
        assertTrue(boot.get(6) instanceof AuthProvider);
        // The FrozenSet is copied into a list so it can be indexed; the test relies on its
        // iteration order being two core interceptors, then the filter entry built from the
        // bundles and Filters.DEFAULT.
        List<Object> interceptors = List.copyOf((FrozenSet) ((Interceptors) boot.get(7)).parts.get(0));
        assertEquals(List.of("interceptor1", "interceptor2"), interceptors.subList(0, 2));
        assertEquals(List.of(bundles, Filters.DEFAULT), ((FilterEntry) interceptors.get(2)).parts);
        assertTrue(((Headers) boot.get(8)).parts.contains("wrappedComponentSet1"));

        // Exactly three hooks in set order: a handler-backed one holding a Dispatcher, one built
        // from a KeyValue and one from a Versioned.
        List<Object> hooks = List.copyOf((FrozenSet) ((Hooks) parts.get(4)).parts.get(0));
        assertEquals(3, hooks.size());
        assertEquals("handler", ((Built) hooks.get(0)).parts.get(0));
        assertTrue(((Built) hooks.get(0)).parts.get(1) instanceof Dispatcher);
        assertTrue(((Built) hooks.get(1)).parts.get(0) instanceof KeyValue);
        assertTrue(((Built) hooks.get(2)).parts.get(0) instanceof Versioned);
    }

    @Test
    public void snapshotHolderAndGettersHandOutTheirProvidersValues() throws IllegalAccessException {
        MainComponentImpl component = component();
        List<Class<?>> order = List.of(Repository.class, SettingsReader.class, DeviceInfo.class, SessionStore.class, DeviceToken.class,
                Metrics.class, SnapshotSource.class, Holder.class, AnalyticsTracker.class, ConfigStore.class, Cache.class);
        // The loop checks exact classes with assertSame on getClass, so a subclass in any of the
        // first eleven slots would fail.
        List<Object> snapshot = component.createSnapshotHolder().parts;
        for (int i = 0; i < order.size(); i++) {
            assertSame(order.get(i), snapshot.get(i).getClass());
        }
        assertTrue(((Repository) snapshot.get(0)).parts.containsAll(List.of("repositoryEntryProvider", "repositoryExtraSet1")));
        assertTrue(component.getRepository().parts.contains("repositorySet2"));
        assertTrue(component.getDeviceInfo().parts.contains("deviceInfoSet1"));
        assertTrue(component.getSessionToken().parts.contains("sessionTokenSet1"));
        assertTrue(component.getSessionStore().parts.contains("sessionStoreSet1"));
        assertTrue(component.getAnalyticsTracker().parts.contains("trackerSet2"));
        assertTrue(component.getConfigStore().parts.get(0) instanceof Built);
        assertTrue(component.getLogger().parts.get(0) instanceof AnalyticsTracker);
        // lazily made values are built once across calls
        assertSame(component.getSettings(), component.getSettings());
        assertSame(component.getUpdater(), component.getUpdater());
        // The updater's second part is a SettingsReader, the same type that sits at index 1 of the
        // snapshot.
        assertSame(((Built) component.getUpdater()).parts.get(1).getClass(), SettingsReader.class);
    }

    @Test
    public void missingClockOrHandlerSetFails() throws IllegalAccessException {
        MainComponentImpl component = component();
        // The component reads the shared holder when buildDependencies runs, not when it is
        // constructed, so clearing the field now is enough to make the build throw.
        holder.handlers = null;
        assertEquals("Cannot return null from a non-@Nullable @Provides method", assertThrows(NullPointerException.class, component::buildDependencies).getMessage());
        // With handlers still null, clearing the clock too must give the same message, the one
        // raised when a non-nullable provides method returns null.
        network.clock = null;
        assertEquals("Cannot return null from a non-@Nullable @Provides method", assertThrows(NullPointerException.class, component::buildDependencies).getMessage());
    }
}
