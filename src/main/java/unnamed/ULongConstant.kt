/*
 * Represents an unsigned long constant in the reflection descriptor layer, stored as its raw Long
 * bits. Its type resolves to the ULong class, and it prints in Kotlin source form.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

class ULongConstant(value: Long) : UnsignedValueConstant<Long>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // If ULong is found in neither the module nor its dependencies, this returns an error type
        // of kind NOT_FOUND_UNSIGNED_TYPE instead of throwing.
        return FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uLong)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong")
    }

    override fun toString(): String {
        // The raw value prints as a signed Long. For example, bits -1 print as "-1.toULong()",
        // which evaluates to 18446744073709551615.
        return "${value}.toULong()"
    }
}
