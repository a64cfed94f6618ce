/*
 * Packs many small deferred actions into one zero-argument function object: caseIndex picks a
 * branch in invoke, and firstArg and secondArg are cast to whatever types that branch expects.
 * Branches that only have side effects go through runAction and return Unit. Branches that produce
 * log or error text go through buildMessage, and the rest compute a value inline. Each call reads
 * only the three constructor values and the objects they point to, so one instance can be invoked
 * more than once. Arguments of the wrong type for the chosen case fail with ClassCastException
 * when invoked, not when constructed.
 */
package app

import analytics.ConfigDefaults
import analytics.ExperimentConfig
import analytics.ExperimentFactory
import analytics.RemoteExperimentClient

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.e1_2
import androidx.lifecycle.viewmodel.CreationExtras

import bringintoview.BringIntoViewNode

import collection.IdentitySet
import collection.NodeVector

import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivityV33

import consent.PermissionState
import core.CoreHolder
import app.coroutines.CoroutineLauncher
import datastore.PreferencesStore
import di.ServiceContainer

import dispatch2.FieldValue
import dispatch2.ImeAction
import dispatch2.KeyboardActionEvent

import errors.StackTraces

import events.EventData
import events.EventNode

import flags.EvaluationContext
import flags.EvaluationTarget
import flags.FlagDefinition
import flags.Segment

import focus.FocusableNode
import foundation.PinnableNode

import geometry.Point
import geometry.Rect

import graphics.DrawCanvas
import instances.NamedInstance

import layout.LayoutLocals
import layout.PlacementScope

import lazygrid.GridIntervalContent
import lazygrid.GridItemProvider
import lazygrid.GridState

import lazylayout.KeyIndexMap
import lazylayout.LayoutItemProvider
import lazylayout.LayoutSemanticState

import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListState

import modal.ModalService
import modifier.ModifierNode

import node.DelegatingNode
import node.NodeCoordinator
import node.NodeUtils
import node.PlacementOwner
import node.PlacementRecord
import node.SemanticsModifierNode

import offsets.OffsetPacking
import payloads.Payload

import platform.AccessibilityDelegate
import platform.OwnerView
import platform.ScrollObservationScope
import platform.SemanticsNodeWithBounds
import platform.SizeUtils

import runtime.CompositionHost
import runtime.MutableValueState
import runtime.ObservableState
import runtime.PendingScope
import runtime.StateObserver
import runtime.StateObserverImpl

import semantics.SemanticsConfig
import semantics.SemanticsNode

import storage.FileFolder
import tasks.FetchTask

import textfield.Handle
import textfield.RectBuilder
import textfield.TextFieldState

import textlayout.TextSelectionRange
import textselection.SelectionManager
import units.PixelSize
import viewinterop.HostHolder
import chat2.ChatViewModel
import wrappers.ResultWrapper

import java.io.File
import java.util.Locale
import java.util.concurrent.Future

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * A caseIndex that invoke does not list, such as 13, falls to its else branch and builds a
 * NamedInstance from a String and a CoreHolder.
 */
class DispatchLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Lambda<Any?>(0), () -> Any? {

    // String-first variant: the string is stored as the second argument.
    constructor(caseIndex: Int, secondArg: String, firstArg: Any?) : this(caseIndex, firstArg, secondArg)

