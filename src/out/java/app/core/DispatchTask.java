package app.core;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Runnable that performs one of several operations selected by its kind. */
public final class DispatchTask implements Runnable {

  /** The kind of action to be performed. */
  public final int kind;

  /** Action specific data. */
  public Object payload;

  /** Action specific data. */
  public final Object target;

  /** Creates a task of the given kind. */
  public DispatchTask(Object target, int kind, Object payload) {
    // Both two-object constructors set the same fields but take target and payload in a different
    // order. Callers must match each argument to the right parameter.
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  /** Creates a task of the given kind. */
  public DispatchTask(Object payload, Object target, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  /** Creates a task that queues the runnable on the given core. */
  public DispatchTask(MeasurementCore service, Runnable task) {
    // Kind 7 stores the core as payload and the runnable as target. run() casts them back in that
    // order.
    this.kind = 7;
    this.payload = service;
    this.target = task;
  }

  /** Runs the task for the current operation kind. */
  @Override
  public final void run() {
    int i;

    // The kind selects how payload and target are cast. A task built with a mismatched kind fails
    // with ClassCastException when it runs.
    switch (kind) {
      case 0:
        EventStore eventStore = ((AppMeasurementDynamiteService) target).J.eventStore;
        TaskScheduler.requireInitialized(eventStore);
        billing.ServiceDialog dialog = (billing.ServiceDialog) payload;
        eventStore.checkOnWorkerThread();
        eventStore.checkInitialized();
        billing.ServiceDialog serviceDialog = eventStore.eventInterceptor;
        // A second, different interceptor may be installed only after the current one has been
        // cleared. Passing null, or the same instance again, never trips the check.
        if (dialog != null && dialog != serviceDialog) {
          checks.Checks.checkState("EventInterceptor already set.", serviceDialog == null);
        }
        eventStore.eventInterceptor = dialog;
        break;

      case 1:
        AppComponent component = (EventStore) payload;
        String newName = (String) target;
        ServiceState serviceState = component.getServiceState();
        String oldName = serviceState.sourceName;
        // A first assignment, where the old name is null, does not count as a change and triggers
        // no flush.
        boolean changed = (oldName != null && !oldName.equals(newName));
        serviceState.sourceName = newName;
        // Flush only when an existing value was replaced by a different one
        if (changed) {
          component.getServiceState().flush();
        }
        break;

      case 2:
        session.SessionManager sessionManager = ((EventStore) target).getSessionManager();
        Long sessionId = null;
        // Without analytics storage consent, the session id stays null and the caller receives
        // null.
        if (!sessionManager.getPersistedState().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
          sessionManager.getLogger().debug.log("Analytics storage consent denied; will not get session id");
        } else {
          PersistedState state = sessionManager.getPersistedState();
          ((time.WallClock) sessionManager.getClock()).getClass();
          // A stored session id of 0 is treated the same as having no session.
          if (!state.isSessionExpired(System.currentTimeMillis())
              && sessionManager.getPersistedState().sessionId.get() != 0) {
            sessionId = Long.valueOf(sessionManager.getPersistedState().sessionId.get());
          }
        }
        // When a session id exists, it is delivered through the utils. Otherwise the callback is
        // invoked directly with null.
        if (sessionId != null) {
          ResultUtils utils = ((TaskScheduler) ((EventStore) target).scheduler).utils;
          TaskScheduler.requireUtils(utils);
          utils.sendLong((com.google.android.gms.internal.measurement.v0_2) payload, sessionId);
          break;
        } else {
          try {
            ((com.google.android.gms.internal.measurement.v0_2) payload).g0(null);
          } catch (RemoteException e) {
            MeasurementLogger logger =
                ((TaskScheduler) ((EventStore) target).scheduler).logger;
            TaskScheduler.requireLogger(logger);
            logger.error.logValue(e, "getSessionId failed with exception");
          }
          break;
        }

      case 3:
        PersistedState preferencesState = ((EventStore) target).getPersistedState();
        DmaConsentSettings proposed = (DmaConsentSettings) payload;
        // The stored settings are read and compared before anything is written. A proposal only
        // replaces them when its source may override the stored source.
        preferencesState.checkOnWorkerThread();
        preferencesState.checkOnWorkerThread();
        String storedSettings =
            preferencesState.getSharedPreferences().getString("dma_consent_settings", null);
        DmaConsentSettings current = DmaConsentSettings.parse(storedSettings);
        if (ConsentPolicy.canOverride(proposed.source, current.source)) {
          SharedPreferences.Editor editor =
              preferencesState.getSharedPreferences().edit().putString("dma_consent_settings", proposed.serialized);
          editor.apply();
          ((EventStore) target).getLogger().info.logValue((DmaConsentSettings) payload, "Setting DMA consent(FE)");
          ServiceClient client = ((EventStore) target).getServiceClient();
          client.checkOnWorkerThread();
          client.checkInitialized();
          // The consent request is queued over the connection only when the service is local or
          // its version is at least 241200. Older remote services fall back to
          // updateConsent(false).
          if (!client.usesRemoteService() || client.getUtils().getServiceVersion() >= 241200) {
            ServiceClient consentClient = ((EventStore) target).getServiceClient();
            consentClient.checkOnWorkerThread();
            consentClient.checkInitialized();
            consentClient.runWhenConnected(new ServiceRequest(consentClient, 0));
          } else {
            ((EventStore) target).getServiceClient().updateConsent(false);
          }
        } else {
          ((EventStore) target)
              .getLogger()
              .warning
              .logValue(((DmaConsentSettings) payload).source, "Lower precedence consent source ignored, proposed source");
        }
        break;

      case 4:
        ((EventStore) target).setMeasurementEnabled((Boolean) payload, true);
        break;

      case 5:
        ServiceClient screenClient = (ServiceClient) target;
        RemoteService remoteService = screenClient.service;
        if (remoteService != null) {
          try {
            Object screen = payload;
            // A null screen still sends an update, with id 0 and null names, so the service clears
            // the current screen.
            if (((EventPayload) screen) == null) {
              remoteService.sendCurrentScreen(0L, null, null, ((ServiceClient) target).getContext().getPackageName());
            } else {
              String screenName = ((EventPayload) screen).screenName;
              String screenClass = ((EventPayload) screen).screenClass;
              remoteService.sendCurrentScreen(
                  ((EventPayload) screen).screenId, screenName, screenClass, ((ServiceClient) target).getContext().getPackageName());
            }
            ((ServiceClient) target).markActivity();
          } catch (RemoteException e2) {
            ((ServiceClient) target).getLogger().error.logValue(e2, "Failed to send current screen to the service");
          }
        } else {
          screenClient.getLogger().error.log("Failed to send current screen to service");
        }
        break;

      case 6:
        ServiceClient disconnectedClient = ((ServiceConnectionHandler) target).client;
        disconnectedClient.checkOnWorkerThread();
        // A disconnect reconnects only if a service was still held. A repeated disconnect notice
        // finds it null and does nothing.
        if (disconnectedClient.service != null) {
          disconnectedClient.service = null;
          disconnectedClient.getLogger().info.logValue((ComponentName) payload, "Disconnected from device MeasurementService");
          disconnectedClient.checkOnWorkerThread();
          disconnectedClient.reconnect();
        }
        break;

      case 7:
        ((MeasurementCore) payload).ensureStarted();
        MeasurementCore core = (MeasurementCore) payload;
        Runnable r = (Runnable) target;
        core.getWorker().checkOnWorkerThread();
        // The queue is created lazily on the worker thread. Each task is added before
        // runQueuedTasks() runs, so it is included in that run.
        if (core.queuedTasks == null) {
          core.queuedTasks = new ArrayList();
        }
        core.queuedTasks.add(r);
        ((MeasurementCore) payload).runQueuedTasks();
        break;

      case 8:
        MeasurementCore setupCore = (MeasurementCore) target;
        setupCore.getWorker().checkOnWorkerThread();
        // Components are created and set up in this order, and each is assigned to the core only
        // after setUp() returns. The initialized and created counts are compared afterwards to log
        // any component that did not finish.
        setupCore.networkMonitor = new NetworkMonitor(setupCore);
        EventDatabase eventDatabase = new EventDatabase(setupCore);
        eventDatabase.setUp();
        setupCore.database = eventDatabase;
        ConfigStore configStore = setupCore.getConfigStore();
        ConfigSource configSource = setupCore.configSource;
        checks.Checks.checkNotNull(configSource);
        configStore.source = configSource;
        ServiceSettings serviceSettings = new ServiceSettings(setupCore);
        serviceSettings.setUp();
        setupCore.settings = serviceSettings;
        EventProcessor eventProcessor = new EventProcessor(setupCore);
        eventProcessor.setUp();
        setupCore.eventProcessor = eventProcessor;
        SessionTracker sessionTracker = new SessionTracker(setupCore);
        sessionTracker.setUp();
        setupCore.sessionTracker = sessionTracker;
        Uploader uploader = new Uploader(setupCore);
        uploader.setUp();
        setupCore.uploader = uploader;
        setupCore.uploadScheduler = new UploadScheduler(setupCore);
        if (setupCore.componentsInitialized != setupCore.componentsCreated) {
          setupCore.getLogger().error.logValues(
              setupCore.componentsInitialized, setupCore.componentsCreated, "Not all upload components initialized");
        }
        // The core is marked ready before cleanup and startUp() run, so work started from these
        // steps sees a ready core.
        setupCore.ready = true;
        MeasurementCore startedCore = (MeasurementCore) target;
        startedCore.getWorker().checkOnWorkerThread();
        EventDatabase cleanupDatabase = startedCore.database;
        MeasurementCore.requireSetUp(cleanupDatabase);
        cleanupDatabase.purgeExpired();
        EventDatabase triggerDatabase = startedCore.database;
        MeasurementCore.requireSetUp(triggerDatabase);
        triggerDatabase.checkOnWorkerThread();
        triggerDatabase.checkSetUp();
        // Stale trigger URIs are purged only when the database file exists and the maximum age is
        // non-zero. A zero age disables the purge.
        if (triggerDatabase.getContext().getDatabasePath("google_app_measurement.db").exists()
            && ((Long) MeasurementFlags.TRIGGER_URI_MAX_AGE.get(null)).longValue() != 0) {
          SQLiteDatabase sqLiteDatabase = triggerDatabase.getDatabase();
          ((time.WallClock) triggerDatabase.getClock()).getClass();
          // The delete uses the absolute difference, so far-future timestamps are removed too. For
          // example, with now at 1,000,000 and a max age of 600,000, rows stamped before 400,000
          // or after 1,600,000 are deleted.
          i = sqLiteDatabase.delete(
              "trigger_uris",
              "abs(timestamp_millis - ?) > cast(? as integer)",
              new String[] {String.valueOf(System.currentTimeMillis()), String.valueOf(MeasurementFlags.TRIGGER_URI_MAX_AGE.get(null))});
          if (i > 0) {
            triggerDatabase.getLogger().info.logValue(i, "Deleted stale trigger uris. rowsDeleted");
          }
        }
        StoredLong initTime = startedCore.settings.initTime;
        // The init time is recorded only once. A value of 0 means it was never set.
        if (initTime.get() == 0) {
          StoredLong initTimeToSet = startedCore.settings.initTime;
          ((time.WallClock) startedCore.getClock()).getClass();
          initTimeToSet.set(System.currentTimeMillis());
        }
        startedCore.startUp();
        break;

      case 9:
        // If the source task was canceled, the result task is canceled and the continuation never
        // runs.
        if (((tasks.SettableTask) (tasks.TaskHandle) payload).canceled) {
          ((tasks.ContinuationRunner) target).resultTask.setCanceled();
        } else {
          Object result;
          try {
            result = ((tasks.ContinuationRunner) target).continuation.then((tasks.TaskHandle) payload);
          } catch (tasks.TaskFailureException failure) {
            // A wrapped failure is unwrapped to its cause when that cause is an Exception. A
            // non-Exception cause leaves the wrapper itself as the failure.
            if (failure.getCause() instanceof Exception) {
              ((tasks.ContinuationRunner) target).resultTask.setException((Exception) failure.getCause());
              return;
            }
            ((tasks.ContinuationRunner) target).resultTask.setException(failure);
            return;
          } catch (Exception e) {
            ((tasks.ContinuationRunner) target).resultTask.setException(e);
            return;
          }
          ((tasks.ContinuationRunner) target).resultTask.setResult(result);
        }
        break;

      case 10:
        tasks.TaskHandle nextTask;
        try {
          nextTask = (tasks.TaskHandle) ((tasks.ContinuationRunner) target).continuation.then((tasks.TaskHandle) payload);
        } catch (tasks.TaskFailureException failure) {
          if (failure.getCause() instanceof Exception) {
            ((tasks.ContinuationRunner) target).resultTask.setException((Exception) failure.getCause());
            return;
          }
          ((tasks.ContinuationRunner) target).resultTask.setException(failure);
          return;
        } catch (Exception e) {
          ((tasks.ContinuationRunner) target).resultTask.setException(e);
          return;
        }
        // A continuation that returns null fails the chain with a NullPointerException instead of
        // leaving the result task pending.
        if (nextTask == null) {
          ((tasks.ContinuationRunner) target).onFailure(new NullPointerException("Continuation returned null"));
        } else {
          tasks.ContinuationRunner runner = (tasks.ContinuationRunner) target;
          // The runner listens to the next task through an inline executor, so its outcome is
          // forwarded on the thread that completes that task.
          exec.InlineExecutor direct = tasks.TaskRunners.immediate;
          nextTask.addSuccessListener(direct, runner);
          nextTask.addFailureListener(direct, (tasks.ContinuationRunner) target);
          nextTask.addCancelListener(direct, (tasks.ContinuationRunner) target);
        }
        break;

      case 11:
        // The listener is read and called under the runner's lock. A listener cleared concurrently
        // is never called.
        synchronized (((tasks.ListenerRunner) target).primary) {
          Object listener = ((tasks.ListenerRunner) target).listener;
          if (listener != null) {
            ((tasks.CompletionListener) listener).onComplete((tasks.TaskHandle) payload);
          }
        }
        break;

      case 12:
        synchronized (((tasks.ListenerRunner) target).primary) {
          Object listener = ((tasks.ListenerRunner) target).listener;
          if (listener != null) {
            tasks.FailureListener failureListener = (tasks.FailureListener) listener;
            Exception exception = ((tasks.TaskHandle) payload).getException();
            // A failure callback requires the task to hold an exception. A null exception fails
            // the check instead of reaching the listener.
            checks.Checks.checkNotNull(exception);
            failureListener.onFailure(exception);
          }
        }
        break;

      case 13:
        synchronized (((tasks.ListenerRunner) target).primary) {
          Object listener = ((tasks.ListenerRunner) target).listener;
          if (listener != null) {
            ((tasks.SuccessListener) listener).onSuccess(((tasks.TaskHandle) payload).getResult());
          }
        }
        break;

      case 14:
        tasks.SettableTask continued;
        try {
          // CancellationException is caught before the generic Exception handler, so cancellation
          // reaches onCanceled rather than onFailure.
          continued = ((tasks.ChainedContinuation) ((tasks.ListenerRunner) target).primary)
              .continueWith(((tasks.TaskHandle) payload).getResult());
        } catch (tasks.TaskFailureException failure) {
          if (failure.getCause() instanceof Exception) {
            ((tasks.ListenerRunner) target).onFailure((Exception) failure.getCause());
            return;
          }
          ((tasks.ListenerRunner) target).onFailure(failure);
          return;
        } catch (CancellationException e) {
          ((tasks.ListenerRunner) target).onCanceled();
          return;
        } catch (Exception e) {
          ((tasks.ListenerRunner) target).onFailure(e);
          return;
        }
        if (continued == null) {
          ((tasks.ListenerRunner) target).onFailure(new NullPointerException("Continuation returned null"));
        } else {
          tasks.ListenerRunner runner = (tasks.ListenerRunner) target;
          exec.InlineExecutor direct = tasks.TaskRunners.immediate;
          continued.addSuccessListener(direct, runner);
          continued.addFailureListener(direct, (tasks.ListenerRunner) target);
          continued.addCancelListener(direct, (tasks.ListenerRunner) target);
        }
        break;

      case 15:
        // Checked and runtime exceptions are stored as they are. Other throwables, such as errors,
        // are wrapped in RuntimeException so the task always completes.
        try {
          ((tasks.SettableTask) payload).setResult(((Callable) target).call());
        } catch (Exception e) {
          ((tasks.SettableTask) payload).setException(e);
        } catch (Throwable e) {
          ((tasks.SettableTask) payload).setException(new RuntimeException(e));
        }
        break;

      case 16:
        Object future = payload;
        try {
          // Only when the future completed normally does the trigger registration continue. Its
          // failure cause, or any runtime error or Error, goes to onError.
          com.google.android.gms.internal.play_billing.g3_2.s((Future) future);
        } catch (ExecutionException e) {
          ((billing.ServiceDialog) target).onError(e.getCause());
          return;
        } catch (RuntimeException | Error e) {
          ((billing.ServiceDialog) target).onError(e);
          return;
        }
        billing.ServiceDialog registrationCallback = (billing.ServiceDialog) target;
        ((EventStore) registrationCallback.owner).checkOnWorkerThread();
        if (((EventStore) registrationCallback.owner)
            .getConfig()
            .isFlagEnabled(null, MeasurementFlags.TRIGGER_URI_REGISTRATION)) {
          SparseArray triggerUris = ((EventStore) registrationCallback.owner).getPersistedState().getTriggerUris();
          TriggerRegistration registration = (TriggerRegistration) registrationCallback.value;
          // The trigger map is updated in memory and then written back, so the stored map includes
          // the new key.
          triggerUris.put(registration.key, registration.value);
          ((EventStore) registrationCallback.owner).getPersistedState().setTriggerUris(triggerUris);
          EventStore registeredStore = (EventStore) registrationCallback.owner;
          registeredStore.registeringTrigger = false;
          // On success the attempt counter resets to 1 and the registration flag clears before the
          // queue is processed again.
          registeredStore.triggerAttempts = 1;
          registeredStore.getLogger().verbose.logValue(
              ((TriggerRegistration) registrationCallback.value).uri, "Successfully registered trigger URI");
          ((EventStore) registrationCallback.owner).processTriggerQueue();
        } else {
          EventStore pendingStore = (EventStore) registrationCallback.owner;
          pendingStore.registeringTrigger = false;
          // Without the registration flag, the busy flag is still cleared so queued triggers are
          // not stuck.
          pendingStore.processTriggerQueue();
          ((EventStore) registrationCallback.owner).getLogger().verbose.logValue(
              ((TriggerRegistration) registrationCallback.value).uri, "registerTriggerAsync ran. uri");
        }
        break;

      case 17:
        adsupport.AdRequestRunner.execute((adsupport.AdRequestRunner) target, (gs) payload);
        break;

      case 18:
        ((pipeline.Stage) target).process((pipeline.StageItem) payload);
        break;

      case 19:
        ((pipeline.Stage) payload).handleSignal((signal.Signal) target);
        break;

      default:
        // Runs queued tasks, handing back to the delegate after 16 runs when it asks for dispatch
        int runs = 0;
        do {
          try {
            ((Runnable) payload).run();
          } catch (Throwable e) {
            // A throwing runnable is reported and the loop continues, so one failure does not stop
            // the queue.
            errors.ErrorReporter.report(scope.EmptyContext.INSTANCE, e);
          }
          dispatch.BoundedDispatcher dispatcher = (dispatch.BoundedDispatcher) target;
          AtomicIntegerFieldUpdater updater = dispatch.BoundedDispatcher.RUNNING_WORKERS;
          Runnable next = dispatcher.nextTask();
          if (next == null) {
            return;
          }
          payload = next;
        } while (++runs < 16 || !((dispatch.BoundedDispatcher) target).delegate.needsDispatch());
        dispatch.BoundedDispatcher boundedDispatcher = (dispatch.BoundedDispatcher) target;
        // The loop exits only with a task still pending, so re-dispatching ensures it is run
        // later.
        boundedDispatcher.delegate.dispatch(boundedDispatcher, this);
        return;
    }
  }

  /** Describes the task for kind 16; otherwise uses the default description. */
  @Override
  public final String toString() {
    switch (kind) {
      case 16:
        // The description lists only the dialog held in target.
        text.StringDescriber describer = new text.StringDescriber(DispatchTask.class.getSimpleName(), 0);
        billing.ServiceDialog serviceDialog = (billing.ServiceDialog) target;
        values.DescriptionEntry entry = new values.DescriptionEntry();
        ((values.DescriptionEntry) describer.tail).next = entry;
        describer.tail = entry;
        entry.value = serviceDialog;
        return describer.toString();

      default:
        return super.toString();
    }
  }
}
