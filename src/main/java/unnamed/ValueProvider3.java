package unnamed;

/**
 * 字段委托器
 */
public interface ValueProvider3 {

    /**
     * 返回字段的值
     *
     * @param thisRef 属性的拥有者
     * @param property Kotlin的属性描述类
     */
    Object getValue(Object thisRef, KProperty property);

}
