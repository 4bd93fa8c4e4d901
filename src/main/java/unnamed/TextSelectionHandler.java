package unnamed;

public final class TextSelectionHandler implements SuspendBlock {
    public final TextFieldSelectionState state;
    public final boolean isStartHandle;

    /**
     * Drag callbacks for one selection handle; isStartHandle picks the start or end handle.
     */
    public TextSelectionHandler(TextFieldSelectionState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onHandleCut() {
        // Cut and copy both end the drag by clearing the handle and position, then show the
        // toolbar.
        TextFieldSelectionState.setDraggingHandle(state, null);
        TextFieldSelectionState.setCurrentDragPosition(state, null);
        state.updateFloatingToolbar(true);
    }

    @Override
    public final void onHandleCopy() {
        TextFieldSelectionState.setDraggingHandle(state, null);
        TextFieldSelectionState.setCurrentDragPosition(state, null);
        state.updateFloatingToolbar(true);
    }

    @Override
    public final void onDragEnd(long j) {
    }

    @Override
    public final void onDragStart() {
        boolean startHandle = isStartHandle;
        Handle handle = startHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        TextFieldSelectionState textFieldSelectionState = state;
        TextFieldSelectionState.setDraggingHandle(textFieldSelectionState, handle);
        long handlePosition = textFieldSelectionState.getHandlePosition(startHandle);
        // Moving up one pixel keeps the point on the handle's own line instead of the line below.
        float handleSize = SelectionHandleDimens.SIZE;
        // Start the drag one pixel above the handle position
        long adjustedPosition = Intrinsics.offsetOf(Offset.getX(handlePosition), Offset.getY(handlePosition) - 1.0f);
        LegacyTextFieldState textFieldState = textFieldSelectionState.textFieldState;
        // With no text field state or no layout yet, the drag starts with the dragging handle set
        // but no position.
        if (textFieldState == null) {
            return;
        }
        TextLayoutResultProxy layoutResult = textFieldState.getLayoutResult();
        if (layoutResult == null) {
            return;
        }
        long beginPosition = layoutResult.translateInnerToDecorationCoordinates(adjustedPosition);
        textFieldSelectionState.dragBeginPosition = beginPosition;
        textFieldSelectionState.currentDragPositionState.setValue(new Offset(beginPosition));
        textFieldSelectionState.dragTotalDistance = Offset.ZERO;
        // -1 marks that no raw offset has been recorded for this drag.
        textFieldSelectionState.previousRawDragOffset = -1;
        LegacyTextFieldState textFieldState2 = textFieldSelectionState.textFieldState;
        if (textFieldState2 != null) {
            textFieldState2.touchModeState.setValue(Boolean.TRUE);
        }
        textFieldSelectionState.updateFloatingToolbar(false);
    }

    @Override
    public final void onDragUpdate(long j) {
        TextFieldSelectionState textFieldSelectionState = state;
        // Deltas add up, so the position is always the start point plus the total distance.
        long j2 = Offset.plus(textFieldSelectionState.dragTotalDistance, j);
        textFieldSelectionState.dragTotalDistance = j2;
        textFieldSelectionState.currentDragPositionState.setValue(new Offset(Offset.plus(textFieldSelectionState.dragBeginPosition, j2)));
        TextFieldValue k = textFieldSelectionState.getValue();
        Offset dragPosition = textFieldSelectionState.getCurrentDragPosition();
        // A drag update expects onDragStart to have set a position; a null here throws.
        Intrinsics.checkNotNull(dragPosition);
        TextFieldSelectionState.updateSelection(textFieldSelectionState, k, dragPosition.packedValue, false, isStartHandle, ComposerConstants.SELECTION_ADJUSTMENT, true);
        textFieldSelectionState.updateFloatingToolbar(false);
    }
}
