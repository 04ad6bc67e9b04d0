/*
 * Packs two untyped slots, first and second, with an integer kind, so one class serves as query,
 * callback, factory or provider for many unrelated jobs. Each constructor fixes kind and what the
 * slots hold. Each interface method casts the slots to the types its kind stored; most methods
 * never read kind, so calling one on the wrong kind typically fails at a cast. A few methods
 * branch on kind to choose a layout, such as 6 versus 7 for mediation results and 12 versus 14 for
 * request callbacks. For kind 21, createTracks must run before consume, because consume hands over
 * the output array that createTracks fills.
 */
package sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.fragment.app.l0_2;

import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.u_2;

import ads.client.AdController;
import ads.client.AdEventListener;
import ads.client.AdExecutors;
import ads.client.AdStateListener;
import ads.client.AnalyticsCallback;
import ads.client.BroadcastHelper;
import ads.client.BroadcastListener;
import ads.client.BufferSource;
import ads.client.BufferSourceFactory;
import ads.client.ByteArrayBuffer;
import ads.client.ByteArraySource;
import ads.client.CombinedAdListener;
import ads.client.ConfigFlag;
import ads.client.ConfigStore;
import ads.client.DatabaseOperation;
import ads.client.EventFlags;
import ads.client.EventFlagsListener;
import ads.client.EventTimeEntry;
import ads.client.ExtractorSink;
import ads.client.JsEngine;
import ads.client.JsEngineHandle;
import ads.client.JsEngineHolder;
import ads.client.JsEventSink;
import ads.client.JsEventTarget;
import ads.client.ListenerEntry;
import ads.client.ListeningExecutor;
import ads.client.MediaFormat;
import ads.client.MediaFormatBuilder;
import ads.client.MediationAdCallback;
import ads.client.MediationAdResult;
import ads.client.MediationAdapterHolder;
import ads.client.MediationListener;
import ads.client.MediationViewResult;
import ads.client.MessageHandler;
import ads.client.MessageSink;
import ads.client.OfflinePing;
import ads.client.OfflinePingStore;
import ads.client.ParsableBytes;
import ads.client.PendingRequest;
import ads.client.PlaybackSession;
import ads.client.PrefixedBufferSource;
import ads.client.PrefixedStreamSource;
import ads.client.RemoteDescriptor;
import ads.client.RequestManager;
import ads.client.ResultCallback;
import ads.client.SampleOutput;
import ads.client.SignalCollector;
import ads.client.StreamSource;
import ads.client.StreamSourceFactory;
import ads.client.ThrowableKey;
import ads.client.TrackIdSource;
import ads.client.ValueReceiver;
import ads.client.ValueSupplier;

import adsruntime.AdServices;
import adsruntime.RequestTracker;

import script.EventValue;
import script.ScriptFunction;
import script.ScriptNumber;
import script.ScriptState;
import script.ScriptValue;

import adsutil.AdUtils;
import adsutil.WorkScheduler;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import mediation.MediationAd;
import mediation.MediationLoadCallback;

import measurement.ServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.TaskResult;

import scripting.ScriptScope;

import assets.PackBinding;
import assets.PackEntry;
import assets.PackProvider;
import assets.PackRegistry;
import assets.PackSource;

import api.TaskTracker;

import inject.LazyValue;
import inject.LazyValues;
import inject.ValueProvider;

import logging.AdLog;

import numeric.NumberConversions;

import captions.CaptionReader;

import errors.AdErrorInfo;

import wrapper.WrappedObject;

public class TaggedHolder implements SqliteQuery, MessageSink, CompletionListener, ValueSupplier, ValueReceiver, MediationLoadCallback, BufferSourceFactory, StreamSourceFactory, DatabaseOperation, ResultCallback, EventFlagsListener, PackProvider, ValueProvider {
  /**
   * Payload slots whose types are set only by the constructor that chose kind; methods cast them
   * without checking, so the slot order per constructor must be kept when editing.
   */
  public Object first;
  public Object second;
  // Selects which of the shared behaviours this instance performs.
  public int kind;

  /**
   * Kind 18 leaves both slots null. Kind 22 gets two TreeMaps, the ordered function tables
   * applyFilters walks. Every other kind gets a concurrent map plus a reference queue, the layout
   * getSuppressedExceptions expects.
   */
  public TaggedHolder(int kind) {
    this.kind = kind;
    if (kind != 18) {
      if (kind != 22) {
        first = new ConcurrentHashMap<>(16, 0.75F, 10);
        second = new ReferenceQueue<>();
        return;
      }
      first = new TreeMap<>();
      second = new TreeMap<>();
      return;
    }
  }

