package androidx.compose.foundation.layout

/** A BoxWithConstraints' scope. */
typealias c = BoxWithConstraintsScope
