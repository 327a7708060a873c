package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ooooo000

class ULongConstant(value: Long) : cv3<Long>(value) {
    override fun getType(module: oi3): sy3 {
        return ooooo000(module, ch3.ooooo000.oo0O00oO)?.oO0Oo0oo()
            ?: ErrorTypes.createErrorType("Unsigned type ULong not found")
    }

    override fun toString(): String {
        return "${ooooo000()}.toULong()"
    }
}
