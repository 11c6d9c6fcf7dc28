package unnamed

/**
 * Shared constant for all empty arrays.
 */
private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

/**
 * Returns an array of all elements of [collection], in the order of collection iteration.
 *
 * If the collection was concurrently modified during the call to this method, the behavior is not defined.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    // size is only a starting capacity. If the iterator yields fewer elements, the result is
    // trimmed; if it yields more, the array grows.
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about half: i = 10 gives 31 ushr 1 = 15. If i * 3 + 1 overflows, newSize is
            // not above i, so the size jumps to Int.MAX_VALUE - 2. Past that, an OutOfMemoryError
            // is thrown.
            val newSize = (i * 3 + 1).ushr(1)
            result = result.copyOf(
                if (newSize > i) newSize
                else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2
                else throw OutOfMemoryError()
            )
        } else {
            // The iterator ran out before size elements, so only the i elements actually read are
            // kept.
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

/**
 * Fills the provided [array] or its copy with elements of [collection] and returns the filled array.
 *
 * If the collection was concurrently modified during the call to this method, the behavior is not defined.
 */
fun <T : Any?> toArray(collection: Collection<*>, array: Array<T>): Array<T> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<T?>)[0] = null // terminate collection by null
        }
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<T?>)[0] = null // terminate collection by null
        }
        return array
    }
    // array is reused when it can hold size elements. Otherwise a new array of its component type
    // is made by reflection, keeping the runtime element type.
    var result: Array<T> = if (size <= array.size) array else java.lang.reflect.Array.
        newInstance(array.javaClass.componentType, size) as Array<T>
    var i = 0
    while (true) {
        @Suppress("UNCHECKED_CAST")
        result[i++] = iterator.next() as T
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            val newSize = (i * 3 + 1).ushr(1)
            result = result.copyOf(
                if (newSize > i) newSize
                else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2
                else throw OutOfMemoryError()
            ) as Array<T>
        } else {
            if (!iterator.hasNext()) {
                // When array was filled in place and has room left, a null after the last element
                // marks the end.
                if (result === array) {
                    @Suppress("UNCHECKED_CAST")
                    (array as Array<T?>)[i] = null // terminate collection by null
                    return array
                }
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
