package property

/**
 * 一个函数式属性接口，表示“从对象 T 提取属性值 V”的映射。
 *
 * 通过继承 `(T) -> V`，可以直接将该属性视为一个函数对象使用：
 * ```kotlin
 * val property: Property<Person, String> = ...
 * val name = property(person)  // 直接调用属性
 * ```
 *
 * 同时提供 `get(obj)` 方法与 `getMeta()` 方法：
 * - `get(obj)` 是标准的属性读取方式；
 * - `getMeta()` 返回元信息，包括属性名与函数调用能力。
 *
 * @param T 输入对象类型
 * @param V 提取出的属性值类型
 */
interface Property<T, V> : BaseProperty<V>, (T) -> V {
    /**
     * 从给定的对象中获取属性值。
     *
     * @param obj 输入对象
     * @return 提取的属性值
     */
    operator fun get(obj: T): V

    /**
     * 获取该属性的元信息（包含属性名与调用能力）。
     *
     * @return 返回该属性的元数据
     */
    fun getMeta(): PropertyMeta<T, V>

    /**
     * 表示属性元信息的接口，既可作为函数存在，也包含属性名等相关信息。
     *
     * @param T 对象类型
     * @param V 属性值类型
     */
    interface PropertyMeta<T, V> : NamedCallable<V>, Function<V>, (T) -> V
}