  /**
   * Kind 17 keeps the application context rather than the passed context, and hands this holder to
   * the broadcast helper it stores.
   */
  public TaggedHolder(Context context, Handler handler, BroadcastListener listener) {
    kind = 17;
    first = context.getApplicationContext();
    second = new BroadcastHelper(this, handler, listener);
  }

  /**
   * Kind 1: the string goes in first and the context in second, the layout enqueueWork reads.
   */
  public TaggedHolder(Context context, String s) {
    kind = 1;
    second = context;
    first = s;
  }

  /**
   * Kind 19, read by copyViewsById.
   */
  public TaggedHolder(g4_2 first, PlaybackSession second) {
    kind = 19;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 5: the engine is in first and its holder in second, used by onEngineLoaded to swap the
   * active engine.
   */
  public TaggedHolder(JsEngineHolder holder, JsEngine engine) {
    kind = 5;
    second = holder;
    first = engine;
  }

  /**
   * Kind 7 uses the default branches of wrapResult and onAdLoadFailed, with the callback in first
   * and the listener in second.
   */
  public TaggedHolder(MediationAdCallback callback, MediationListener listener) {
    kind = 7;
    first = callback;
    second = listener;
  }

  /**
   * Kind 8: dispatchError reads the string in first as the action and the event target in second.
   */
  public TaggedHolder(JsEventTarget second, String first) {
    kind = 8;
    this.second = second;
    this.first = first;
  }

  /**
   * Kind 11: the event target in second receives the size, state and screen events.
   */
  public TaggedHolder(AdController first, JsEventTarget second) {
    kind = 11;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 10, used by createStreamSource with the factory in first and the bytes in second.
   */
  public TaggedHolder(StreamSourceFactory first, byte[] second) {
    kind = 10;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 3 fetches the description once here; a RemoteException is logged and leaves first null,
   * so toString later returns null.
   */
  public TaggedHolder(RemoteDescriptor descriptor) {
    kind = 3;
    this.second = descriptor;
    String s;
    try {
      s = descriptor.getDescription();
    } catch (RemoteException e1) {
      AdLog.warnWithCause("", e1);
      s = null;
    }
    first = s;
  }

  /**
   * Kind 4, used by computeResult to read the flag from the store.
   */
  public TaggedHolder(ConfigStore first, ConfigFlag second) {
    kind = 4;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 9, used by createBufferSource.
   */
  public TaggedHolder(BufferSourceFactory first, byte[] second) {
    kind = 9;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 15 leaves first null.
   */
  public TaggedHolder(SignalCollector second) {
    kind = 15;
    this.second = second;
  }

  /**
   * Kind 13, used by insertOfflinePing.
   */
  public TaggedHolder(OfflinePingStore first, OfflinePing second) {
    kind = 13;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 6 stores the listener in first and the adapter holder in second, the reverse of the kind
   * 7 callback layout; wrapResult and onAdLoadFailed branch on this.
   */
  public TaggedHolder(MediationAdapterHolder holder, MediationListener listener) {
    kind = 6;
    second = holder;
    first = listener;
  }

  /**
   * Kind 14: the request in first and the tracker in second; it takes the default branches of
   * reportFailure and dispatchEvent.
   */
  public TaggedHolder(RequestTracker tracker, PendingRequest request) {
    kind = 14;
    second = tracker;
    first = request;
  }

  /**
   * Passes a null argument array, so bindTo binds nothing for this query.
   */
  public TaggedHolder(String s) {
    this(s, (Object[]) null);
  }

  /**
   * Kind 12: reportFailure ignores failures, and dispatchEvent registers the handler under the
   * string name.
   */
  public TaggedHolder(String s, MessageHandler handler) {
    kind = 12;
    first = s;
    second = handler;
  }

  /**
   * Kind 0: SQL text in first and bind arguments in second, served through getSql and bindTo.
   */
  public TaggedHolder(String first, Object[] args) {
    kind = 0;
    this.first = first;
    second = args;
  }

  /**
   * Kind 21: the output array has one entry per format, and each entry stays null until
   * createTracks fills it.
   */
  public TaggedHolder(List first) {
    kind = 21;
    this.first = first;
    second = new SampleOutput[first.size()];
  }

  public TaggedHolder(UUID first, byte[] second) {
    kind = 20;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 23 stores the client in second and the string in first.
   */
  public TaggedHolder(ServiceClient client, String s) {
    kind = 23;
    second = client;
    first = s;
  }

  /**
   * Kind 24: computeResult picks the newest registry entry for each name in the list.
   */
  public TaggedHolder(PackRegistry first, List second) {
    kind = 24;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 2: unregister removes the source in first from the tracker in second.
   */
  public TaggedHolder(TaskTracker tracker, CompletionSource source) {
    kind = 2;
    second = tracker;
    first = source;
  }

  /**
   * Kind 25: the default branch of computeResult computes first at once and wraps second lazily.
   */
  public TaggedHolder(ValueProvider first, ValueProvider second) {
    kind = 25;
    this.first = first;
    this.second = second;
  }

  /**
   * Every kind except 12 is treated as the kind 14 layout, and the failure goes to the request
   * manager's listener together with the pending request.
   */
  @Override
  public void reportFailure(Throwable throwable) {
    switch (kind) {
      case 12:
        return;
      default:
        ((RequestManager) ((RequestTracker) second).manager).listener.onRequestFailed((PendingRequest) first, throwable);
    }
  }
  /**
   * Removes the stored completion source from the tracker's pending set; the result itself is not
   * inspected.
   */
  @Override
  public void unregister(TaskResult result) {
    TaskTracker m = (TaskTracker)second;
    m.pendingSources.remove((CompletionSource) first);
  }
  /**
   * Calls the function with the argument as its only parameter. A numeric result is converted to
   * int, and any other result, including null, gives -1. For example, a function returning 2
   * yields 2, and one returning a string yields -1.
   */
  public static final int extractStatusCode(final ScriptScope scope, final ScriptFunction function, final ScriptValue argument) {
    final ScriptValue result = function.invoke(scope, Collections.singletonList(argument));
    if (result instanceof ScriptNumber) {
      return NumberConversions.toInt(result.numberValue());
    }
    return -1;
  }
  /**
   * Before each lookup, the reference queue is drained and every key it returns is removed from
   * the map. After that, the throwable's list is looked up and, if create is set, a new list is
   * created when none exists.
   */
  public List<Throwable> getSuppressedExceptions(Throwable throwable, boolean create) {
    for (Object o = ((ReferenceQueue)second).poll(); o != null; o = ((ReferenceQueue)second).poll()) {
      ((ConcurrentHashMap)first).remove(o);
    }
    // The probe key is built without the queue; only a key that is stored in the map is given the
    // queue.
    Object key = new ThrowableKey(throwable, null);
    List<Throwable> list = (List<Throwable>) ((ConcurrentHashMap) first).get(key);
    // Without create this is a pure lookup and may return null.
    if (!create) {
      return list;
    }
    if (list != null) {
      return list;
    }
    // Capacity 2 keeps the new list small; Vector keeps appends from several threads synchronized.
    Vector<Throwable> vector = new Vector<Throwable>(2);
    key = new ThrowableKey(throwable, (ReferenceQueue) second);
    // putIfAbsent settles a race with another creator: if another thread stored a list after the
    // get, that list is returned and this vector is dropped, so all callers share one list.
    List<Throwable> list2 = ((ConcurrentHashMap<Object, List<Throwable>>)first).putIfAbsent(key, vector);
    if (list2 == null) {
      list2 = vector;
    }
    return list2;
  }
  @Override
  @SuppressWarnings("unchecked")
  public Object wrapResult(Object o) {
    switch(kind) {
      default:
        MediationAd ad = (MediationAd)o;
        MediationViewResult result = null;
        if (ad == null) {
          AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
          try {
            ((MediationAdCallback)first).onFailureMessage("Adapter returned null.");
          } catch (RemoteException remoteException3) {
            AdLog.warnWithCause("", remoteException3);
          }
        } else {
          try {
            ((MediationAdCallback)first).onViewLoaded(new WrappedObject<>(ad.getView()));
          } catch (RemoteException remoteException3) {
            AdLog.warnWithCause("", remoteException3);
          }
          result = new MediationViewResult(((MediationListener)second));
        }
        return result;
      // Kind 6 stores the view on the adapter holder before notifying the listener, so the view is
      // kept even if the notification throws.
      case 6:
        MediationAd loadedAd = (MediationAd)o;
        try {
          ((MediationAdapterHolder)second).adView = loadedAd.getView();
          ((MediationListener)first).onAdLoaded();
        } catch (RemoteException remoteException2) {
          AdLog.warnWithCause("", remoteException2);
        }
        return new MediationAdResult((MediationListener)first);
    }
  }
  @Override
  public void onAdLoadFailed(AdErrorInfo error) {
    switch(kind) {
      default:
        try {
          ((MediationAdCallback)first).onFailureError(error.toDetails());
        } catch (RemoteException remoteException) {
          AdLog.warnWithCause("", remoteException);
        }
        break;
      case 6:
        try {
          AdLog.info(((MediationAdapterHolder)second).adapter.getClass().getCanonicalName() + "failed to loaded mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
          ((MediationListener)first).onAdFailedToLoadWithError(error.toDetails());
          ((MediationListener)first).onAdFailedToLoadWithMessage(error.code, error.message);
          ((MediationListener)first).onAdFailedToLoad(error.code);
        } catch (RemoteException remoteException2) {
          AdLog.warnWithCause("", remoteException2);
        }
        break;
    }
  }
  /**
   * For each stored format index, ids is advanced once before its track id is read. A track is
   * created with that id and type 3, and an output format is built from the format's id, mime
   * type, selection flags, language, accessibility channel and initialization data. The output is
   * saved in the matching array slot for consume.
   */
  public void createTracks(ExtractorSink sink, TrackIdSource ids) {
    for (int i = 0; i < ((SampleOutput[]) second).length; i++) {
      ids.advance();
      SampleOutput output = sink.createTrack(ids.trackId(), 3);
      MediaFormat format = (MediaFormat) ((List) first).get(i);
      String mimeType = format.sampleMimeType;
      // True only for these two exact mime strings; a null mime type gives false, because equals
      // is called on the literal.
      boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
      u_2.i(isCaption, "Invalid closed caption mime type provided: " + mimeType);
      String id = format.id;
      // A format without an id takes the generated id from ids, read after the same advance as the
      // track id.
      if (id == null) {
        id = ids.formatId();
      }
      MediaFormatBuilder builder = new MediaFormatBuilder();
      builder.id = id;
      builder.sampleMimeType = mimeType;
      builder.selectionFlags = format.selectionFlags;
      builder.language = format.language;
      builder.accessibilityChannel = format.accessibilityChannel;
      builder.initializationData = format.initializationData;
      output.setFormat(new MediaFormat(builder));
      ((SampleOutput[]) second)[i] = output;
    }
  }
  /**
   * Hands over the array createTracks fills; before createTracks runs, every entry is null.
   */
  public void consume(long timeUs, ParsableBytes data) {
    CaptionReader.consume(timeUs, data, (SampleOutput[]) second);
  }
  /**
   * Wraps the listener with the default executor in a single-element immutable set.
   */
  public Set<ListenerEntry<AdEventListener>> getBhDependencies(CombinedAdListener listener) {
    ListeningExecutor executor = AdExecutors.defaultExecutor;
    ListenerEntry<AdEventListener> entry = new ListenerEntry<AdEventListener>(listener, executor);
    return Collections.singleton(entry);
  }
  /**
   * Reads the kind 1 layout, submitting the stored context and string together with p; the utils
   * local is fetched but submitWork is static.
   */
  @Override
  public void enqueueWork(String p) {
    AdUtils utils = AdServices.instance.utils;
    AdUtils.submitWork((Context)second, (String)first, p);
  }
  @Override
  public void copyViewsById(Object o, EventFlags flags) {
    final g4_2 g4 = (g4_2)first;
    final PlaybackSession session = (PlaybackSession)second;
    final AnalyticsCallback callback = (AnalyticsCallback)o;
    final SparseArray<EventTimeEntry> eventTimes = g4.o;
    final SparseArray sparseArray = new SparseArray(flags.size());
    for (int i = 0; i < flags.size(); ++i) {
      u_2.k(i, flags.flags.size());
      final int keyAt = flags.flags.keyAt(i);
      final EventTimeEntry entry = eventTimes.get(keyAt);
      Objects.requireNonNull(entry);
      sparseArray.append(keyAt, entry);
    }
  }
  /**
   * Runs the first map's functions in ascending key order, cloning the ScriptState in holder.c
   * before each one. A result of 2 or -1 (a non-numeric return) restores the clone, discarding
   * that function's changes; any other result keeps them. For example, a filter returning 2 leaves
   * state exactly as it was before it ran. The second map's functions then run in key order with
   * their results ignored.
   */
  public void applyFilters(ScriptScope scope, l0_2 holder) {
    EventValue eventValue = new EventValue(holder);
    for (Integer n : ((TreeMap<Integer, ScriptFunction>)first).keySet()) {
      ScriptState state = ((ScriptState)holder.c).clone();
      int n2 = extractStatusCode(scope, (ScriptFunction)((TreeMap)first).get(n), eventValue);
      if (n2 == 2 || n2 == -1) {
        holder.c = state;
      }
    }
    for (Integer n3 : ((TreeMap<Integer, ScriptFunction>)second).keySet()) {
      extractStatusCode(scope, (ScriptFunction)((TreeMap)second).get(n3), eventValue);
    }
  }
  @Override
  public void onEngineLoaded(Object o) {
    JsEngineHandle engineHandle = (JsEngineHandle)o;
    synchronized(((JsEngineHolder) this.second).lock) {
      JsEngine m = (JsEngine)this.first;
      ((JsEngineHolder) this.second).loadState = 0;
      if (((JsEngineHolder) this.second).activeEngine != null && m != ((JsEngineHolder) this.second).activeEngine) {
        AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
        ((JsEngineHolder) this.second).activeEngine.markDestroyable();
      }
      ((JsEngineHolder) this.second).activeEngine = (JsEngine) this.first;
    }
  }
  @Override
  public void dispatchEvent(Object o) {
    switch (kind) {
      default:
        ((RequestManager)((RequestTracker) this.second).manager).listener.onRequestCompleted((PendingRequest) this.first);
        return;
      case 12:
        JsEventTarget m = (JsEventTarget) o;
        m.addMessageHandler((String) this.first, (MessageHandler) this.second);
        return;
    }
  }
  /**
   * Same shape as getBhDependencies, but for state listeners.
   */
  public Set<ListenerEntry<AdStateListener>> getVkDependencies(CombinedAdListener listener) {
    ListeningExecutor executor = AdExecutors.defaultExecutor;
    ListenerEntry<AdStateListener> v = new ListenerEntry<AdStateListener>(listener, executor);
    return Collections.singleton(v);
  }
  /**
   * Sends {message, action} with the stored string as the action. A null target skips the dispatch
   * without error, and JSON failures are only logged.
   */
  public void dispatchError(String s) {
    try {
      JSONObject jsonObject = new JSONObject().put("message", s).put("action", (String)first);
      JsEventSink p = (JsEventTarget)second;
      if (p != null) {
        p.dispatchJsEvent("onError", jsonObject);
      }
    } catch (JSONException e1) {
      AdLog.warnWithCause("Error occurred while dispatching error event.", e1);
    }
  }
  /**
   * The payload keys are x, y, width and height, in that order.
   */
  public void dispatchSizeChanged(int left, int top, int width, int height) {
    try {
      JSONObject jsonObject = new JSONObject().put("x", left).put("y", top).put("width", width).put("height", height);
      ((JsEventTarget)second).dispatchJsEvent("onSizeChanged", jsonObject);
    } catch (JSONException e1) {
      AdLog.warnWithCause("Error occurred while dispatching size change.", e1);
    }
  }
  /**
   * Binds each argument in array order to a 1-based index. Floating types go through bindDouble;
   * long, int, short and byte through bindLong; booleans become 1 or 0. For example, {"a", 5,
   * true} binds a string at 1, long 5 at 2 and long 1 at 3. A null array binds nothing, and any
   * other type, such as Character, throws IllegalArgumentException naming the value and its index.
   */
  @Override
  public void bindTo(SqliteProgram program) {
    Object[] objects = (Object[])second;
    if (objects != null) {
      // Bind indices are 1-based.
      int i = 0;
      for (Object object2 : objects) {
        // Pre-increment makes the first index 1.
        final int n = ++i;
        if (object2 == null) {
          program.bindNull(n);
        } else if (object2 instanceof byte[]) {
          program.bindBlob(n, (byte[])object2);
        } else if (object2 instanceof Float) {
          // Widening keeps the float's binary value, so 0.1f binds as 0.10000000149011612, not
          // 0.1.
          program.bindDouble(n, (double)(float)object2);
        } else if (object2 instanceof Double) {
          program.bindDouble(n, (double)object2);
        } else if (object2 instanceof Long) {
          program.bindLong(n, (long)object2);
        } else if (object2 instanceof Integer) {
          program.bindLong(n, (int)object2);
        } else if (object2 instanceof Short) {
          program.bindLong(n, (short)object2);
        } else if (object2 instanceof Byte) {
          program.bindLong(n, (byte)object2);
        } else if (object2 instanceof String) {
          program.bindString(n, (String)object2);
        } else {
          if (!(object2 instanceof Boolean)) {
            throw new IllegalArgumentException("Cannot bind " + object2 + " at index " + n + " Supported types: null, byte[], float, double, long, int, short, byte, string");
          }
          program.bindLong(n, ((boolean) object2 ? 1 : 0));
        }
      }
    }
  }
  /**
   * The payload is {state: s}; JSON failures are only logged.
   */
  public void dispatchStateChanged(String s) {
    try {
      JSONObject jsonObject = new JSONObject().put("state", s);
      ((JsEventTarget)second).dispatchJsEvent("onStateChanged", jsonObject);
    } catch (JSONException e1) {
      AdLog.warnWithCause("Error occurred while dispatching state change.", e1);
    }
  }
  /**
   * Returns the kind 0 SQL text; bindTo supplies the arguments.
   */
  @Override
  public String getSql() {
    return (String)first;
  }
  @Override
  public Object insertOfflinePing(Object o) {
    OfflinePingStore m = (OfflinePingStore) this.first;
    OfflinePing n = (OfflinePing) this.second;
    SQLiteDatabase database = (SQLiteDatabase) o;
    Objects.requireNonNull(m);
    ContentValues values = new ContentValues();
    values.put("timestamp", (Long) n.timestamp);
    values.put("gws_query_id", (String) n.queryId);
    values.put("url", (String) n.url);
    values.put("event_state", Integer.valueOf(n.eventState - 1));
    database.insert("offline_buffered_pings", null, values);
    AdUtils m2 = AdServices.instance.utils;
    WorkScheduler scheduler = AdUtils.getWorkScheduler(m.context);
    if (scheduler != null) {
      try {
        Context l = m.context;
        scheduler.scheduleOfflinePingSender(new WrappedObject<>(l));
      } catch (RemoteException e1) {
        AdLog.errorWithCause("Failed to schedule offline ping sender.", e1);
      }
    }
    return null;
  }
  @Override
  public String toString() {
    switch (kind) {
      default: return super.toString();
      case 3: return (String)first;
    }
  }
  /**
   * Density is widened to double for the JSON payload; the other values are stored as ints.
   */
  public void dispatchScreenInfo(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
    try {
      JSONObject jsonObject = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxSizeWidth).put("maxSizeHeight", maxSizeHeight).put("density", (double)density).put("rotation", rotation);
      ((JsEventTarget)second).dispatchJsEvent("onScreenInfoChanged", jsonObject);
    } catch (JSONException e1) {
      AdLog.warnWithCause("Error occurred while obtaining screen information.", e1);
    }
  }
  @Override
  public StreamSource createStreamSource() {
    StreamSourceFactory factory = (StreamSourceFactory)first;
    byte[] array = (byte[])second;
    StreamSource source = factory.createStreamSource();
    ByteArraySource byteSource = new ByteArraySource(array);
    return new PrefixedStreamSource(byteSource, array.length, source);
  }
  @Override
  public BufferSource createBufferSource() {
    BufferSourceFactory factory = (BufferSourceFactory)first;
    byte[] array = (byte[])second;
    BufferSource source = factory.createBufferSource();
    ByteArrayBuffer buffer = new ByteArrayBuffer<>(array);
    return new PrefixedBufferSource(buffer, array.length, source);
  }
  @Override
  public Object computeResult() {
    switch (kind) {
      default: Object o = ((ValueProvider)this.first).computeResult();
        LazyValue lazy = LazyValues.of((ValueProvider) this.second);
        return new PackBinding((PackSource) o, lazy);
      case 4: ConfigStore m = (ConfigStore)this.first;
        return ((ConfigFlag) this.second).readFrom(m.values);
      case 24: PackRegistry m2 = (PackRegistry)this.first;
        List n = (List)this.second;
        Objects.requireNonNull(m2);
        HashMap latest = new HashMap();
        for (PackEntry entry : m2.entries.values()) {
          String a = entry.info.name;
          // Names absent from the list are skipped. A missing entry counts as version -1, so
          // version 0 replaces it but -1 does not. The comparison is strict, so on equal versions
          // the first entry seen stays; for example, versions 2 then 5 for one name leave 5.
          if (n.contains(a)) {
            PackEntry existing = (PackEntry) latest.get(a);
            int existingVersion;
            if (existing == null) {
              existingVersion = -1;
            } else {
              existingVersion = existing.version;
            }
            if (existingVersion < entry.version) {
              latest.put(a, entry);
            }
          }
        }
        return latest;
    }
  }
}
