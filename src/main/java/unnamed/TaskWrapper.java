/*
 * Back callback that sends each event to one target according to kind. Kind 0 forwards start,
 * progress, completion and cancel to a BackGestureHandler. Kind 2 reports completion to an
 * AnalyticsSink. Kind 3, set by the ShowViewFunction constructor, invokes the function with this
 * wrapper on completion.
 */
package unnamed;

public final class TaskWrapper extends BackCallback {
   public final byte kind;
   public final Object target;

   /**
    * Passes true to the superclass, unlike the general constructor, which passes false.
    */
   public TaskWrapper(ShowViewFunction function) {
      super(true);
      this.kind = (byte)3;
      this.target = function;
   }

   @Override
   public void onCancel() {
      switch(this.kind) {
      case 0:
         ((BackGestureHandler)this.target).cancel();
         return;
      default:
         return;
      }
   }

   @Override
   public final void execute() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((BackGestureHandler)target).complete();
         return;
      case 1:
         ((StubHandler)target).fail();
         throw null;
      case 2:
         ((AnalyticsSink)target).onBack();
         return;
      default:
         ((ShowViewFunction)target).invoke(this);
         return;
      }
   }

   @Override
   public void onProgress(ProgressEvent event) {
      switch(this.kind) {
      case 0:
         // Progress events are dropped while the handler has no pipeline.
         Pipeline pipeline = ((BackGestureHandler)this.target).pipeline;
         if (pipeline != null) {
            pipeline.send(event);
         }

         return;
      default:
         return;
      }
   }

   @Override
   public void onResult(ProgressEvent event) {
      switch(this.kind) {
      case 0:
         ((BackGestureHandler)this.target).start();
         return;
      default:
         return;
      }
   }

   public TaskWrapper(Object target, byte kind) {
      super(false);
      this.kind = kind;
      this.target = target;
   }
}
