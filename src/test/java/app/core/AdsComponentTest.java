/*
 * Builds an AdsComponent from modules whose provider fields GraphModules fills with their own
 * names, then checks which named values end up in each emitter's listener set. The featureFlags
 * provider counts its reads, which shows how often the handler graph is built, and the data module
 * hands out one fixed MetricsEmitter so it can be checked by identity.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class AdsComponentTest {
    /**
     * Fixed instance the data module returns, so slot 5 can be compared with assertSame.
     */
    private final MetricsEmitter metrics = new MetricsEmitter(Set.of("metric"));
    private int featureFlagReads;

    private AdsComponent component() throws IllegalAccessException {
        AppModule app = GraphModules.fill(new AppModule());
        // Increments on each read, so the count tells how many times the graph asked for the
        // flags.
        app.featureFlags = () -> ++featureFlagReads;
        DataModule data = GraphModules.fill(new DataModule());
        data.metricsEmitter = () -> metrics;
        // Left unfilled apart from its context, which the topics manager check reads back.
        NetworkModule network = new NetworkModule("network");
        network.context = "networkContext";
        return new AdsComponent(app, data, network, new AdsSingletonModule(), new ActivityNavigatorModule());
    }

    /**
     * Checks the exact class, not a subclass, and that each named listener is present; other
     * listeners may also be there.
     */
    private static void assertHolds(Built emitters, int index, Class<?> type, String... listeners) {
        Emitter emitter = (Emitter) emitters.parts.get(index);
        assertSame(type, emitter.getClass());
        for (String listener : listeners) {
            assertTrue(listener + " in " + emitter.listeners, emitter.listeners.contains(listener));
        }
    }

    @Test
    public void handsOutSettingsHandlerAndEmittersOfEachSet() throws IllegalAccessException {
        AdsComponent component = component();
        Set<Object> settings = component.getDataSettings().listeners;
        // Four named values from the two settings sets, plus one more member.
        assertEquals(5, settings.size());
        assertTrue(settings.containsAll(List.of("settingsListeners1", "settingsListeners2", "settingsExtraListeners1", "settingsExtraListeners2")));
        Built topicsManager = (Built) settings.iterator().next();
        // The second part of that member, and then that part's own second part, is the network
        // module's context string.
        assertEquals("networkContext", ((Built) topicsManager.parts.get(1)).parts.get(1));

        // Both components must give the same ten slots in the same order.
        for (Built emitters : List.of(component.buildPrimaryComponent(), component.buildSecondaryComponent())) {
            assertEquals(10, emitters.parts.size());
            assertHolds(emitters, 0, InputEmitter.class, "inputListener", "inputExtraListener", "inputListeners2", "inputExtraListeners1");
            assertHolds(emitters, 1, StateEmitter.class, "stateListeners1", "stateListeners2");
            assertHolds(emitters, 2, LoadEmitter.class, "loadListener", "loadExtraListener", "loadListeners1", "loadExtraListeners2");
            assertHolds(emitters, 3, DependencyEmitter.class, "dependencyListener", "dependencyListeners1", "dependencyExtraListeners2");
            assertHolds(emitters, 4, RewardEmitter.class, "rewardListener", "rewardExtraListener", "rewardVideoListener", "rewardAppListener",
                    "rewardListeners1", "rewardExtraListeners1", "rewardVideoListeners2", "rewardAppListeners2");
            // The data module's MetricsEmitter itself, not a rebuilt one.
            assertSame(metrics, emitters.parts.get(5));
            assertHolds(emitters, 6, ResultEmitter.class, "resultListeners1", "resultListeners2");
            assertHolds(emitters, 7, SessionEmitter.class, "sessionListeners1", "sessionListeners2");
            // The error emitter holds exactly one listener.
            assertEquals(1, ((Emitter) emitters.parts.get(8)).listeners.size());
            assertHolds(emitters, 8, ErrorEmitter.class);
            assertHolds(emitters, 9, CompletionEmitter.class, "completionListeners1", "completionListeners2");
        }
        // five single providers, two listeners from each of two collections, one from the path wrapper
        assertEquals(10, ((Emitter) component.buildPrimaryComponent().parts.get(0)).listeners.size());
    }

    @Test
    public void handlerIsBuiltOnceThroughTheDelegate() throws IllegalAccessException {
        AdsComponent component = component();
        AdHandler handler = component.getHandler();
        // A second call returns the same handler.
        assertSame(handler, component.getHandler());
        // One flag read shows the graph was built once.
        assertEquals(1, featureFlagReads);
        // the providers inside the cycle reach the same handler through the delegate
        Built configCoordinator = (Built) handler.parts.get(7);
        assertSame(handler, ((LazyProvider) configCoordinator.parts.get(1)).get());
        // Reaching the handler through the delegate built nothing new, so the count stays at one.
        assertEquals(1, featureFlagReads);
    }
}
