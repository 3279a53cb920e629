package property

/**
 * 可变属性接口。
 */
interface MutableProperty<T, V> : Property<T, V>, BaseProperty<V> {
}
