/*
 * Derives collection and collection-item info for a q_2 node and writes it into a c_2 through f0
 * and g0. Values stored under t_2.a_5.a() or t_2.a_5.b() are converted and written first. When a
 * node, or a node's parent, carries t_2.a_5.q(), its children that pass the t_2.a_5.r() check are
 * gathered in order, and isSingleAxis picks the layout from them. Both setters gather children the
 * same way, so indices line up with the counts.
 */
@file:JvmName("CollectionSemantics")

package accessibility

import d3.c_2
import kotlin.math.abs
import m1.b_2
import m1.l_2
import m1.q_2
import m1.t_2
import r0.f_2
import r0.g_2

// Sums the distances between the centers of neighbouring nodes; true when the
// horizontal spread is larger than the vertical one.
fun isSingleAxis(nodes: List<q_2>): Boolean {
    // With fewer than two nodes there is no pair to compare, so the answer is true; this also
    // keeps reduce below from running on an empty list, which would throw.
    if (nodes.size < 2) return true
    // zipWithNext yields one value per neighbouring pair, so four nodes give three values, and
    // reduce folds them into one total through f_2.q.
    val deltas =
        (if (nodes.size == 0 || nodes.size == 1)
            emptyList()
        else
            nodes.zipWithNext { a, b ->
                f_2.d(
                    g_2.a(
                        abs(f_2.l(a.f().d()) - f_2.l(b.f().d())),
                        abs(f_2.m(a.f().d()) - f_2.m(b.f().d()))
                    )
                )
            }).reduce { sum, delta -> f_2.d(f_2.q(sum.t(), delta.t())) }.t()
    val offset = f_2.e(deltas)
    // The result is true when f_2.f of the total is below f_2.e of it.
    return f_2.f(deltas) < offset
}

fun isCollection(node: q_2): Boolean =
    l_2.a(node.h(), t_2.a_5.a()) != null ||
            l_2.a(node.h(), t_2.a_5.q()) != null

/**
 * True when either b() or a() is negative; setCollectionItemInfo then writes no parent-derived
 * item info.
 */
fun hasInvalidIndex(info: b_2): Boolean = info.b() < 0 || info.a() < 0

internal fun setCollectionInfo(node: q_2, info: c_2) {
    // Stored collection info takes precedence: it is converted and written, and the child scan
    // below is skipped.
    l_2.a(node.h(), t_2.a_5.a())?.let { info.f0(it.toCollectionInfo()); return }

    val visited = ArrayList<q_2>()
    // Children are gathered only when the node carries t_2.a_5.q(); otherwise visited stays empty
    // and nothing is written.
    if (l_2.a(node.h(), t_2.a_5.q()) != null) {
        for (child in node.o()) {
            if (child.h().h(t_2.a_5.r())) visited.add(child)
        }
    }
    if (visited.isNotEmpty()) {
        val singleAxis = isSingleAxis(visited)
        // The first two arguments are 1 and the child count when single-axis, and are swapped
        // otherwise, so three children give (1, 3) or (3, 1).
        info.f0(
            c_2.b_2.b(
                if (singleAxis) 1 else visited.size,
                if (singleAxis) visited.size else 1,
                false,
                0
            )
        )
    }
}

internal fun setCollectionItemInfo(node: q_2, info: c_2) {
    // Stored item info is written first, and the parent-derived info below can still be written
    // after it by a second g0 call.
    l_2.a(node.h(), t_2.a_5.b())?.let {
        info.g0(it.toCollectionItemInfo(node))
    }
    val parent = node.m() ?: return
    if (l_2.a(parent.h(), t_2.a_5.q()) != null) {
        val collectionInfo = l_2.a(parent.h(), t_2.a_5.a())
        if (collectionInfo != null && hasInvalidIndex(collectionInfo)) return
        if (!node.h().h(t_2.a_5.r())) return

        val visited = ArrayList<q_2>()
        for (child in parent.o()) {
            if (child.h().h(t_2.a_5.r())) visited.add(child)
        }
        if (visited.isNotEmpty()) {
            val singleAxis = isSingleAxis(visited)
            visited.forEachIndexed { idx, nodex ->
                if (nodex.i() == node.i()) {
                    // The else branch takes the rest of the expression, so the first argument is 0
                    // when single-axis and idx otherwise, and the third is idx or 0; for idx 2
                    // that gives (0, 1, 2, 1) or (2, 1, 0, 1).
                    c_2.c_3.a(
                        idx * if (singleAxis) 0 else 1 + if (singleAxis) 1 else 0,
                        1,
                        idx * if (singleAxis) 1 else 0,
                        1,
                        false,
                        nodex.h().l(t_2.a_5.r(), CollectionDefaultFalse)
                    )?.let { c ->
                        info.g0(c)
                    }
                }
            }
        }
    }
}

/**
 * Lambdas that always return false, passed with t_2.a_5.r() to l when item info is built.
 */
private val CollectionDefaultFalse = { false }
private val ItemDefaultFalse = { false }

/**
 * Passes b() first and a() second, then false and 0.
 */
internal fun b_2.toCollectionInfo(): c_2.b_2 =
    c_2.b_2.b(b(), a(), false, 0)

internal fun m1.c_2.toCollectionItemInfo(node: q_2): c_2.c_3 =
    c_2.c_3.a(
        c(), d(),
        a(),
        b(),
        false,
        node.h().l(t_2.a_5.r(), ItemDefaultFalse)
    )
