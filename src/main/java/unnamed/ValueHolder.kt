/*
 * Holds a non-null value fixed at construction; getValue returns it unchanged.
 */
package unnamed

class ValueHolder(parentContext: ParentContext?, value: Any) : BaseValue(parentContext), ValueProvider {
    @JvmField
    val mValue: Any = value

    override fun getValue(): Any {
        return mValue
    }
}
