/*
 * Robolectric tests for small standalone pieces: foreground tracking from activity callbacks and
 * process importance, op-activity timing, a map lookup, a background method resolver, a
 * post-execute task, a handler-binding factory, a topics error fallback and an event callback
 * cast. Each test builds its piece directly, drives it with the inputs it reacts to and checks the
 * side effects it records. Only setImportance touches shared framework state, the shadow activity
 * manager's process list, which the foreground test reads.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import async.FutureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import services.ServiceRegistry;
import topics.TopicsResponse;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    /**
     * Replaces the shadow ActivityManager's process list with a single entry for this pid and uid,
     * so code reading running-process importance sees the given value; each call overwrites the
     * previous list.
     */
    private static void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo("app", Process.myPid(), null);
        info.uid = Process.myUid();
        info.importance = importance;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
    }

    @Test
    public void foregroundTrackerReportsHookThenListenerOnlyWhileRegistered() {
        List<String> told = new ArrayList<>();
        // The anonymous subclass records hook calls in the same list as the listener, so the
        // expected list proves the hook fires before the listener.
        ForegroundTracker tracker = new ForegroundTracker() {
            @Override
            public void onForegroundChanged(boolean foreground) {
                told.add("hook " + foreground);
            }
        };
        tracker.listener = foreground -> told.add("listener " + foreground);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();

        // Starting while not registered: the tracker notes foreground but tells nobody, so the
        // list stays empty.
        controller.start();
        assertTrue(tracker.foreground);
        assertEquals(List.of(), told);

        // From here changes are reported. Stopping while importance is still foreground keeps
        // foreground true and reports nothing.
        tracker.registered = true;
        controller.pause().stop();
        assertTrue(tracker.foreground);
        // With cached importance, stopping again flips to background, reported once as hook then
        // listener; the restart below reports the return to foreground in the same order.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        controller.restart().pause().stop();
        assertEquals(List.of("hook false", "listener false"), told);
        controller.restart();
        assertEquals(List.of("hook false", "listener false", "hook true", "listener true"), told);
    }

    @Test
    public void opActiveListenerRecordsActivityAndDurationSinceBaseline() {
        OpUsageState state = new OpUsageState();
        OpActiveListener listener = new OpActiveListener(state);
        long before = System.currentTimeMillis();
        // An active change to true records the wall-clock start in activeSince.
        listener.onOpActiveChanged("op", 1, "pkg", true);
        assertTrue(state.active && state.activeSince >= before);

        // Duration is measured from baseline, not from activeSince: activeSince is about now, yet
        // at least 5000 ms is expected, matching a baseline set 5000 ms back.
        state.baseline = before - 5000;
        listener.onOpActiveChanged("op", 1, "pkg", false);
        assertFalse(state.active);
        assertTrue(state.activeDuration >= 5000 && state.activeDuration < 60000);
        // A zero baseline or one a minute in the future leaves activeDuration at 7, so neither
        // counts as a usable baseline.
        for (long baseline : new long[] {0, System.currentTimeMillis() + 60000}) {
            state.activeDuration = 7;
            state.baseline = baseline;
            listener.onOpActiveChanged("op", 1, "pkg", false);
            assertEquals(7, state.activeDuration);
        }
    }

    @Test
    public void mapLookupFindsByCaption() {
        LookupEntry entry = new LookupEntry();
        Lookup lookup = new MapLookup(Map.of("title", entry));
        // Lookup goes by caption; an unknown caption yields null rather than throwing.
        assertSame(entry, lookup.lookup(3, "title"));
        assertNull(lookup.lookup(3, "other"));
    }

    @Test
    public void methodInvokerResolvesInTheBackgroundAndDecryptRefuses() throws Exception {
        // The invoker resolves its method on the host's single-thread executor; the test waits on
        // ready with a timeout before reading cachedMethod.
        CodeHost host = new CodeHost(Executors.newSingleThreadExecutor());
        MethodInvoker invoker = new MethodInvoker(host, "valueOf", "java.lang.String", Object.class);
        assertTrue(invoker.ready.await(5, TimeUnit.SECONDS));
        assertEquals(String.class.getMethod("valueOf", Object.class), invoker.cachedMethod);
        // An unknown method name still releases ready and leaves cachedMethod null.
        MethodInvoker missing = new MethodInvoker(host, "noSuchMethod", "java.lang.String");
        assertTrue(missing.ready.await(5, TimeUnit.SECONDS));
        assertNull(missing.cachedMethod);
        // decryptToString throws CipherException for this one-byte input and key.
        assertThrows(CipherException.class, () -> invoker.decryptToString(new byte[] {1}, "key"));
        host.executor.shutdown();
    }

    @Test
    public void stringTaskClearsThePendingTaskBeforeTellingItsOwner() {
        List<Object> seen = new ArrayList<>();
        // doInBackground is stubbed because only onPostExecute is exercised.
        StringTask task = new StringTask(null) {
            @Override
            protected Object doInBackground(Object[] objects) {
                return null;
            }
        };
        // With no owner set, onPostExecute returns without error.
        task.onPostExecute("no owner");
        task.owner = new TaskOwner() {
            @Override
            public void onTaskDone() {
                // The owner reads its pendingTask during the callback; seeing null proves the task
                // clears it before calling onTaskDone.
                seen.add(pendingTask);
            }
        };
        task.owner.pendingTask = task;
        task.onPostExecute("done");
        assertEquals(1, seen.size());
        assertNull(seen.get(0));
        // A result that is not a String is cast and throws ClassCastException.
        assertThrows(ClassCastException.class, () -> task.onPostExecute(42));
    }

    /**
     * Implements both handler interfaces so one supplied object passes the cast for either
     * variant.
     */
    interface BothHandlers extends PrimaryHandler, SecondaryHandler {
    }

    @Test
    public void supplierFactoryBindsEachSuppliedHandlerToTheSharedExecutor() {
        int[] asked = {0};
        Supplier source = () -> {
            asked[0]++;
            return new BothHandlers() {
            };
        };
        // Each get asks the supplier once and wraps a new handler with the shared default
        // executor: two variants times two gets makes four supplier calls.
        for (int variant : new int[] {0, 1}) {
            Factory factory = new SupplierFactory(null, source, variant);
            HandlerBinding first = (HandlerBinding) factory.get();
            HandlerBinding second = (HandlerBinding) factory.get();
            assertSame(SharedExecutors.defaultExecutor, first.executor);
            assertNotSame(first.handler, second.handler);
        }
        assertEquals(4, asked[0]);
        // Variant 0 needs a PrimaryHandler and variant 1 a SecondaryHandler; supplying only the
        // other one throws ClassCastException on get.
        assertThrows(ClassCastException.class, () -> new SupplierFactory(null, () -> new SecondaryHandler() { }, 0).get());
        assertThrows(ClassCastException.class, () -> new SupplierFactory(null, () -> new PrimaryHandler() { }, 1).get());
    }

    @Test
    public void topicsErrorIsReportedAndAnsweredWithNoTopics() throws Exception {
        RuntimeException error = new RuntimeException("boom");
        // The handler reports the error with a fixed prefix to the registry's error reporter and
        // returns a completed result holding an empty topic list.
        FutureResult result = TopicsErrorHandler.instance.apply(error);
        assertTrue(ServiceRegistry.instance.errorReporter.reports.contains("GetTopicsApiWithRecordObservationActionHandler: " + error));
        assertEquals(List.of(), ((TopicsResponse) result.get()).topics);
        // Input that is not a Throwable is cast and throws.
        assertThrows(ClassCastException.class, () -> TopicsErrorHandler.instance.apply("not a throwable"));
    }

    @Test
    public void resultCallbackAcceptsOnlyEventListeners() {
        // Types 0 to 2 each accept an EventListener and reject anything else with
        // ClassCastException.
        for (int type = 0; type < 3; type++) {
            EventCallback callback = new ResultCallback(null, type);
            callback.onResult(new EventListener() { });
            assertThrows(ClassCastException.class, () -> callback.onResult("not a listener"));
        }
    }
}
