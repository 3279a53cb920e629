package app.property

import kotlin.reflect.KProperty

/**
 * 属性委托的读写接口。
 *
 * @param T 属性所属的类型
 * @param V 属性的值类型
 */
interface PropertyAccessor<T, V> {

    /**
     * 读取属性值时调用。
     *
     * @param thisRef 属性所属的对象实例
     * @param property 被访问的 KProperty 元数据，包含属性名称等信息
     * @return V 返回的属性值
     */
    fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * 设置属性值时调用。
     *
     * @param thisRef 属性所属的对象实例
     * @param property 被访问的 KProperty 元数据，包含属性名称等信息
     * @param value 新的属性值
     */
    fun setValue(thisRef: T, property: KProperty<*>, value: V)

}
