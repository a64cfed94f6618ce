/*
 * Dispatches one two-argument function object on kind, with first and second as captured values
 * whose types each kind assumes. Kinds 0, 1, 3, 8, 9 and 10 do their work directly in invoke.
 * Kinds 2 and 4 to 7 forward a composer and an Int to the second overload. Any other kind compares
 * both arguments with the captured values. Only kind 3 and that default return something other
 * than Unit, and a kind paired with captured values of other types fails at its first cast.
 */
package app.lobby.ui2

import android.app.Activity
import app.lobby.LobbyFragment
import com.example.lobbyview.data.repository.model.Zone
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlin.text.Regex
import compose.k6_2
import o0.l2_2
import o0.l3_2
import app.casino.CurrentActivityTracker
import app.casino.GameAnalytics
import app.casino.GameAnalytics.Companion.logError
import app.session4.LogoClickPlugin
import a1.k

/**
 * kind picks the branch in both invoke methods; in the second overload every kind other than 2, 4,
 * 5 and 6 takes the final branch.
 */
class LobbyLambda(val kind: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val event = o as q1.t_2
                // dragAmount is read before the handler runs and is written to the LongRef
                // afterwards, replacing whatever amount the previous event left there.
                val dragAmount = (o1 as f1.c_2).a
                r1.g_2.a(this.first as r1.f_2, event)
                event.a()
                (this.second as Ref.LongRef).element = dragAmount
                return Unit
            }

            1 -> {
                val delta = (o as Number).toFloat()
                val consumed = this.first as Ref.FloatRef
                val previous = consumed.element
                // Only the part of delta not already recorded in the FloatRef goes to a, and
                // previous is added back. With previous 3 and delta 10, a receives 7 and the
                // FloatRef becomes a's result plus 3, which is 10 if a returns its input
                // unchanged.
                consumed.element = (this.second as f1_2).a(delta - previous) + previous
                return Unit
            }

            2 -> {
                // Kinds 2 and 4 to 7 cast the first argument to a composer and narrow the second
                // Number to Int before forwarding.
                invoke(o as o0.m_2, (o1 as Number).toInt())
                return Unit
            }

            3 -> {
                val scope = o as t1.n1_2
                // The a value is unwrapped and rewrapped in a new p2.a_2. first is combined with
                // the incoming scope into a b0.c0_2, which second receives as its first argument.
                val constraints = (o1 as p2.a_2).a
                val measureScope = b0.c0_2(this.first as b0.v_2, scope)
                // The result is cast to t1.p0_2 here, so a second function returning anything else
                // fails at this point.
                return (this.second as Function2<Any?, Any?, Any?>).invoke(
                    measureScope,
                    p2.a_2(constraints)
                ) as t1.p0_2
            }

            4 -> {
                invoke(o as o0.m_2, (o1 as Number).toInt())
                return Unit
            }

            5 -> {
                invoke(o as o0.m_2, (o1 as Number).toInt())
                return Unit
            }

            6 -> {
                invoke(o as o0.m_2, (o1 as Number).toInt())
                return Unit
            }

            7 -> {
                invoke(o as o0.m_2, (o1 as Number).toInt())
                return Unit
            }

            8 -> {
                val url = o1 as String
                // Each pattern is compiled afresh on every call, and matches requires the whole
                // url to fit, not just a part of it; any stops at the first match.
                val patterns = (this.first as LogoClickPlugin).pathSegments as Iterable<String>
                // Only a url matching one of the patterns closes the current modal activity
                if (patterns.any { Regex(it).matches(url) }) {
                    // Any Exception from reading the tracked activity or from finish is logged
                    // through second and not rethrown, so this branch still returns Unit.
                    try {
                        val currentActivity: Activity = CurrentActivityTracker.activity
                        // The check runs on javaClass.toString(), which includes the fully
                        // qualified name, so a package segment containing modal in any letter case
                        // also qualifies.
                        if (currentActivity.javaClass.toString().contains(
                                "modal",
                                ignoreCase = true
                            )
                        ) {
                            currentActivity.finish()
                        }
                    } catch (e: Exception) {
                        (this.second as GameAnalytics).logError("Could not finish UM activity", e)
                    }
                }
                return Unit
            }

            9 -> {
                val context = o as ae.a_2
                val writeScope = o1 as de.b_2
                val events = this.first as List<fh.a_2>
                val eventWriter = this.second as ug.c_2
                // Each event goes through b.k and then c.map. A null from map skips only that
                // event, but exceptions from these two calls sit outside the try and end the whole
                // loop.
                for (event in events) {
                    val spanEvent = eventWriter.b.k(context, event) as zg.m_2
                    val mappedEvent = eventWriter.c.map(spanEvent) as zg.m_2? ?: continue
                    try {
                        val serializedEvent = (eventWriter.d as vg.e_2).a(context, mappedEvent)
                        if (serializedEvent != null) {
                            // A null serialization is skipped without logging; otherwise the
                            // string is encoded as UTF-8 before writing.
                            val bytes = serializedEvent.toByteArray(Charsets.UTF_8)
                            // Holding eventWriter's monitor keeps this write from overlapping any
                            // other block synchronized on the same eventWriter.
                            synchronized(eventWriter) {
                                writeScope.a(de.f_2(bytes, de.f_2.c), de.c_2.DEFAULT)
                            }
                        }
                    } catch (t: Throwable) {
                        // A Throwable from serializing or writing one event is passed to tp.a_2.U
                        // together with the mapped event, and the loop moves on to the next event.
                        tp.a_2.U(
                            eventWriter.e,
                            zd.b_2.ERROR,
                            listOf(zd.c_2.USER, zd.c_2.TELEMETRY),
                            ug.b_2(mappedEvent),
                            t,
                            48
                        )
                    }
                }
                return Unit
            }

            10 -> {
                val pair = o as Pair<*, *>
                val analyticsProvider = o1 as String
                val zone = this.first as Zone
                // The map inside the pair is changed in place before trackEvent sees it, and a
                // null title becomes an empty string. With title Slots, Amplitude gets
                // Module=Slots and Zone Name=Slots, while any other provider gets only
                // module=Slots.
                if (analyticsProvider == "Amplitude") {
                    (pair.second as MutableMap<String, String>)["Module"] = zone.title ?: ""
                    (pair.second as MutableMap<String, String>)["Zone Name"] = zone.title ?: ""
                } else {
                    (pair.second as MutableMap<String, String>)["module"] = zone.title ?: ""
                }
                (this.second as LobbyFragment).trackEvent(pair, analyticsProvider)
                return Unit
            }

            else -> {
                // Kinds without their own branch end here and return true only when o equals first
                // and o1 equals second.
                val left = o as ov.m_2
                val right = o1 as ov.m_2
                return left == this.first as ov.b_2 && right == this.second as ov.b_2
            }
        }
    }

    /**
     * phases is read once and serves as the base passed to a2.m_2.a by kind 4 and by the final
     * branch.
     */
    fun invoke(composer: o0.m_2, i: Int) {
        val phases = a1.m_2.b
        when (this.kind) {
            2 -> {
                // Skip when nothing changed and the composer can skip
                if ((i and 11) == 2) {
                    val qVar = composer as o0.q_2
                    if (qVar.D()) {
                        qVar.R()
                        return
                    }
                }
                val vVar = this.first as b0.v_2
                val vVar2 = vVar.b.invoke() as b0.x_2
                val uVar = this.second as b0.u_2
                // The cached index uVar.c is trusted only while it is below itemCount and the key
                // at it still equals uVar.a; otherwise the key is searched with a(key). A result
                // of -1 leaves the cache unchanged, so a cache of 5 with itemCount 4 triggers a
                // search, and a miss keeps 5 stored.
                var i2 = uVar.c
                val itemCount = vVar2.itemCount
                val key = uVar.a
                if (i2 >= itemCount || vVar2.getKey(i2) != key) {
                    i2 = vVar2.a(key)
                    if (i2 != -1) {
                        uVar.c = i2
                    }
                }
                // z decides whether p_2.g runs with the found index or q(h) is called instead;
                // o0.s_2.b runs with the key in both cases.
                val z = i2 != -1
                val qVar3 = composer as o0.q_2
                qVar3.Z(z)
                val h = qVar3.h(z)
                if (z) {
                    kotlin.jvm.internal.p_2.g(vVar2, vVar.a, i2, uVar.a, qVar3, 0)
                } else {
                    qVar3.q(h)
                }
                qVar3.y()
                o0.s_2.b(key, q.u_2(uVar, 17), qVar3)
                return
            }

            4 -> {
                if ((i and 11) == 2) {
                    val qVar4 = composer as o0.q_2
                    if (qVar4.D()) {
                        qVar4.R()
                        return
                    }
                }
                val str = this.first as String
                val str2 = this.second as String
                val qVar5 = composer as o0.q_2

                qVar5.X(511388516)
                // The semantics lambda is rebuilt only when g reports a change in either string or
                // M returns o0.l_2.a; otherwise the instance stored earlier through j0 is reused.
                val changed = qVar5.g(str) or qVar5.g(str2)
                var semantics = qVar5.M()
                if (changed || semantics == o0.l_2.a) {
                    semantics = m0.g0_2(str, str2, 0)
                    qVar5.j0(semantics)
                }

                qVar5.u(false)
                k6_2.b(
                    str,
                    a2.m_2.a(phases, false, semantics as Function1<a2.w_2, Unit>),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    qVar5,
                    0,
                    0,
                    131068
                )
                return
            }

            5 -> {
                if ((i and 11) == 2) {
                    val qVar = composer as o0.q_2
                    if (qVar.D()) {
                        qVar.R()
                        return
                    }
                }
                unnamed.b_2.A(this.first)
            }

            6 -> {
                if ((i and 11) == 2) {
                    val qVar = composer as o0.q_2
                    if (qVar.D()) {
                        qVar.R()
                        return
                    }
                }
                // visible is read from first on every call, and content is invoked with the
                // composer and 0 only when it is true; otherwise q(h) is called.
                val visible = (this.first as t1.c0_2).f.value as Boolean
                val content = this.second as Function2<Any?, Any?, Any?>
                val qVar2 = composer as o0.q_2
                qVar2.Z(visible)
                val h = qVar2.h(visible)
                if (visible) {
                    content.invoke(qVar2, 0)
                } else {
                    qVar2.q(h)
                }
                qVar2.y()
                return
            }

            else -> {
                if ((i and 11) == 2) {
                    val qVar6 = composer as o0.q_2
                    if (qVar6.D()) {
                        qVar6.R()
                        return
                    }
                }
                val l3Var = this.second as l3_2

                val a4 = a2.m_2.a(phases, false, s2.b_2.k)
                val uVar3 = this.first as s2.u_2
                val b2 = s2.i_2(uVar3, 1)
                // The second argument is 1.0f when canCalculatePosition is true and 0.0f
                // otherwise, applied on top of a4 extended with a t1.z0_2 built from b2.
                val modifier = androidx.compose.ui.draw.a_2.a(
                    a4.k(t1.z0_2(b2)),
                    if (uVar3.canCalculatePosition) {
                        1.0f
                    } else {
                        0.0f
                    }
                )
                val l4 = kotlin.jvm.internal.p_2.l(composer, 606497925, s2.c_2(l3Var, 2))
                val qVar7 = composer as o0.q_2
                qVar7.X(1406149896)

                val dVar = s2.e_2.c

                qVar7.X(-1323940314)
                val e = qVar7.P
                val p = qVar7.p()
                val l = v1.l_2.b
                val b3 = androidx.compose.ui.layout.a_2.j(modifier)
                if (qVar7.a !is o0.e_2) {
                    com.bumptech.glide.c_2.j0()
                }
                qVar7.a0()
                if (qVar7.O) {
                    qVar7.o(l)
                } else {
                    qVar7.m0()
                }

                g0.h1_2.v(qVar7, dVar, v1.l_2.f)
                g0.h1_2.v(qVar7, p, v1.l_2.e)
                val setKeyHash = v1.l_2.i
                if (qVar7.O || qVar7.M() != e) {
                    org.mp4parser.boxes.a_2.u(e, qVar7, e, setKeyHash)
                }
                b3.invoke(l2_2(qVar7), qVar7, 0)
                qVar7.X(2058660585)
                l4.invoke(qVar7, 6)
                qVar7.u(false)
                qVar7.u(true)
                qVar7.u(false)
                qVar7.u(false)
                return
            }
        }
    }
}
