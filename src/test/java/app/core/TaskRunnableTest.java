/*
 * Drives TaskRunnable through its many pairings of a target and an argument and checks each
 * outcome. Every case builds the target, wraps it with an input in a TaskRunnable, calls run() on
 * the test thread and inspects what the target recorded: continuation results, listener calls made
 * under a lock, callback outcomes from futures, the app-set id kept in shared preferences, media
 * events and stream period state, and dispatched items. done and continueOn are the shared
 * helpers; continueOn hands back the continuation runner's result task after a synchronous run.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import appset.AppSetException;
import appset.AppSetIdStore;
import appsetid.AppSetIdInfo;

import async.FutureResult;

import com.google.android.gms.internal.ads.c0_2;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import media.TrackSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.CompletableTask;
import tasks.ContinuationRunner;
import tasks.ListenerCompletion;
import tasks.SuccessListener;
import tasks.TaskSource;
import tasks.WrappedTaskException;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Returns a task that already holds its result, so a continuation runs against a finished
     * source.
     */
    private static CompletableTask done(Object result) {
        CompletableTask task = new CompletableTask();
        task.setResult(result);
        return task;
    }

    /**
     * run() executes on the calling thread, so resultTask is settled by the time this returns and
     * can be read without waiting.
     */
    private static CompletableTask continueOn(CompletableTask source, ContinuationRunner.Continuation continuation) {
        ContinuationRunner runner = new ContinuationRunner(continuation);
        new TaskRunnable(runner, source).run();
        return runner.resultTask;
    }

    @Test
    public void taskActionsCompleteTheirTasks() throws Exception {
        // The continuation adds one to the source's 2, giving 3.
        assertEquals(3, continueOn(done(2), task -> (Integer) task.getResult() + 1).getResult());
        CompletableTask canceled = new CompletableTask();
        canceled.cancel();
        // A canceled source cancels the result task without the continuation's value being used.
        assertTrue(continueOn(canceled, task -> 1).isCanceled());
        CompletableTask failed = new CompletableTask();
        IOException cause = new IOException("io");
        failed.setException(cause);
        // The continuation calls getResult on the failed source; reading the result task then
        // throws WrappedTaskException whose cause is the original IOException.
        WrappedTaskException unwrapped = assertThrows(WrappedTaskException.class, () -> continueOn(failed, t -> t.getResult()).getResult());
        assertSame(cause, unwrapped.getCause());
        // A task that has already failed refuses a later result with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> failed.setResult(1));

        List<Object> heard = new ArrayList<>();
        CompletableTask task = done("ok");
        ListenerCompletion completion = new ListenerCompletion(null);
        // Each listener adds its argument only if it runs while holding the completion's lock, and
        // null otherwise, so the expected list also proves the lock is held during the call.
        completion.listener = (tasks.CompleteListener) t -> heard.add(Thread.holdsLock(completion.lock) ? t : null);
        new TaskRunnable(completion, task).run();
        ListenerCompletion success = new ListenerCompletion(null);
        success.listener = (SuccessListener) result -> heard.add(Thread.holdsLock(success.lock) ? result : null);
        // The three-argument form passes the result, not the task, to a SuccessListener.
        new TaskRunnable(success, task, new flow.FlowRequest()).run();
        // A completion with no listener runs without adding anything, so the list ends with
        // exactly two entries.
        new TaskRunnable(new ListenerCompletion(null), task).run();
        assertEquals(List.of(task, "ok"), heard);

        CompletableTask called = new CompletableTask();
        // A callable's return value becomes the task result.
        new TaskRunnable(called, () -> "value").run();
        assertEquals("value", called.getResult());
        CompletableTask thrown = new CompletableTask();
        // An Error from the callable fails the task; getResult throws a wrapper whose cause itself
        // wraps the Error, two levels down.
        new TaskRunnable(thrown, () -> { throw new Error("fatal"); }).run();
        WrappedTaskException error = assertThrows(WrappedTaskException.class, thrown::getResult);
        assertEquals("fatal", error.getCause().getCause().getMessage());
    }

    @Test
    public void futureOutcomeReachesTheCallback() {
        List<Object> outcome = new ArrayList<>();
        OutcomeCallback callback = new OutcomeCallback() {
            @Override
            public void onSuccess(Object value) {
                outcome.add(value);
            }

            @Override
            public void onFailure(Throwable failure) {
                outcome.add(failure);
            }

            @Override
            public String toString() {
                return "callback";
            }
        };
        IOException failure = new IOException("x");
        // Outcomes in order: an immediate value 5, a FutureResult holding a failure, a failed
        // CompletableFuture, and a future that never completed, for which the callback gets an
        // IllegalStateException and run returns instead of blocking.
        new TaskRunnable(FutureUtils.immediateResult(5), callback).run();
        new TaskRunnable(new FutureResult<>(null, failure), callback).run();
        new TaskRunnable(CompletableFuture.failedFuture(failure), callback).run();
        new TaskRunnable(new CompletableFuture<>(), callback).run();
        assertEquals(List.of(5, failure, failure), outcome.subList(0, 3));
        assertTrue(outcome.get(3) instanceof IllegalStateException);
        // toString wraps the callback's own toString in TaskRunnable{...}.
        assertEquals("TaskRunnable{callback}", new TaskRunnable(FutureUtils.immediateResult(5), callback).toString());
    }

    @Test
    public void appSetIdIsMadeStoredAndReused() {
        Context context = RuntimeEnvironment.getApplication();
        AppSetIdStore store = new AppSetIdStore(context);
        TaskSource first = new TaskSource();
        // The first run creates an id, stores it under app_set_id and stamps
        // app_set_id_last_used_time with a positive time.
        new TaskRunnable(store, first).run();
        String id = ((AppSetIdInfo) first.task.getResult()).id;
        assertEquals(id, AppSetIdStore.getPreferences(context).getString("app_set_id", null));
        long used = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", 0);
        assertTrue(used > 0);

        TaskSource again = new TaskSource();
        // A second run soon after finds the stored id and returns the same one.
        new TaskRunnable(store, again).run();
        assertEquals(id, ((AppSetIdInfo) again.task.getResult()).id);

        // Setting the last-used time back to 1 ms makes the stored id count as expired, so the
        // next run makes a new id and writes a newer timestamp.
        AppSetIdStore.getPreferences(context).edit().putLong("app_set_id_last_used_time", 1).commit();
        TaskSource expired = new TaskSource();
        new TaskRunnable(store, expired).run();
        assertNotEquals(id, ((AppSetIdInfo) expired.task.getResult()).id);
        assertTrue(AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", 0) > 1);
    }

    @Test
    public void failedStoreFailsTheTask() {
        Context context = RuntimeEnvironment.getApplication();
        TaskSource source = new TaskSource();
        // preferences whose commit always fails
        SharedPreferences failing = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.class},
                (prefs, method, args) -> method.getName().equals("edit")
                        ? Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class},
                                (editor, m, a) -> m.getName().equals("commit") ? Boolean.FALSE : editor)
                        : method.invoke(AppSetIdStore.getPreferences(context), args));
        // The wrapping context returns the proxy preferences: reads go to the real preferences but
        // every commit returns false, and the store turns that into an AppSetException that fails
        // the task.
        new TaskRunnable(new AppSetIdStore(new ContextWrapper(context) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return failing;
            }
        }), source).run();
        WrappedTaskException failure = assertThrows(WrappedTaskException.class, source.task::getResult);
        assertTrue(failure.getCause() instanceof AppSetException);
    }

    @Test
    public void playerAndStreamEventsReachTheirListeners() {
        EventCollector collector = new EventCollector();
        List<Object> events = new ArrayList<>();
        collector.listeners.listeners.add((id, event) -> events.add(id));
        EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()), new ListenerAdapter(new ListenerAdapter.Host(collector)));
        // Each argument type selects a different event: the test expects ids 1007, 1031, 1029 and
        // 1012 in that order, with one event info collected per call.
        new TaskRunnable(dispatcher, new StatsSnapshot()).run();
        new TaskRunnable(dispatcher, new TrackSettings()).run();
        new TaskRunnable(dispatcher, new Exception("e")).run();
        new TaskRunnable(dispatcher, "decoder").run();
        assertEquals(List.of(1007, 1031, 1029, 1012), events);
        assertEquals(4, collector.eventInfos.size());

        // The renderer callback posts to the dispatcher's main-looper handler, so nothing arrives
        // until the looper idles.
        new TaskRunnable(new RendererCallback(new RendererCallback.Renderer(dispatcher)), new TrackSettings()).run();
        assertEquals(4, events.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1031, events.get(4));
        // A dispatcher with a null handler and null listener must let the run finish without
        // throwing.
        new TaskRunnable(new RendererCallback(new RendererCallback.Renderer(new EventDispatcher(null, null))), new TrackSettings()).run();

        List<String> refreshed = new ArrayList<>();
        StreamPeriod period = new StreamPeriod((duration, seekable, live) -> refreshed.add(duration + " " + seekable + " " + live));
        // A fixed map with a 5000 duration is reported once to the refresh callback as not
        // seekable and not live; the period marks itself prepared and sets dataType 1.
        new TaskRunnable(period, new FixedPositionMap(5000, 0)).run();
        assertEquals(List.of("5000 false false"), refreshed);
        assertTrue(period.prepared);
        assertEquals(1, period.dataType);
        period.headers = new Object();
        period.duration = 7000;
        // With headers already set and a duration one above Long.MIN_VALUE, the period wraps the
        // map in a ForwardingPositionMap, keeps its earlier 7000 duration, becomes unbounded and
        // sets dataType 7.
        new TaskRunnable(period, new FixedPositionMap(-9223372036854775807L, 0)).run();
        assertTrue(period.positionMap instanceof ForwardingPositionMap);
        assertEquals(7000, period.duration);
        assertTrue(period.unbounded);
        assertEquals(7, period.dataType);
    }

    @Test
    public void dispatchReachesHandlerDelegateAndPendingResult() throws Exception {
        List<Object> got = new ArrayList<>();
        DispatchItem item = new DispatchItem();
        // Both the item dispatcher and the message forwarder hand their argument to the consumer
        // unchanged.
        new TaskRunnable(new ItemDispatcher(new ItemDispatcher.Owner(got::add)), item).run();
        new TaskRunnable(new MessageForwarder(got::add), "message").run();
        assertEquals(List.of(item, "message"), got);
        PendingResult pending = new PendingResult();
        c0_2 result = new c0_2();
        // The pending result keeps the very object it was given.
        new TaskRunnable(pending, result).run();
        assertSame(result, pending.result);

        PlayerMessage message = new PlayerMessage((type, payload) -> got.add(type), 9, null);
        // The worker delivers the message to its target with type 9 and marks it delivered.
        new TaskRunnable(new PlayerWorker(), message).run();
        assertTrue(message.delivered);
        PlayerMessage failing = new PlayerMessage((type, payload) -> { throw new PlayerException("bad"); }, 1, null);
        // A PlayerException from the target comes back wrapped in a RuntimeException, and the
        // message stays undelivered.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new TaskRunnable(new PlayerWorker(), failing).run());
        assertTrue(thrown.getCause() instanceof PlayerException);
        assertFalse(failing.delivered);
    }
}
