/*
 * Packs many small deferred computations into one zero-argument function object. The constructor
 * stores a case number and two untyped arguments, and invoke dispatches on that number, either
 * doing the work inline or delegating to describe, computeList, runAction, buildDescriptor or
 * computeType, which switch on the same number again. Each case casts firstArg and secondArg to
 * the types it expects, so a caller must pair a case number with arguments of matching types or a
 * ClassCastException follows. Cases with nothing to return yield Unit, and case numbers 8, 15 and
 * any number not listed fall through to runAction's default branch.
 */
package app.lobby.callbacks

import actions.CategorySelectedAction
import actions.LobbyActionHandler
import ax.l0_2
import app.lobby2.o_2
import bw.j_2
import com.example.lobbyview.data.repository.model.ExclusiveZoneItem
import com.example.lobbyview.data.repository.model.ZoneItem
import dg.f1_2
import dg.h1_2
import dg.z0_2
import ex.f0_2
import ex.q1_2
import iv.e2_2
import iv.h0_2
import iv.j0_2
import iv.w1_2
import iw.r0_2
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import lobby.LobbyController
import mu.w_2
import nv.s_2
import nw.g_2
import ov.c0_2
import ov.h_2
import ov.k_2
import ov.l_2
import ov.m_2
import qw.i_2
import rv.g0_2
import rv.n_2
import app.doctor2.NetworkClient
import app.popup.PopupAction
import app.shared.SharedRepository
import uv.q_2
import xv.a0_2