    /**
     * The result type depends entirely on the case: for example a File for 19, the Boolean true
     * for 7, a String for 21 and Unit for the runAction cases.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0  -> {
            // Resolves the modal service from the view model's container and launches the survey
            // coroutine on the default scope with an empty ObjectRef. invoke returns Unit without
            // waiting for the coroutine.
            val chatVM = firstArg as ChatViewModel; val sessionId = secondArg as String
            val modalService = (chatVM.ioc as ServiceContainer).resolve(ModalService::class.java) as ModalService
            CoroutineLauncher.launch(chatVM.defaultScope, null, null, CsatSurveyCoroutine(
                Ref.ObjectRef(), modalService, chatVM, sessionId), 3)
            Unit
        }
        // For all of these cases invoke reports Unit, whatever runAction does.
        1, 6, 9, 10, 11, 12, 14, 15, 16, 17, 18, 20, 24 -> {
            runAction()
            Unit
        }
        2  -> {
            // Builds a fresh provider from the current interval content and a key index map
            // limited to the scroll position's nearest range, so the result reflects these states
            // as read at this moment.
            val content = (firstArg as ObservableState).value as GridIntervalContent; val state = secondArg as GridState
            GridItemProvider(state, content, KeyIndexMap(state.scrollPosition.nearestRangeState.value as IntRange, content))
        }
        3  -> {
            // When forward scrolling is possible this returns itemCount + 1 as a Float; for
            // example, 20 items gives 21.0. Otherwise it returns the semantic state's current
            // position.
            val provider = (firstArg as () -> Any?).invoke() as LayoutItemProvider; val semantics = secondArg as LayoutSemanticState
            if (semantics.canScrollForward()) provider.itemCount + 1.0f else semantics.currentPosition()
        }
        4  -> {
            // List counterpart of case 2, built the same way from list content and list state.
            val content = (firstArg as ObservableState).value as ListIntervalContent; val state = secondArg as ListState
            ListItemProvider(state, content, KeyIndexMap(state.scrollPosition.nearestRangeState.value as IntRange, content))
        }
        // An explicit Rect in firstArg wins. Otherwise the node's layout coordinates give a
        // rectangle at the origin with the node's size. When neither exists, the result is null.
        5  -> (firstArg as Rect?) ?: (secondArg as BringIntoViewNode).findLayoutCoordinates()?.let { coordinates ->
            RectBuilder.fromOriginAndSize(Point.ZERO, SizeUtils.toSize(coordinates.size()))
        }
        // Forwards the keyboard event's action code to the field's IME handler and returns true in
        // every case.
        7  -> {
            (firstArg as TextFieldState).onImeAction.invoke(ImeAction((secondArg as KeyboardActionEvent).actionCode))
            true
        }
        8  -> {
            // Computes a point for the dragged handle, or Point.UNSPECIFIED when there is no text,
            // no dragged handle, no layout or coordinates, no drag position, or the drag strays
            // too far from the line.
            val selState = firstArg as SelectionManager
            // Only the upper 32 bits of this packed size are used below, as a horizontal
            // tolerance.
            val pt = ((secondArg as MutableValueState).value as PixelSize).packed
            Point(run {
                if (selState.fieldValue().annotatedString.text.isEmpty()) return@run Point.UNSPECIFIED
                val boundary = selState.draggingHandle.value as Handle?
                val boundaryIdx = if (boundary == null) -1 else boundary.ordinal + 1
                if (boundaryIdx == -1) return@run Point.UNSPECIFIED

                // The selection is a packed Long: cases 1 and 2 read its upper 32 bits, and 3
                // reads its lower 32 bits through the 0xFFFFFFFF mask. For example, a packed value
                // with 4 in the upper half and 9 in the lower half gives 4 here, or 9 for case 3.
                val rawPos = if (boundaryIdx == 1 || boundaryIdx == 2) (selState.fieldValue().selection shr 32).toInt() else {
                    // Reached only for a handle ordinal of 3 or more.
                    if (boundaryIdx != 3) throw NoWhenBranchMatchedException()
                    val startOffset = (selState.fieldValue().selection and 4294967295L).toInt(); startOffset
                }
                // Converts the offset from the original text into the transformed text before the
                // layout is queried.
                val mapped = selState.offsetMapping.originalToTransformed(rawPos)
                val layout = selState.state?.layoutResult()?.value ?: return@run Point.UNSPECIFIED

                val text = selState.state?.textDelegate?.text ?: return@run Point.UNSPECIFIED
                // Clamps into the text's index range; for example, offset 10 in a 10-character
                // text becomes 9.
                val textPos = mapped.coerceIn(text.indices)
                val layoutPos = layout.boundingBox(textPos).center()

                val mainQuad = selState.state?.layoutCoordinates ?: return@run Point.UNSPECIFIED
                val selQuad = selState.state?.layoutResult()?.innerCoordinates ?: return@run Point.UNSPECIFIED
                val ptInSel = selState.currentDragPosition.value as Point? ?: return@run Point.UNSPECIFIED
                // Converts the drag position from the main coordinates into the inner text
                // coordinates and keeps only its x.
                val anchor = Point.x(selQuad.localPositionOf(mainQuad, ptInSel.packed))

                // The line's start and end offsets are turned into two x values below and ordered
                // with min and max, so the clamp works whichever of them is larger.
                val lineIdx = layout.lineForOffset(textPos)
                val lineLeft  = layout.lineStart(lineIdx)
                val lineRight = layout.lineEnd(lineIdx, true)
                // True when the upper half of the packed selection is greater than the lower half.
                val isRtl = (selState.fieldValue().selection shr 32).toInt() > (selState.fieldValue().selection and 4294967295L).toInt()
                val side = com.bumptech.glide.d_2.s0(layout, lineLeft,  true,  isRtl)
                val other = com.bumptech.glide.d_2.s0(layout, lineRight, false, isRtl)
                val best = anchor.coerceIn(kotlin.math.min(side, other), kotlin.math.max(side, other))
                // Gives up when the anchor lies outside the line span by more than half the
                // tolerance; for example, a tolerance of 40 rejects a distance above 20.
                if (kotlin.math.abs(anchor - best) > (pt shr 32).toInt() / 2) return@run Point.UNSPECIFIED

                // Converts back from the inner text coordinates to the main coordinates, pairing
                // the clamped x with the y at the centre of the offset's bounding box.
                mainQuad.localPositionOf(selQuad, OffsetPacking.pack(best, Point.y(layoutPos)))
            })
        }
        19 -> {
            val prefsName = (secondArg as PreferencesStore).name
            // With a store named settings this is filesDir/datastore/settings.preferences_pb.
            File((firstArg as Context).applicationContext.filesDir, "datastore/$prefsName" + ".preferences_pb")
        }
        // These cases return message text built by buildMessage.
        21, 22, 23, 26, 27, 28 -> buildMessage()
        25 -> {
            // A provided getter wins when it returns non-null. A null getter, or a null result
            // from it, falls back to the activity's default creation extras.
            val extrasGetter = firstArg as (() -> CreationExtras?)?
            extrasGetter?.invoke() ?: (secondArg as ComponentActivity).defaultViewModelCreationExtras
        }
        else -> NamedInstance(secondArg as String, (firstArg as CoreHolder).sdkCore.internalState())
    }

    /**
     * Cases 21 to 23 and 26 to 27 have their own branch. Every other index lands in the folder
     * message, which casts firstArg to File and secondArg to FileFolder.
     */
    fun buildMessage(): String = when (caseIndex) {
        21 -> {
            // Only each flag's key is kept, so the list prints as, for example, [a, b].
            val flagKeys = (firstArg as List<*>).map { (it as FlagDefinition).key }
            StringBuilder("Evaluating flags ").append(flagKeys).append(" with context ")
                .append(secondArg as EvaluationContext).append('.').toString()
        }
        22 -> "Evaluating flag ${firstArg as FlagDefinition} with target ${secondArg as EvaluationTarget}."
        // Prints whatever the ref holds when the message is built, which may be null.
        23 -> "Flag evaluation returned result ${(firstArg as Ref.ObjectRef<*>).element} on segment ${secondArg as Segment}."
        26 -> {
            val instanceName = secondArg as String
            // drop(1) removes the first line of the loggable trace, so only the lines after it are
            // shown. A one-line trace leaves the call site empty.
            val stackTrace = StackTraces.loggableStackTrace(firstArg as Throwable)
            val callSite = stackTrace.lineSequence().toList().drop(1).joinToString("\n")
            // Locale.US keeps the formatting independent of the device locale.
            String.format(Locale.US,
                "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                instanceName, callSite)
        }
        27 -> "Unexpected consent migration from ${firstArg as PermissionState} to ${secondArg as PermissionState}"
        else -> String.format(Locale.US,
            "The file provided (%s) doesn't belong to the current folder (%s)",
            (firstArg as File).path, (secondArg as FileFolder).rootDir.path)
    }

    /**
     * Handles the side-effect cases. Any index without a branch here, including 24 (which invoke
     * routes here), runs the experiment flow in the else branch.
     */
    fun runAction() {
        when (caseIndex) {
            // Stores the pinnable node's current value for the container local into the caller's
            // ref.
            1  -> (firstArg as Ref.ObjectRef<Any?>).element = NodeUtils.currentValue(secondArg as PinnableNode, LayoutLocals.containerLocal)
            6  -> {
                val tracker = firstArg as FieldValue; val viewModel = secondArg as MutableValueState
                // Only selection and composition are compared. An unchanged pair is not
                // reassigned, even if other fields of the value differ.
                if (!TextSelectionRange.equalsPacked(tracker.selection, (viewModel.value as FieldValue).selection) ||
                    tracker.composition != (viewModel.value as FieldValue).composition) { viewModel.value = tracker }
            }
            9  -> {
                val host = firstArg as CompositionHost; secondArg as PendingScope
                // Invalidates the host with null for both remaining arguments.
                CompositionHost.invalidate(host, null, null)
            }
            10 -> {
                val ring = firstArg as IdentitySet; val host = secondArg as StateObserver
                // Only the first ring.size entries of the values array are recorded.
                val data = ring.values
                for (i in 0 until ring.size) (host as StateObserverImpl).recordObject(data[i] as Any)
            }
            11 -> (firstArg as EventNode).onEvent.invoke(secondArg as EventData)
            12 -> (firstArg as Ref.ObjectRef<Any?>).element = (secondArg as FocusableNode).collectProperties()
            14 -> {
                // Walks the chain from head toward tail and applies every node whose kindSet has
                // mask 8 to the SemanticsConfig held in ref.
                val chain = (firstArg as LayoutNode).y; val ref = secondArg as Ref.ObjectRef<Any?>
                // When the tail's aggregateKindSet lacks mask 8, the whole walk is skipped.
                if (chain.tail.aggregateKindSet and 8 != 0) {
                    var head: ModifierNode? = chain.head
                    while (head != null) {
                        if (head.kindSet and 8 != 0) {
                            var current: ModifierNode? = head
                            var stack: NodeVector? = null
                            // Depth-first over delegates: current is the node being handled, and
                            // stack holds pending nodes that popNext supplies once current is
                            // done.
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    // A clearing node replaces ref's config with a fresh one
                                    // marked as clearing, so settings applied by earlier nodes are
                                    // no longer in ref.
                                    if (current.shouldClearDescendants()) {
                                        val config = SemanticsConfig()
                                        ref.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // Both this cast and applySemantics need ref.element to
                                    // already hold a SemanticsConfig.
                                    if (current.shouldMergeDescendants()) {
                                        (ref.element as SemanticsConfig).isMergingSemantics = true
                                    }
                                    current.applySemantics(ref.element as SemanticsConfig)
                                } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 8 != 0) {
                                            // The first matching delegate becomes current
                                            // directly. From the second one on, current and each
                                            // further match are pushed onto a stack created lazily
                                            // with capacity 16.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.sibling
                                    }
                                    // a single matching delegate is visited in place
                                    if (count == 1) continue
                                }
                                // Takes the next pending node once this one has been handled.
                                current = NodeUtils.popNext(stack)
                            }
                        }
                        // Each head that carries mask 8 starts its own delegate walk.
                        head = head.child
                    }
                }
            }
            15 -> {
                val scope  = firstArg as PlacementOwner
                val metric = scope.coordinator().lookaheadDelegate
                // Uses the lookahead delegate's placement scope when there is one; otherwise it
                // uses the owner view's scope.
                val place  = metric?.placementScope ?: (NodeUtils.requireOwner(scope.layoutNode) as OwnerView).placementScope
                val obj    = secondArg as PlacementRecord
                val anim   = obj.layerBlock
                // A non-null layer block places the coordinator with that layer. Otherwise the
                // coordinator is placed plainly with the same position and z-index.
                if (anim != null) PlacementScope.placeWithLayer(place, scope.coordinator(), obj.position, obj.zIndex, anim)
                else              PlacementScope.place(place, scope.coordinator(), obj.position, obj.zIndex)
            }
            16 -> (firstArg as NodeCoordinator).drawContent(secondArg as DrawCanvas)
            17 -> {
                val parent  = firstArg as OwnerView
                // Detaches the holder: it is removed from the handler's views without requesting
                // layout. The LayoutNode removed from holderToLayoutNode is then used as the key
                // removed from layoutNodeToHolder.
                val handler = parent.`getAndroidViewsHandler$ui_release`()
                val holder  = secondArg as HostHolder
                handler.removeViewInLayout(holder)
                handler.layoutNodeToHolder.remove(handler.holderToLayoutNode.remove(holder))
                e1_2.p0(holder, 0)
            }
            18 -> {
                val ref     = firstArg as ScrollObservationScope
                val horizontal = ref.horizontalScrollAxisRange; val vertical = ref.verticalScrollAxisRange
                val oldX = ref.oldXValue; val oldY = ref.oldYValue
                // The movement on each axis since the last observation; for example, old 100 and
                // current 140 gives 40. An axis without a range or without a previous value counts
                // as 0.
                val newX    = if (horizontal != null && oldX != null) (horizontal.value.invoke() as Number).toFloat() - oldX else 0f
                val newY    = if (vertical != null && oldY != null) (vertical.value.invoke() as Number).toFloat() - oldY else 0f
                // Nothing is reported when neither axis moved, but the baselines below are
                // refreshed in both cases.
                if (newX != 0f || newY != 0f) {
                    val fa    = secondArg as AccessibilityDelegate
                    // The virtual view id keys the node lookup and both axis maps.
                    val newId = fa.toVirtualViewId(ref.semanticsNodeId)
                    (fa.currentSemanticsNodes()[fa.focusedVirtualViewId] as SemanticsNodeWithBounds?)?.let { n2 ->
                        try { fa.focusedNodeInfo?.setBoundsInScreen(fa.boundsInScreen(n2)) } catch (_: IllegalStateException) {}
                    }
                    // Runs after the focused node's screen bounds are refreshed. An
                    // IllegalStateException during that refresh is swallowed, so invalidation
                    // still happens.
                    fa.view.invalidate()
                    (fa.currentSemanticsNodes()[newId] as SemanticsNodeWithBounds?)?.let { n2 ->
                        n2.semanticsNode?.let { a: SemanticsNode ->
                            a.layoutNode?.let { b ->
                                horizontal?.let { fa.horizontalScrollAxis[newId] = it }
                                vertical?.let { fa.verticalScrollAxis[newId] = it }
                                // Axis ranges are stored and the subtree change is reported only
                                // when the scrolled node is in the current map and has both a
                                // semantics node and a layout node.
                                fa.notifySubtreeChanged(b)
                            }
                        }
                    }
                }
                // Saves the current values as the next baseline. A null range leaves its old value
                // untouched.
                horizontal?.let { ref.oldXValue = it.value.invoke() as Float? }
                vertical?.let { ref.oldYValue = it.value.invoke() as Float? }
            }
            // Wraps the payload in a ResultWrapper before passing it to the callback.
            20 -> (firstArg as (Any?) -> Any?).invoke(ResultWrapper(secondArg as Payload))
            else -> {
                // Initialises a remote experiment client, marks the session as an experiment and
                // fetches variants synchronously. It then either launches the variant activity or
                // continues to the app.
                val activity = firstArg as LandingActivity; val flavor = secondArg as String
                activity.getString(com.mohegan.casino.R.string.amplitude_server_key_debug)
                val serverKey = activity.getString(com.mohegan.casino.R.string.amplitude_server_key_prod)
                val client = ExperimentFactory.initializeRemote(activity.application, serverKey,
                    ExperimentConfig(false, "\$default_instance", ConfigDefaults.FALLBACK_VARIANT, null, ConfigDefaults.INITIAL_VARIANTS,
                        ConfigDefaults.SOURCE, "https://api.lab.amplitude.com/", "https://flag.lab.amplitude.com/",
                        ConfigDefaults.PROVIDER, 10000L, true, true, true, true, false, null, null, null))
                // isExperiment is set true before the fetch and reset to false if the fetch
                // throws.
                activity.viewModel().preferences.prefs.edit().putBoolean("isExperiment", true).apply()
                try {
                    val remote = client as RemoteExperimentClient
                    remote.pendingUser = remote.pendingUser
                    val future: Future<*> = remote.executor.submit(FetchTask(3, remote, null))
                    // get blocks the calling thread until the fetch ends. A failure inside the
                    // task arrives as an exception and is caught below.
                    future.get()
                } catch (e: Exception) {
                    // On failure the app continues without experiment routing, and the rest of
                    // this branch is skipped.
                    activity.viewModel().preferences.prefs.edit().putBoolean("isExperiment", false).apply()
                    activity.continueToApp()
                    return
                }
                // A missing key defaults to true, which selects the production flag keys.
                val isProdEnv = activity.viewModel().preferences.prefs.getBoolean("isAmplitudeProdEnv", true)
                var flagKey = ""
                if (!isProdEnv) {
                    // The flavor is compared after lowercasing. Any flavor other than wv or pa
                    // keeps the initial key.
                    val lowered = flavor.lowercase(Locale.getDefault())
                    if (lowered == "wv") {
                        flagKey = "android-dev-wv-native-experiment"
                    } else if (lowered == "pa") {
                        flagKey = "android-dev-pa-native-experiment"
                    }
                } else {
                    val lowered = flavor.lowercase(Locale.getDefault())
                    if (lowered == "wv") {
                        flagKey = "android-native-app-test"
                    } else if (lowered == "pa") {
                        flagKey = "android-native-casino-pa"
                    }
                }
                val variant = (client as RemoteExperimentClient).variant(flagKey)
                // Only the value v3 routes to the variant activity. Any other value, including
                // null, is tracked as control.
                if (variant.value == "v3") {
                    activity.trackExperimentGroup("variant")
                    // hasLaunchedVariant stops a second launch, although the tracking call above
                    // still runs every time.
                    if (!activity.hasLaunchedVariant) {
                        activity.hasLaunchedVariant = true
                        activity.startActivity(Intent(activity, MainActivityV33::class.java))
                        // Finishing removes this activity, so back navigation does not return to
                        // it.
                        activity.finish()
                    }
                } else {
                    activity.trackExperimentGroup("control")
                    activity.continueToApp()
                }
            }
        }
    }
}
