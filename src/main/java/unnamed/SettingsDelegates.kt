/*
 * Holds semantics properties as property references in a fixed order, so that code reading the
 * array by position finds each property at a known index. The array has 18 entries, indices 0 to
 * 17, and selected is the last one.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.imeAction
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.isShowingTextSubstitution
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.semantics.textSubstitution
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlin.reflect.KProperty

/**
 * The delegated semantics properties in the order of compose-ui's table (1.7.0), as far as
 * BooleanSettingLambda reads it: index 17 is selected.
 */
object SettingsDelegates {
    /**
     * The order is the contract. Inserting, removing or reordering an entry shifts every later
     * index, so a reader that takes index 17 would then get a different property than selected.
     * New entries belong after selected.
     */
    @Suppress("DEPRECATION")
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::stateDescription, SemanticsPropertyReceiver::progressBarRangeInfo,
        SemanticsPropertyReceiver::paneTitle, SemanticsPropertyReceiver::liveRegion, SemanticsPropertyReceiver::focused,
        SemanticsPropertyReceiver::isContainer, SemanticsPropertyReceiver::isTraversalGroup,
        SemanticsPropertyReceiver::traversalIndex, SemanticsPropertyReceiver::horizontalScrollAxisRange,
        SemanticsPropertyReceiver::verticalScrollAxisRange, SemanticsPropertyReceiver::role,
        SemanticsPropertyReceiver::testTag, SemanticsPropertyReceiver::textSubstitution,
        SemanticsPropertyReceiver::isShowingTextSubstitution, SemanticsPropertyReceiver::editableText,
        SemanticsPropertyReceiver::textSelectionRange, SemanticsPropertyReceiver::imeAction,
        SemanticsPropertyReceiver::selected,
    )
}
