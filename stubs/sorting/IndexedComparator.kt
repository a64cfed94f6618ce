// Stand-in for the ads SDK's merged comparator under a renamed name (not served; origin not in the
// tree): kind 5 puts the candidates with the highest priority first.
package sorting

import selection.Candidate

class IndexedComparator(private val kind: Int) : Comparator<Candidate> {
    override fun compare(a: Candidate, b: Candidate): Int = b.priority.compareTo(a.priority)
}
