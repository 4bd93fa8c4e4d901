/*
 * Recomputes the bottom sheet container's padding and margins from the window insets each time
 * they are applied, starting from the initial padding captured in InitialPadding. Padding and
 * margin steps each run only when the matching boolean field on the held BottomSheetBehavior is
 * set; otherwise the view's current values stay. Some inset values are also written into the
 * behavior, and behavior.I() runs afterwards when the bottom padding or gesture step ran.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;


public final class BottomSheetInsetsListener implements InsetsListener {
   public final BehaviorHolder behaviorHolder;
   public final InitialPadding initialPadding;

   public BottomSheetInsetsListener(BehaviorHolder behaviorHolder, InitialPadding initialPadding) {
      this.behaviorHolder = behaviorHolder;
      this.initialPadding = initialPadding;
   }

   @Override
   public final WindowInsetsState onApplyWindowInsets(View container, WindowInsetsState insets) {
      InitialPadding initial = this.initialPadding;
      int start = initial.start;
      int end = initial.end;
      int bottom = initial.bottom;
      BehaviorHolder holder = this.behaviorHolder;
      // 7 selects the system bars, 32 the mandatory system gestures
      InsetValues systemBars = insets.getInsets(7);
      InsetValues gestures = insets.getInsets(32);
      BottomSheetBehavior behavior = (BottomSheetBehavior) holder.behavior;
      behavior.w = systemBars.top;
      // Layout direction decides which saved padding goes on which side: in right-to-left the
      // saved end padding is the left one.
      boolean isRtl = LayoutDirections.isRtl(container);
      // Current paddings are the fallbacks kept for any side whose flag is off.
      int paddingBottom = container.getPaddingBottom();
      int paddingLeft = container.getPaddingLeft();
      int paddingRight = container.getPaddingRight();
      boolean paddingBottomEnabled = behavior.o;
      if (paddingBottomEnabled) {
         // Bottom padding uses the system-window bottom inset rather than systemBars, plus the
         // saved bottom, e.g. inset 48 and saved 16 give 64.
         int insetBottom = insets.getSystemWindowInsetBottom();
         behavior.v = insetBottom;
         paddingBottom = insetBottom + bottom;
      }

      int left = systemBars.left;
      if (behavior.p) {
         // Example: RTL with start 16, end 8 and left inset 24 gives paddingLeft 8 + 24 = 32.
         paddingLeft = (isRtl ? end : start) + left;
      }

      int right = systemBars.right;
      if (behavior.q) {
         paddingRight = (!isRtl ? end : start) + right;
      }

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
      // Tracks whether any margin differs, so setLayoutParams and its new layout pass happen only
      // when needed.
      boolean changed = false;
      if (behavior.s && layoutParams.leftMargin != left) {
         layoutParams.leftMargin = left;
         changed = true;
      }

      if (behavior.t && layoutParams.rightMargin != right) {
         layoutParams.rightMargin = right;
         changed = true;
      }

      if (behavior.u && layoutParams.topMargin != systemBars.top) {
         layoutParams.topMargin = systemBars.top;
         changed = true;
      }

      if (changed) {
         container.setLayoutParams(layoutParams);
      }

      // Top padding is passed through unchanged; the top inset is handled by the margin step
      // instead.
      container.setPadding(paddingLeft, container.getPaddingTop(), paddingRight, paddingBottom);
      boolean useGestureInsets = holder.useGestureInsets;
      if (useGestureInsets) {
         behavior.m = gestures.bottom;
      }

      if (paddingBottomEnabled || useGestureInsets) {
         behavior.I();
      }

      // The insets are returned unconsumed, so child views still receive them.
      return insets;
   }
}
