/*
 * Stores a target, a payload and a numeric type fixed by whichever constructor is used. run then
 * switches on that type to perform one deferred action: dispatching an item or a message,
 * completing a result, reporting a future's outcome, delivering a player message, queuing player
 * events, refreshing a stream period, loading or creating an app set ID, or driving task
 * continuations, listeners and callables. Each constructor sets all three fields once, so the
 * casts in each branch match what that constructor stored. toString adds detail only for the
 * future-callback type.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import appset.AppSetException;
import appset.AppSetIdStore;
import appsetid.AppSetIdInfo;
import flow.FlowRequest;
import media.TrackSettings;
import tasks.CompletableTask;
import tasks.CompleteListener;
import tasks.ContinuationRunner;
import tasks.ListenerCompletion;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskSource;
import tasks.WrappedTaskException;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Runs one of several small actions, chosen by type.
public final class TaskRunnable implements Runnable {

    /**
     * The argument the action works with; for types 12 to 14 this is the runner or completion
     * helper, not the task.
     */
    public final Object payload;
    /**
     * The object the action runs against; for types 12 to 14 it holds the PendingTask, and for
     * type 15 the CompletableTask.
     */
    public final Object target;
    /**
     * Selects the branch in run and toString. Constructors use 0 to 15, and any value not matched
     * by cases 0 to 14 reaches the callable branch.
     */
    public final int type;

    /**
     * Each one-line constructor fixes a type from 0 to 11 and stores its pair of arguments; the
     * numbering must stay in step with the cases in run.
     */
    public TaskRunnable(ItemDispatcher dispatcher, DispatchItem item) { type = 0; payload = item; target = dispatcher; }
    public TaskRunnable(MessageForwarder forwarder, String message) { type = 1; payload = message; target = forwarder; }
    public TaskRunnable(PendingResult pendingResult, com.google.android.gms.internal.ads.c0_2 result) { type = 2; payload = result; target = pendingResult; }
    public TaskRunnable(Future future, OutcomeCallback callback) { type = 3; payload = callback; target = future; }
    public TaskRunnable(PlayerWorker worker, PlayerMessage message) { type = 4; payload = message; target = worker; }
    public TaskRunnable(EventDispatcher dispatcher, StatsSnapshot stats) { type = 5; payload = stats; target = dispatcher; }
    public TaskRunnable(EventDispatcher dispatcher, TrackSettings settings) { type = 6; payload = settings; target = dispatcher; }
    public TaskRunnable(EventDispatcher dispatcher, Exception error) { type = 7; payload = error; target = dispatcher; }
    public TaskRunnable(EventDispatcher dispatcher, String name) { type = 8; payload = name; target = dispatcher; }
    public TaskRunnable(final RendererCallback callback, TrackSettings settings) { type = 9; payload = settings; target = callback; }
    public TaskRunnable(StreamPeriod period, PositionMap positionMap) { type = 10; payload = positionMap; target = period; }
    public TaskRunnable(AppSetIdStore store, TaskSource taskSource) { type = 11; payload = taskSource; target = store; }

    public TaskRunnable(ContinuationRunner runner, PendingTask task) {
        type = 12;
        this.payload = runner;
        this.target = task;
    }

    /**
     * Types 13 and 14 store the same two fields and differ only in which listener type run calls
     * and what it passes to it.
     */
    public TaskRunnable(ListenerCompletion completion, PendingTask task) {
        type = 13;
        this.payload = completion;
        this.target = task;
    }

    public TaskRunnable(ListenerCompletion completion, PendingTask task, final FlowRequest flowRequest) {
        type = 14;
        this.payload = completion;
        this.target = task;
    }

    /**
     * Type 15 is the only type handled by the default case in run.
     */
    public TaskRunnable(CompletableTask completableTask, Callable callable) {
        type = 15;
        this.target = completableTask;
        this.payload = callable;
    }

    @Override
    public void run() {
        // Each branch performs one action and returns; none falls through to the next case.
        switch (type) {
            case 0:
                ((ItemDispatcher) target).owner.handler.handleItem((DispatchItem) payload);
                return;
            case 1:
                ((MessageForwarder) target).delegate.forward((String) payload);
                return;
            case 2:
                ((PendingResult) target).complete((com.google.android.gms.internal.ads.c0_2) payload);
                return;
            case 3: {
                Future future = (Future) target;
                // A future that implements FailureAccess can report its failure directly. A null
                // from it, or a plain Future, moves on to reading the value.
                Throwable failure = future instanceof FailureAccess ? ((FailureAccess) future).tryGetFailure() : null;
                if (failure != null) {
                    ((OutcomeCallback) this.payload).onFailure(failure);
                    return;
                }
                Object value;
                try {
                    // An ExecutionException is unwrapped so the callback sees the underlying
                    // cause; any other throwable is passed on unchanged.
                    value = FutureUtils.getDone((Future) target);
                } catch (ExecutionException e) {
                    ((OutcomeCallback) this.payload).onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    ((OutcomeCallback) this.payload).onFailure(th);
                    return;
                }
                ((OutcomeCallback) payload).onSuccess(value);
                return;
            }
            case 4: {
                PlayerMessage message = (PlayerMessage) payload;
                try {
                    // A delivery failure is logged and rethrown as an unchecked exception, which
                    // ends this runnable on whatever thread runs it.
                    PlayerWorker.deliverMessage(message);
                    return;
                } catch (PlayerException e) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // Types 5 to 8 share one pattern. They take the collector's current EventInfo, store
            // it under an event code, queue an event that wraps the payload under the same code,
            // and flush the listener queue. For example, type 8 with a name stores the info under
            // 1012 and queues a NameEvent for 1012.
            case 5: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                StatsSnapshot stats = (StatsSnapshot) payload;
                int platformVersion = PlatformInfo.version;
                ListenerAdapter adapter = (ListenerAdapter) dispatcher.listener;
                int hostFlag = com.google.android.gms.internal.ads.n1_2.U;
                EventCollector collector = (EventCollector) adapter.host.p;
                final EventInfo eventInfo = collector.currentEventInfo();
                StatsEvent event = new StatsEvent(eventInfo, stats, 0);
                // The map entry and the queued event use the same code; changing one without the
                // other would leave them out of step.
                collector.eventInfos.put(1007, eventInfo);
                ListenerQueue queue = collector.listeners;
                queue.queueEvent(1007, event);
                queue.flushEvents();
                return;
            }
            case 6: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                TrackSettings settings = (TrackSettings) payload;
                int platformVersion = PlatformInfo.version;
                EventCollector collector = (EventCollector) ((ListenerAdapter) dispatcher.listener).host.p;
                final EventInfo eventInfo = collector.currentEventInfo();
                com.google.android.gms.internal.ads.s_2 event = new com.google.android.gms.internal.ads.s_2(eventInfo, settings);
                collector.eventInfos.put(1031, eventInfo);
                ListenerQueue queue = collector.listeners;
                queue.queueEvent(1031, event);
                queue.flushEvents();
                return;
            }
            case 7: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                Exception error = (Exception) payload;
                int platformVersion = PlatformInfo.version;
                EventCollector collector = (EventCollector) ((ListenerAdapter) dispatcher.listener).host.p;
                final EventInfo eventInfo = collector.currentEventInfo();
                com.google.android.gms.internal.ads.a0_2 event = new com.google.android.gms.internal.ads.a0_2(eventInfo, error);
                collector.eventInfos.put(1029, eventInfo);
                ListenerQueue queue = collector.listeners;
                queue.queueEvent(1029, event);
                queue.flushEvents();
                return;
            }
            case 8: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                String name = (String) payload;
                int platformVersion = PlatformInfo.version;
                EventCollector collector = (EventCollector) ((ListenerAdapter) dispatcher.listener).host.p;
                final EventInfo eventInfo = collector.currentEventInfo();
                NameEvent event = new NameEvent(eventInfo, name, 0);
                collector.eventInfos.put(1012, eventInfo);
                ListenerQueue queue = collector.listeners;
                queue.queueEvent(1012, event);
                queue.flushEvents();
                return;
            }
            case 9: {
                // Posts a TrackNotifier to the handler of the renderer's event dispatcher; with no
                // handler, the settings are dropped.
                EventDispatcher dispatcher = ((RendererCallback) target).renderer.eventDispatcher;
                TrackSettings settings = (TrackSettings) payload;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    handler.post(new TrackNotifier(dispatcher, settings));
                    return;
                }
                return;
            }
            case 10: {
                boolean unbounded = false;
                StreamPeriod period = (StreamPeriod) target;
                final PositionMap positionMap = (PositionMap) payload;
                // When the period already has headers, the incoming map is replaced by a
                // FixedPositionMap built from the sentinel value -9223372036854775807 and 0.
                period.positionMap = period.headers == null ? positionMap : new FixedPositionMap(-9223372036854775807L, 0L);
                // If the new map reports the sentinel duration but the period already holds a
                // different duration, the chosen map is wrapped in a ForwardingPositionMap tied to
                // the period.
                if (positionMap.getDuration() == -9223372036854775807L && period.duration != -9223372036854775807L) {
                    period.positionMap = new ForwardingPositionMap(period, period.positionMap);
                }
                period.duration = period.positionMap.getDuration();
                // unbounded is true only when the length is unresolved and the incoming duration
                // is the sentinel. For example, lengthResolved false with a sentinel duration
                // gives dataType 7; any other case gives dataType 1.
                if (!period.lengthResolved && positionMap.getDuration() == -9223372036854775807L) {
                    unbounded = true;
                }
                period.unbounded = unbounded;
                period.dataType = unbounded ? 7 : 1;
                // Listeners see the refreshed duration and flags before preparation is attempted,
                // and tryPrepare runs only if the period is not yet prepared.
                period.listener.onSourceInfoRefreshed(period.duration, positionMap.isSeekable(), period.unbounded);
                if (!period.prepared) {
                    period.tryPrepare();
                    return;
                }
                return;
            }
            case 11: {
                AppSetIdStore store = (AppSetIdStore) target;
                TaskSource taskSource = (TaskSource) payload;
                // The stored ID is reused unless none exists or the current time is past the
                // store's expiry time; in that case a fresh random UUID replaces it.
                SharedPreferences sharedPreferences = AppSetIdStore.getPreferences(store.context);
                String hash = sharedPreferences.getString("app_set_id", null);
                long expiryTime = store.getExpiryTime();
                try {
                    if (hash == null || System.currentTimeMillis() > expiryTime) {
                        String uuid = UUID.randomUUID().toString();
                        Context context = store.context;
                        // commit writes synchronously and returns false on failure, so a failed
                        // write aborts with an AppSetException instead of returning an ID that was
                        // never saved.
                        if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", uuid).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            String custom = new String("Failed to store app set ID generated for App ");
                            if (packageName.length() != 0) {
                                custom = "Failed to store app set ID generated for App ".concat(packageName);
                            }
                            Log.e("AppSet", custom);
                            AppSetException throwable = new AppSetException("Failed to store the app set ID.");
                            throw throwable;
                        } else {
                            hash = uuid;
                            // The usage time is refreshed and a creation time written only after
                            // the ID itself is stored. If the creation time fails to save, the
                            // task fails even though the new ID stays stored.
                            AppSetIdStore.updateUsageTime(context);
                            Context creationContext = store.context;
                            if (!AppSetIdStore.getPreferences(creationContext).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                                String packageName = String.valueOf(creationContext.getPackageName());
                                String custom = new String("Failed to store app set ID creation time for App ");
                                if (packageName.length() != 0) {
                                    custom = "Failed to store app set ID creation time for App ".concat(packageName);
                                }
                                Log.e("AppSet", custom);
                                throw new AppSetException("Failed to store the app set ID creation time.");
                            }
                            // Both the fresh path and the reused path resolve the task with the ID
                            // and the constant 1.
                            AppSetIdInfo info = new AppSetIdInfo(hash, 1);
                            taskSource.task.setResult(info);
                            return;
                        }
                    } else {
                        AppSetIdStore.updateUsageTime(store.context);
                        AppSetIdInfo info = new AppSetIdInfo(hash, 1);
                        taskSource.task.setResult(info);
                        return;
                    }
                } catch (AppSetException e2) {
                    // A storage failure from either write still completes the task, but as a
                    // failure.
                    taskSource.task.setException(e2);
                    return;
                }
            }
            case 12: {
                // A canceled source task cancels the result task without running the continuation.
                if (((PendingTask) target).isCanceled()) {
                    ((ContinuationRunner) payload).resultTask.cancel();
                    return;
                }
                Object obj;
                try {
                    obj = ((ContinuationRunner) payload).continuation.then((PendingTask) target);
                } catch (WrappedTaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.payload).resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.payload).resultTask.setException(e);
                    return;
                } catch (Exception e2) {
                    ((ContinuationRunner) this.payload).resultTask.setException(e2);
                    return;
                }
                ((ContinuationRunner) payload).resultTask.setResult(obj);
                return;
            }
            case 13:
                // The listener is read and called while holding the completion's lock, so another
                // thread that clears it under the same lock either does so before the call or
                // waits for it to finish.
                synchronized (((ListenerCompletion) payload).lock) {
                    Object other = ((ListenerCompletion) this.payload).listener;
                    if (other != null) {
                        ((CompleteListener) other).onComplete((PendingTask) this.target);
                    }
                }
                return;
            case 14:
                synchronized (((ListenerCompletion) payload).lock) {
                    Object other = ((ListenerCompletion) this.payload).listener;
                    if (other != null) {
                        ((SuccessListener) other).onSuccess(((PendingTask) target).getResult());
                    }
                }
                return;
            default:
                // Runs the callable and stores its value. An Exception is stored as is, while an
                // Error or other Throwable is wrapped in a RuntimeException so setException still
                // receives an Exception.
                try {
                    ((CompletableTask) target).setResult(((Callable) payload).call());
                    return;
                } catch (Exception exception) {
                    ((CompletableTask) target).setException(exception);
                    return;
                } catch (Throwable th) {
                    ((CompletableTask) target).setException(new RuntimeException(th));
                }
        }
    }

    @Override
    public String toString() {
        // Type 3 builds a description named after this class, linking the callback into the
        // helper's chain as a new tail entry before rendering it; every other type uses the
        // default Object text.
        switch (type) {
            case 3:
                NetworkModule helper = new NetworkModule(TaskRunnable.class.getSimpleName());
                OutcomeCallback callback = (OutcomeCallback) payload;
                com.google.android.gms.internal.ads.a0_2 holder = new com.google.android.gms.internal.ads.a0_2(0);
                ((com.google.android.gms.internal.ads.a0_2) helper.tail).l = holder;
                helper.tail = holder;
                holder.k = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
