/*
 * Picks the most visible callable descriptor from a collection by comparing visibilities pairwise.
 * When visibilities tie, the earlier descriptor wins.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities

object MostVisibleFinder {
    @JvmStatic
    fun findMostVisible(descriptors: Collection<CallableMemberDescriptor>): CallableMemberDescriptor {
        // Emptiness is not enforced here; the result is ignored
        descriptors.isEmpty()
        var mostVisible: CallableMemberDescriptor? = null
        for (candidate in descriptors) {
            // A negative compare result means the candidate is more visible. For example, a
            // current private pick against a public candidate compares below 0, so the public one
            // replaces it. A null result, meaning the two are incomparable, counts as 0 and keeps
            // the current pick.
            if (mostVisible == null || (DescriptorVisibilities.compare(
                    mostVisible.visibility,
                    candidate.visibility
                ) ?: 0) < 0
            ) {
                mostVisible = candidate
            }
        }
        // An empty collection leaves mostVisible null, and this throws NullPointerException.
        return mostVisible!!
    }
}
