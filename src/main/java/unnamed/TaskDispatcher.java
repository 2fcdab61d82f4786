/*
 * Runs one of nine callbacks, chosen by the variant byte, on five stored arguments plus the value
 * passed to invoke. The arguments are untyped and cast per branch, so each constructor must store
 * them in the slots its branch reads. Branches register a keyed result callback, fill a navigation
 * target, attach and bind a view, set settings content or load a URI. Others track pointer motion,
 * dispatch nav entries, bind a camera preview and analyzer, or draw a caret. Variants 0, 2 and 7
 * return a handle object, 5 returns whether a range was found, and the rest return Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDispatcher implements Action {
  public final byte variant;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;

  /**
   * Variant 2 only: viewParams is stored in arg3 and key in arg2, the reverse of their parameter
   * order.
   */
  public TaskDispatcher(CallScreenView callScreenView, BooleanPredicate predicate, ViewParams viewParams, String key, ScreenArgs screenArgs) {
    this.variant = 2;
    this.arg0 = callScreenView;
    this.arg1 = predicate;
    this.arg3 = viewParams;
    this.arg2 = key;
    this.arg4 = screenArgs;
  }

  public TaskDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
    this.variant = b;
    this.arg0 = obj;
    this.arg1 = obj2;
    this.arg2 = obj3;
    this.arg3 = obj4;
    this.arg4 = obj5;
  }

  @Override // unnamed.Action
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0: {
        Holder holder = (Holder) this.arg0;
        SavedStateHolder savedStateHolder = (SavedStateHolder) this.arg1;
        String key = (String) this.arg2;
        ResultContract contract = (ResultContract) this.arg3;
        MutableState resultState = (MutableState) this.arg4;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        VideoSink sink = new VideoSink(resultState, (byte) 1);
        Bundle pendingResults = savedStateHolder.pendingResults;
        // The callback is installed before stored results are delivered: first an already parsed
        // value, then a raw record from the pending bundle.
        savedStateHolder.registerKey(key);
        savedStateHolder.callbacks.put(key, sink);
        LinkedHashMap parsedResults = savedStateHolder.parsedResults;
        // Each delivered result is removed from its store, so it reaches the sink at most once.
        if (parsedResults.containsKey(key)) {
          Object parsed = parsedResults.get(key);
          parsedResults.remove(key);
          sink.onValue(parsed);
        }
        ResultRecord record = (ResultRecord) BundleUtils.getParcelable(key, pendingResults);
        if (record != null) {
          pendingResults.remove(key);
          int resultCode = record.resultCode;
          // The raw record is parsed through the contract with its result code before reaching the
          // sink.
          sink.onValue(contract.parseResult(resultCode, record.data));
        }
        // The holder's target becomes a restore callback for the same key, and the returned handle
        // wraps the holder.
        holder.target = new RestoreCallback(savedStateHolder, key, contract, (byte) 1);
        return new HolderHandle(holder, (byte) 0);
      }
      case 1: {
        ComponentInfo componentInfo = ((ComponentHolder) this.arg1).a;
        NavRouter lj = (NavRouter) this.arg0;
        TargetState sl = (TargetState) obj;
        sl.router = lj;
        sl.navKey = (NavKey) this.arg2;
        sl.navigator = (Navigator) this.arg3;
        sl.action = (Action) this.arg4;
        // Without component info, primary, secondary and theme stay null; the other four fields
        // are set regardless.
        sl.primary = componentInfo != null ? componentInfo.primaryLabel : null;
        sl.secondary = componentInfo != null ? componentInfo.secondaryLabel : null;
        sl.theme = componentInfo != null ? (ThemeRef) ComposeNodes.currentValueOf(componentInfo, AttributeKeys.THEME) : null;
        return unit;
      }
      case 2: {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        CallScreenView callScreenView = (CallScreenView) this.arg0;
        // The view enters its container at its stored index before bind, and the returned handle
        // wraps it.
        callScreenView.container.addView(callScreenView, callScreenView.insertIndex);
        callScreenView.bind((BooleanPredicate) this.arg1, (ViewParams) this.arg3, (String) this.arg2, (ScreenArgs) this.arg4);
        return new HolderHandle(callScreenView, (byte) 2);
      }
      case 3: {
        ComposeHost composeHost = (ComposeHost) obj;
        SettingsScreenContent content = new SettingsScreenContent((CallScreenState) this.arg0, (Collator) this.arg1, (MutableState) this.arg4, (SessionRepository) this.arg2, (BooleanPredicate) this.arg3);
        ComposeHost.setContent(composeHost, new ComposableBlock(2024798252, true, content));
        return unit;
      }
      case 4: {
        Uri uri = (Uri) obj;
        // A null URI does nothing; otherwise the load starts in the stored coroutine scope.
        if (uri != null) {
          Launcher.launch((CoroutineScope) this.arg0, null, null, new UriLoadAction((Context) this.arg1, uri, (MutableState) this.arg4, (MutableState) this.arg2, (MutableState) this.arg3, null), 3);
        }
        return unit;
      }
      case 5: {
        LayoutState layoutState = (LayoutState) this.arg0;
        DataHolder dataHolder = (DataHolder) this.arg1;
        FloatHolder floatHolder = (FloatHolder) this.arg2;
        Scaler scaler = (Scaler) this.arg3;
        InitState initState = (InitState) this.arg4;
        float floatValue = ((Float) obj).floatValue();
        // Without a range nothing is updated and false is returned.
        Interval interval = LayoutState.findRange(layoutState.range);
        if (interval != null) {
          PointerTrackers pointers = layoutState.pointers;
          // The packed value carries x as float bits in the high 32 bits and y in the low 32; both
          // trackers get the same time.
          long time = interval.time;
          long packed = interval.packed;
          ((AxisTracker) pointers.xTracker).addPoint(Float.intBitsToFloat((int) (packed >> 32)), time);
          ((AxisTracker) pointers.yTracker).addPoint(Float.intBitsToFloat((int) (packed & 0xffffffffL)), time);
          // The holder keeps the accumulated interval, merged with each new one.
          Interval merged = ((Interval) dataHolder.value).merge(interval);
          dataHolder.value = merged;
          float access$toPosition = scaler.toPosition(scaler.toFraction(merged.packed));
          floatHolder.value = access$toPosition;
          // ready is true only when the mapped position is not near the passed value.
          initState.ready = !FloatUtils.isNear(access$toPosition - floatValue);
        }
        return interval != null ? Boolean.TRUE : Boolean.FALSE;
      }
      case 6: {
        InitState initState = (InitState) this.arg0;
        ArrayList arrayList = (ArrayList) this.arg1;
        IndexCounter counter = (IndexCounter) this.arg2;
        Dispatcher dispatcher = (Dispatcher) this.arg3;
        Bundle bundle = (Bundle) this.arg4;
        NavEntry entry = (NavEntry) obj;
        // ready is set before the lookup, so it holds even for an entry not in the list.
        initState.ready = true;
        // Entries from the counter's index through the found entry are dispatched together and the
        // counter moves past it; e.g. index 2 with the entry at 4 dispatches elements 2 to 4 and
        // sets the index to 5. An unknown entry dispatches an empty list and leaves the counter
        // unchanged.
        int indexOf = arrayList.indexOf(entry);
        List list;
        if (indexOf != -1) {
          int from = counter.index;
          int to = indexOf + 1;
          list = arrayList.subList(from, to);
          counter.index = to;
        } else {
          list = EmptyList.INSTANCE;
        }
        dispatcher.dispatch(entry.source, bundle, entry, list);
        return unit;
      }
      case 7: {
        Context context = (Context) this.arg0;
        PreviewView pv = (PreviewView) this.arg1;
        MutableState frameState = (MutableState) this.arg4;
        LensSelector lensSelector = (LensSelector) this.arg2;
        MutableState cameraState = (MutableState) this.arg3;
        LifecycleOwner owner = (LifecycleOwner) obj;
        // Each call makes its own single-thread executor for frame analysis and returns it inside
        // CameraResult.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AtomicBoolean captures = new AtomicBoolean(false);
        AtomicBoolean terminated = new AtomicBoolean(false);
        CameraProviderHolder providerHolder = CameraProviderHolder.INSTANCE;
        ProviderState providerState = CameraProviderHolder.INSTANCE.state;
        PendingResult providerFuture;
        // The provider lock covers both the device-context lookup and the one-time init chain, so
        // concurrent calls share one initialisation.
        synchronized (providerState.lock) {
          Object marker = Markers.DEFAULT;
          // From API 34 the context's device id selects the device context; below that the key is
          // always 0.
          int deviceId = Build.VERSION.SDK_INT >= 34 ? Api34Impl.getDeviceId(context) : 0;
          LinkedHashMap byDevice = DeviceContexts.BY_DEVICE_ID;
          DeviceContext deviceContext;
          // The shared map has its own lock; one DeviceContext is created per device id and reused
          // afterwards.
          synchronized (byDevice) {
            Integer deviceKey = deviceId;
            Object existing = byDevice.get(deviceKey);
            if (existing == null) {
              existing = new DeviceContext();
              byDevice.put(deviceKey, existing);
            }
            deviceContext = (DeviceContext) existing;
          }
          providerState.deviceContext = deviceContext;
          providerFuture = (FutureChain) providerState.initFuture;
          // first request: chain the camera initialisation and keep the result for later calls
          if (providerFuture == null) {
            CameraInstance cameraInstance = new CameraInstance(context, null);
            PendingResult configFuture = (PendingResult) providerState.configFuture;
            // A config future that is not already a FutureChain is wrapped so it can be chained.
            FutureChain configChain = configFuture instanceof FutureChain ? (FutureChain) configFuture : new FutureChain(configFuture);
            InitStep initStep = new InitStep(cameraInstance, (byte) 8);
            TransformFuture initialized = ArrayUtilsKt.transform(configChain, new VideoSink(initStep, (byte) 9), SameThreadExecutor.get());
            ConfigureStep configureStep = new ConfigureStep(providerState, cameraInstance, context, (byte) 24);
            VideoSink configureSink = new VideoSink(configureStep, (byte) 10);
            SameThreadExecutor configureExecutor = SameThreadExecutor.get();
            FutureChain initChain = ArrayUtilsKt.transform(initialized, new AsyncWrapper(configureSink), configureExecutor);
            providerState.initFuture = initChain;
            FailureHandler failureHandler = new FailureHandler(providerState, (byte) 6);
            SameThreadExecutor listenerExecutor = SameThreadExecutor.get();
            // The failure handler listens on the stored chain, while this call continues with the
            // nonCancelling result instead.
            initChain.addListener(new FutureListener(initChain, failureHandler, (byte) 0), listenerExecutor);
            providerFuture = ArrayUtilsKt.nonCancelling(initChain);
          }
        }
        ProviderFactory providerFactory = new ProviderFactory((byte) 10);
        ProviderMapper providerMapper = new ProviderMapper(providerFactory, (byte) 1);
        SameThreadExecutor mapExecutor = SameThreadExecutor.get();
        // The mapping to a camera is chained outside the provider lock, on the same-thread
        // executor.
        TransformFuture cameraFuture = ArrayUtilsKt.transform(providerFuture, new AsyncWrapper(providerMapper), mapExecutor);
        UseCaseConfigFactory factory = new UseCaseConfigFactory((byte) 1);
        // Factory variant 1 configures a preview, so max images defaults to 2 here.
        PreviewUseCase build = new PreviewUseCase(ConfigUtil.buildConfig(factory.configBuilder));
        UseCases.register(build);
        Preview preview = new Preview(build);
        preview.surfaceRotation = Preview.DEFAULT_ROTATION;
        preview.setSurfaceProvider(pv.getSurfaceProvider());
        ConfigBuilderHolder factory2 = new ConfigBuilderHolder((byte) 3);
        factory2.configBuilder.setOption(ImageAnalysisUseCase.OPTION_STRATEGY, 0);
        ImageAnalysisUseCase build2 = new ImageAnalysisUseCase(ConfigUtil.buildConfig(factory2.configBuilder));
        UseCases.register(build2);
        AnalysisBinder analysisBinder = new AnalysisBinder(build2);
        FrameAnalyzer frameAnalyzer = new FrameAnalyzer(terminated, captures, owner, context, frameState);
        // Under the binder's lock the analyzer goes to any existing stage, and state 1 is
        // signalled only if no listener was set. The executor and listener are stored last, so a
        // later set does not signal again.
        synchronized (analysisBinder.lock) {
          ImageAnalyzerStage stage = analysisBinder.stage;
          if (stage != null) {
            stage.setListener(executor, new VideoSink(frameAnalyzer, (byte) 8));
          }
          if (analysisBinder.listener == null) {
            analysisBinder.activeState = 1;
            analysisBinder.notifyStateChanged();
          }
          analysisBinder.executor = executor;
          analysisBinder.listener = frameAnalyzer;
        }
        // Binding waits on the camera future and runs on the main executor with the preview,
        // analyzer, lens and camera state.
        cameraFuture.addListener(new BindingCallback(captures, owner, cameraFuture, lensSelector, preview, analysisBinder, cameraState), ContextCompat.getMainExecutor(context));
        return new CameraResult(captures, analysisBinder, cameraFuture, owner, executor, preview);
      }
      default: {
        CaptureJobHolder cursorState = (CaptureJobHolder) this.arg0;
        OffsetTranslator offsetTranslator = (OffsetTranslator) this.arg1;
        NavRouter textValue = (NavRouter) this.arg2;
        LayoutResultHolder layoutHolder = (LayoutResultHolder) this.arg3;
        Brush brush = (Brush) this.arg4;
        DrawScope drawScope = (DrawScope) obj;
        // The scope is reset every time; nothing is drawn while the cursor alpha is 0.
        drawScope.reset();
        float floatValue = cursorState.alpha.floatValue();
        if (floatValue != 0.0f) {
          long j = textValue.size;
          int rangeStart = TextRangeUtils.START;
          // The high 32 bits of textValue.size give the offset, mapped through the translator
          // before the layout lookup.
          int offset = offsetTranslator.toTransformed((int) (j >> 32));
          TextLayout layout = layoutHolder.getLayout();
          Bounds caretBox;
          if (layout != null) {
            caretBox = layout.paragraphs.getCursorRect(offset);
          } else {
            caretBox = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
          }
          // Stroke width is toPx(2) floored, at least 1; e.g. 5.5 px floors to 5, and 0.75 px
          // becomes 1.
          float coerceAtLeast = (float) Math.floor(drawScope.toPx(2.0f));
          if (coerceAtLeast < 1.0f) {
            coerceAtLeast = 1.0f;
          }
          // x moves right by half the stroke and is clamped to [half, width - half], keeping the
          // stroke inside; e.g. stroke 5 with left 10 gives 12.5.
          float f = coerceAtLeast / 2.0f;
          float x = caretBox.left + f;
          float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.drawParams.getSize() >> 32)) - f;
          if (x > intBitsToFloat) {
            x = intBitsToFloat;
          }
          float clamped = x < f ? f : x;
          // odd stroke widths sit on the pixel centre, even ones on the pixel edge
          float rint;
          // e.g. stroke 5 and x 12.5 give 12 + 0.5 = 12.5, while stroke 4 and x 12.3 give 12.
          if ((int) coerceAtLeast % 2 == 1) {
            rint = (float) Math.floor(clamped) + 0.5f;
          } else {
            rint = (float) Math.rint(clamped);
          }
          float top = caretBox.top;
          // Both points pack x in the high 32 bits and y in the low 32 as raw float bits; sharing
          // x makes the segment vertical.
          long start = (long) Float.floatToRawIntBits(rint) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
          float bottom = caretBox.bottom;
          // The cursor alpha is passed on as the draw alpha.
          drawScope.drawSegment(brush, start, (long) Float.floatToRawIntBits(rint) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, coerceAtLeast, floatValue);
        }
        return unit;
      }
    }
  }

  /**
   * Uses the same slots as the generic constructor, except that the MutableState, passed third,
   * goes to arg4 and the next two shift to arg2 and arg3.
   */
  public TaskDispatcher(Object obj, Object obj2, MutableState mutableState, Object obj3, Object obj4, byte b) {
    this.variant = b;
    this.arg0 = obj;
    this.arg1 = obj2;
    this.arg4 = mutableState;
    this.arg2 = obj3;
    this.arg3 = obj4;
  }
}
