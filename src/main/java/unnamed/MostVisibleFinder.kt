package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

object MostVisibleFinder {
    @JvmStatic
    fun findMostVisible(descriptors: Collection<CallableMemberDescriptor>): CallableMemberDescriptor {
        // Emptiness is not enforced here; the result is ignored
        descriptors.isEmpty()
        var mostVisible: CallableMemberDescriptor? = null
        for (candidate in descriptors) {
            if (mostVisible == null || (VisibilityComparer.compare(
                    mostVisible.visibility,
                    candidate.visibility
                ) ?: 0) < 0
            ) {
                mostVisible = candidate
            }
        }
        return mostVisible!!
    }
}