// Shared Function0 implementation; the work done is selected by caseIndex.
class SwitchingLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Only widens the String to Any? and forwards it, so an object built this way behaves exactly
     * like one from the primary constructor.
     */
    constructor(caseIndex: Int, name: String, secondArg: Any?) : this(caseIndex, name as Any?, secondArg)

    /**
     * Reads the three fields into locals and selects the case. No state is kept between calls, so
     * invoking twice repeats the work, except where the called code caches a result, as the
     * default runAction branch does.
     */
    override fun invoke(): Any? {
        val index = caseIndex
        val second = secondArg
        val first = firstArg
        return when (index) {
            0 -> describe()
            1 -> {
                runAction()
                Unit
            }
            2 -> {
                val name = first as String
                // Builds a new xg.a_2 on every invoke from the name and a dependency obtained by
                // calling i() on field a of the second argument.
                val dependency: zd.d_2 = (second as tg.a_2).a.i()
                xg.a_2(name, dependency)
            }
            3 -> {
                runAction()
                Unit
            }
            4 -> {
                runAction()
                Unit
            }
            5 -> {
                runAction()
                Unit
            }
            6 -> {
                // The readiness value is passed to the callback in secondArg. The callback's own
                // return value is discarded, and Unit is returned.
                val enabled = (first as SharedRepository).isReady()
                @Suppress("UNCHECKED_CAST")
                (second as Function1<Any?, Any?>).invoke(enabled)
                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                (first as NetworkClient).processActions(second as ArrayList<PopupAction>)
                Unit
            }
            // Resolves exactly one member of the container by name and JVM signature. The name
            // "<init>" searches all constructors, and any other name searches the members with
            // that identifier. Each candidate's computed signature string is compared with
            // container.h.
            9 -> {
                val container = second as j0_2
                val members: h0_2 = container.g
                val name = first as String
                val signature = container.h
                val collection: Collection<*>
                val list: ArrayList<Any?>
                if (name == "<init>") {
                    collection = members.i().toList()
                    list = ArrayList()
                    for (element in collection) {
                        val descriptor = element as l_2
                        val mapped: String
                        // For descriptors where O() holds and whose declaration passes i_2.c, the
                        // signature's void return is replaced by one built from the owner's class
                        // name. For example, "constructor-impl(I)V" becomes "constructor-impl(I)"
                        // followed by mw.b_2.b of that name.
                        if (descriptor.O()) {
                            val declaration: k_2 = descriptor.e()
                            if (i_2.c(declaration)) {
                                val raw = e2_2.c(descriptor).a()
                                if (!raw.startsWith("constructor-impl") || !raw.endsWith(")V")) {
                                    // Any other shape is rejected before comparison, because the
                                    // rewrite below relies on both the prefix and the trailing V.
                                    throw IllegalArgumentException("Invalid signature of $descriptor: $raw")
                                }
                                val trimmed = raw.removeSuffix("V")
                                val owner: k_2 = descriptor.e()
                                // The !! turns a missing class id into a NullPointerException.
                                val classId: nw.b_2 = uw.d_2.f(owner)!!
                                val className = classId.c()
                                mapped = trimmed + mw.b_2.b(className)
                            } else {
                                mapped = e2_2.c(descriptor).a()
                            }
                        } else {
                            mapped = e2_2.c(descriptor).a()
                        }
                        if (mapped == signature) {
                            list.add(element)
                        }
                    }
                } else {
                    val identifier = g_2.e(name)
                    collection = members.j(identifier)
                    list = ArrayList()
                    for (element in collection) {
                        if (e2_2.c(element as ov.x_2).a() == signature) {
                            list.add(element)
                        }
                    }
                }
                // Zero matches and several matches are both errors. The message lists each
                // candidate on its own line, or says no members were found when the joined text is
                // empty, and a w1_2 is thrown.
                if (list.size != 1) {
                    val joined = collection.joinToString("\n", transform = iv.b_2.o)
                    val message = org.mp4parser.boxes.a_2.builderOf(
                        "Function '", name, "' (JVM signature: ", signature,
                        ") not resolved in "
                    ).append(members).append(':')
                        .append(if (joined.length == 0) " no members found" else "\n" + joined).toString()
                    throw w1_2(message)
                }
                // single() cannot fail here because the size was just checked to be one.
                list.single() as ov.x_2
            }
            10 -> describe()
            11 -> {
                // Creates an abstract interface descriptor named nv.g_2.g inside the declaration
                // computed from the module, with the single supertype module.d().e(). r0 is called
                // with an nv.a_2 built from the same storage manager and descriptor, an empty set
                // and null, and only then is the descriptor returned.
                val factory = first as nv.g_2
                val computeContainer = factory.b
                val module = factory.a
                val containingDeclaration = computeContainer.invoke(module) as m_2
                val className = nv.g_2.g
                val modality = c0_2.ABSTRACT
                val kind = h_2.INTERFACE
                val supertypes = listOf(module.d().e())
                val storageManager = second as dx.u_2
                val classDescriptor = n_2(containingDeclaration, className, modality, kind, supertypes, storageManager)
                classDescriptor.r0(nv.a_2(storageManager, classDescriptor), emptySet<Any?>(), null)
                classDescriptor
            }
            12 -> {
                val builtIns = first as nv.k_2
                val module: g0_2 = builtIns.k()
                val storageManager = second as dx.u_2
                // Builds an s_2 from the built-ins' module, the storage manager and an ei.x_2
                // created from the built-ins and the constant 24.
                val settingsProvider = ei.x_2(builtIns, 24)
                s_2(module, storageManager, settingsProvider)
            }
            13 -> computeType()
            14 -> {
                val deserializer = first as j_2
                val owner = second as ov.g_2
                // Creates a child deserializer for owner that shares the parent's resolvers and
                // lazy resolver but gets a new aw.a_2 copied field by field from the parent's
                // components.
                val context: q5.d_2 = deserializer.k
                val components = context.a as aw.a_2
                val v = components.v
                val w = components.w
                val a = components.a
                val b = components.b
                val c = components.c
                val d = components.d
                val e = components.e
                val f = components.f
                val h = components.h
                val i = components.i
                val j = components.j
                val k = components.k
                val l = components.l
                val m = components.m
                val n = components.n
                val o = components.o
                val p = components.p
                val q = components.q
                val r = components.r
                val s = components.s
                val t = components.t
                val u = components.u
                // Arguments follow the constructor's parameter order, with v and w last, not the
                // order in which they were read above.
                val copiedComponents = aw.a_2(a, b, c, d, e, f, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w)
                val resolvers = context.b as aw.h_2
                val typeParameterResolver = context.c as Lazy<*>
                val childContext = q5.d_2(copiedComponents, resolvers, typeParameterResolver)
                val containingDeclaration: m_2 = deserializer.e()
                val javaClass: q_2 = deserializer.i
                j_2(childContext, containingDeclaration, javaClass, owner)
            }
            16 -> computeType()
            // Cases 17 and 18 both force the lazy a0_2 in context.d on first use and pass it to b
            // on component q with a set of annotations. Case 17 reads the annotations from a
            // declaration, and case 18 receives them directly.
            17 -> {
                val context = first as q5.d_2
                val annotations: pv.i_2 = (second as ov.i_2).annotations
                (context.a as aw.a_2).q.b((context.d as Lazy<*>).value as a0_2, annotations)
            }
            18 -> {
                val context = first as q5.d_2
                val additionalAnnotations = second as pv.i_2
                (context.a as aw.a_2).q.b((context.d as Lazy<*>).value as a0_2, additionalAnnotations)
            }
            19 -> {
                // Builds a bw.s_2 from the context held by the aw.e_2 and the Java package.
                val context: q5.d_2 = (first as aw.e_2).a
                val javaPackage = second as uv.a0_2
                bw.s_2(context, javaPackage)
            }
            20 -> {
                val finder: tv.b_2 = ((first as q5.d_2).a as aw.a_2).b
                val packageFqName: nw.c_2 = (second as bw.x_2).o.e
                null
            }
            21 -> computeList()
            22 -> computeList()
            23 -> computeList()
            // Calls the supplier in field c of secondArg on every invoke and passes its hx.f_2
            // result to a on the fx.i_2.
            24 -> (first as fx.i_2).a((second as ex.d0_2).c.invoke() as hx.f_2)
            25 -> computeList()
            26 -> buildDescriptor()
            27 -> buildDescriptor()
            28 -> mz.a_2.c(first as mz.a_2, second as KClass<*>)
            else -> {
                runAction()
                Unit
            }
        }
    }

    fun describe(): String {
        val index = caseIndex
        val second = secondArg
        val first = firstArg
        return when (index) {
            0 -> (first as String) + " for OkHttp instrumentation is not found, skipping tracking of request with url=" +
                (second as ky.d0_2 as py.e_2).e.a
            else -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                values.entries.joinTo(builder, ", ", "(", ")", transform = jv.e_2.h)
                builder.toString()
            }
        }
    }

    fun computeList(): List<*> {
        val index = caseIndex
        val second = secondArg
        val first = firstArg
        return when (index) {
            // Asks the loader at components.g.e for the list belonging to the r0_2, passing
            // components.h along with it.
            21 -> {
                val components: pm.c_2 = (first as l0_2).a
                (components.g as ax.n_2).e.d(second as r0_2, components.h as kw.f_2)
            }
            22 -> {
                val classDeserializer = first as cx.j_2
                // The loader's result for the deserializer's field w and the proto is copied into
                // a new list on each call.
                val loader: ax.g_2 = (classDeserializer.l.g as ax.n_2).e
                val proto = second as iw.u_2
                loader.e(classDeserializer.w, proto).toList()
            }
            23 -> {
                val types: Iterable<*> = (second as ex.l_2).f()
                val approximator: tp.d_2 = fx.j_2.a
                // The receiver is always null here, so this check always throws.
                Intrinsics.checkNotNullParameter(null, "<this>")
                val list = ArrayList<Any?>(w_2.o(types, 10))
                val iterator = types.iterator()
                if (iterator.hasNext()) {
                    val type = iterator.next() as ex.c0_2
                    throw NullPointerException()
                }
                list
            }
            else -> {
                // A null cached value falls back to an empty list, and each supertype is mapped
                // through x0 with the same context, keeping their order.
                val value = (first as fx.l_2).e.value as List<*>?
                val supertypes: Iterable<*> = value ?: emptyList<Any?>()
                val context = second as fx.i_2
                val list = ArrayList<Any?>(w_2.o(supertypes, 10))
                for (supertype in supertypes) {
                    list.add((supertype as q1_2).x0(context))
                }
                list
            }
        }
    }

    fun runAction() {
        val index = caseIndex
        val second = secondArg
        val first = firstArg
        when (index) {
            1 -> {
                // Builds a config from monitor.b() with z0_2.NONE and otherwise fixed arguments,
                // then registers an f1_2 updater under the key "rum". After that, all entries of
                // the g0_2's map e are copied into monitor.o, replacing values for keys it already
                // holds.
                val monitor = first as h1_2
                val config = bg.a_2.a(
                    monitor.b(), null, false, null, null, null, null, null, null, z0_2.NONE, null,
                    null, 0L, 0L, 32135
                )
                val updater = f1_2(monitor, config, 0)
                monitor.b.b("rum", updater)
                monitor.o.putAll((second as dg.g0_2).e)
            }
            3 -> {
                val handler: LobbyActionHandler = first as LobbyController
                // A null item, a null exclusive zone item or a null category each lead to a
                // CategorySelectedAction with a null name.
                val item = second as ZoneItem?
                var exclusiveZoneItem: ExclusiveZoneItem? = null
                var category: String? = null
                val categoryName: String?
                if (item != null && item.exclusiveZoneItem.also { exclusiveZoneItem = it } != null &&
                    exclusiveZoneItem!!.category.also { category = it } != null
                ) {
                    // Keeps the text after the first "casino-", or the whole category when that
                    // text is absent. For example, "casino-slots" becomes "slots", while "live"
                    // stays "live".
                    categoryName = category!!.substringAfter("casino-", category)
                } else {
                    categoryName = null
                }
                val action = CategorySelectedAction(categoryName)
                handler.onAction(action)
            }
            4 -> {
                // X(true) is always called first. a() is then called on the weak reference's
                // target, and is skipped if the ref holds null or the target has been collected.
                val state = first as px.q_2
                (state as px.r_2).X(true)
                val reference: Reference<*>? = (second as Ref.ObjectRef<*>).element as WeakReference<*>?
                if (reference != null) {
                    val target = reference.get() as fl.q_2?
                    if (target != null) {
                        target.a()
                    }
                }
            }
            5 -> {
                // The ObjectRef element is read when invoke runs, not at construction, so the
                // callback sees the latest value assigned to the shared ref.
                @Suppress("UNCHECKED_CAST")
                (first as Function1<Any?, Any?>).invoke((second as Ref.ObjectRef<*>).element)
            }
            else -> {
                val holder = first as sz.c_2
                // Fills holder.b lazily: a(...) runs only while b is null, so later invocations
                // reuse the stored value, and a null result is retried on the next call.
                if (holder.b == null) {
                    holder.b = holder.a(second as tb.b_2)
                }
            }
        }
    }

    /**
     * Case 26 returns the serializer's stored descriptor when d is set. Any other case builds a
     * descriptor through tf.d_2.N with the name, ey.o_2.d, no element descriptors and an fw.o_2
     * wrapping the serializer.
     */
    fun buildDescriptor(): ey.g_2 {
        val index = caseIndex
        val second = secondArg
        val first = firstArg
        return when (index) {
            26 -> {
                val serializer = second as gy.a0_2
                var descriptor = serializer.d as ey.g_2?
                if (descriptor == null) {
                    val serialName = first as String
                    val values = serializer.c as Array<out Enum<*>>
                    // Each enum constant's name is added with j(name, false) in declaration order.
                    // The new descriptor is returned but not stored in d, so every call made while
                    // d is null builds a fresh one.
                    val enumDescriptor = gy.z_2(serialName, values.size)
                    descriptor = enumDescriptor
                    for (entry in values) {
                        enumDescriptor.j(entry.name, false)
                    }
                }
                descriptor
            }
            else -> tf.d_2.N(first as String, ey.o_2.d, arrayOf<ey.g_2>(), fw.o_2(second as gy.a0_2, 17))
        }
    }

    fun computeType(): f0_2 {
        val index = caseIndex
        val second = secondArg
        val first = firstArg
        return when (index) {
            // Case 13 resolves a type from the customizer's module using nv.g_2.h and an o_2 built
            // from the storage manager. Every other case resolves the a of the yv.b_2 through the
            // context's chain a().d().i(). Both finish by calling g().
            13 -> {
                val customizer = first as s_2
                val module = customizer.g().a
                zy.a_2.U(module, nv.g_2.h, o_2(second as dx.u_2, customizer.g().a)).g()
            }
            else -> (first as q5.d_2).a().d().i((second as yv.b_2).a).g()
        }
    }
}
