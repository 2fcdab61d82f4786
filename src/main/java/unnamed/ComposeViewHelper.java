/*
 * Attaches content to a host view through a ComposeView child. On the first call in the process it
 * launches a main-dispatcher coroutine that drains a channel, and registers a global snapshot
 * write observer tied to that channel. It then reuses a ComposeView first child or adds a new one,
 * reuses the CompositionDisposer kept in that view's tag or builds one around a new Recomposer,
 * and sets the content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import rs.belsania.dozvon.R;

public abstract class ComposeViewHelper {
   /**
    * -2 in both dimensions is ViewGroup.LayoutParams.WRAP_CONTENT.
    */
   public static final ViewGroup.LayoutParams WrapContentLayoutParams = new ViewGroup.LayoutParams(-2, -2);

   public static final CompositionDisposer setContent(final ComposeHostView host, final ViewContext viewContext, final SelectionHandleModel content) {
      // Starts the global snapshot write observer only once.
      boolean firstStart = SnapshotStartFlag.started.compareAndSet(false, true);
      CompositionDisposer disposer = null;
      if (firstStart) {
         SignalChannel channel = StringsEq.newChannel(1, null, null, 6);
         CoroutineLaunch.launch(CoroutineLaunch.scopeOf((DispatchContext) UiDispatchers.main.getValue()), null, null, new ChannelConsumer(channel, null, (byte) 21), 3);
         ChannelSignal observer = new ChannelSignal(channel, (byte) 26);
         // The observer list is rebuilt with the new observer appended and swapped in while
         // GlobalSnapshot.lock is held.
         synchronized (GlobalSnapshot.lock) {
            GlobalSnapshot.writeObservers = ListUtils.plus(GlobalSnapshot.writeObservers, observer);
         }
         GlobalSnapshot.advance();
      }

      ComposeView composeView;
      // Only the first child is checked; any other kind of first child leaves composeView null, so
      // a new ComposeView is added next to it.
      if (host.getChildCount() > 0) {
         View existing = host.getChildAt(0);
         composeView = existing instanceof ComposeView ? (ComposeView)existing : null;
         if (composeView != null) {
            composeView.setComposeViewContext(viewContext);
         } else {
            composeView = null;
         }
      } else {
         host.removeAllViews();
         composeView = null;
      }

      if (composeView == null) {
         composeView = new ComposeView(host.getContext(), viewContext);
         host.addView(composeView.getView(), WrapContentLayoutParams);
      }

      composeView.setComposeViewContext(viewContext);
      if (host.getComposeViewContext$ui() != null) {
         viewContext.increment();
         composeView.setComposeViewContextIncrementedDuringInit$ui(true);
      }

      // The disposer is cached as a view tag, so a later call on the same host keeps the existing
      // Recomposer and only replaces the content.
      Object tag = composeView.getTag(R.id.androidStui_disposer_id);
      if (tag instanceof CompositionDisposer) {
         disposer = (CompositionDisposer) tag;
      }

      if (disposer == null) {
         RootHolder rootHolder = new RootHolder(composeView.getRoot());
         FrameClock clock = viewContext.frameClock();
         disposer = new CompositionDisposer(composeView, new Recomposer(clock, rootHolder));
         composeView.setTag(R.id.androidStui_disposer_id, disposer);
      }

      disposer.observeReady(content);
      FrameClock frameClock = viewContext.frameClock();
      composeView.setFrameEndScheduler$ui(new FrameEndScheduler(frameClock));
      return disposer;
   }

}
