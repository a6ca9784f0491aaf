package com.gardatix.itsl

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads the Compose semantics tree of the composition hosted under [root] (no ui-test needed). */
object ComposeTestUtil {
    private fun owners(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { owners(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Owners after a measure and layout pass (Robolectric does not draw, where Compose relays out). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(root: View) = owners(root).onEach { it.measureAndLayoutForTest() }

    private fun all(root: View) = laidOut(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    @JvmStatic
    fun texts(root: View): List<String> =
        all(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** Performs the click action of the node whose merged text is [text]; false if none. */
    @JvmStatic
    fun click(root: View, text: String): Boolean {
        val node = laidOut(root).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }
}
