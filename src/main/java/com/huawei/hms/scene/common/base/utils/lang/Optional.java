package com.huawei.hms.scene.common.base.utils.lang;

import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.common.base.utils.lang.function.Consumer;
import com.huawei.hms.scene.common.base.utils.lang.function.Mapper;
import com.huawei.hms.scene.common.base.utils.lang.function.Predicate;
import com.huawei.hms.scene.common.base.utils.lang.function.Supplier;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * object can be present or absent
 */
public class Optional<T> {
    /**
     * One shared empty instance; empty() casts it to any element type, which works because it
     * holds no value.
     */
    private static Optional<?> EMPTY = new Optional<>();
    private final T value;

    private Optional() {
        this.value = null;
    }

    private Optional(T value) {
        // of() never accepts null; use ofNullable for values that may be absent.
        Assertion.assertNotNull(value, "value can not be null");
        this.value = value;
    }

    /**
     * create empty object
     *
     * @param <T> element type
     * @return optional object
     */
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /**
     * create an optional object with given value
     *
     * @param value target value
     * @param <T> element type
     * @return optional object
     */
    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    /**
     * create an optional object with given value
     *
     * @param value target value
     * @param <T> element type
     * @return optional object
     */
    public static <T> Optional<T> ofNullable(T value) {
        if (value == null) {
            return empty();
        } else {
            return of(value);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Optional)) {
            return false;
        }
        Optional<?> opt = (Optional) object;
        // Two empty Optionals are equal, and so are two wrappers whose values are equal.
        return Objects.equals(this.value, opt.value);
    }

    /**
     * make sure elem match given predicate, otherwise return empty object
     *
     * @param predicate predicate
     * @return current object or empty object
     */
    public Optional<T> filter(Predicate<T> predicate) {
        Assertion.assertNotNull(predicate, "predicate can not be null");
        if (!isPresent()) {
            return this;
        } else {
            // A value that fails the test gives the shared empty instance, not a new object.
            return predicate.test(value) ? this : empty();
        }
    }

    /**
     * map element with given mapper, then flats map result object
     *
     * @param mapper mapper
     * @param <U> mapped element type
     * @return mapped Optional object
     */
    @SuppressWarnings("unchecked")
    public <U> Optional<U> flatMap(Mapper<T, Optional<U>> mapper) {
        Assertion.assertNotNull(mapper, "mapper can not be null");
        if (!isPresent()) {
            return empty();
        } else {
            // The mapper's result is returned as given; a null result is passed on to the caller,
            // not turned into empty.
            return mapper.map(value);
        }
    }

    /**
     * get element
     *
     * @return element
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("optional is empty");
        }
        return value;
    }

    @Override
    public int hashCode() {
        // An empty Optional hashes the same as Objects.hash(null).
        return Objects.hash(value);
    }

    /**
     * consume element
     *
     * @param consumer consumer
     */
    public void ifPresent(Consumer<T> consumer) {
        Assertion.assertNotNull(consumer, "consumer can not be null");
        if (isPresent()) {
            consumer.accept(value);
        }
    }

    /**
     * check if object is present
     *
     * @return true if it is present, otherwise false
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * map to other type
     *
     * @param mapper element mapper
     * @param <U> type to map to
     * @return new Optional object
     */
    public <U> Optional<U> map(Mapper<T, U> mapper) {
        Assertion.assertNotNull(mapper, "mapper can not be null");
        if (!isPresent()) {
            return empty();
        } else {
            // A null result from the mapper becomes empty instead of throwing.
            return Optional.ofNullable(mapper.map(value));
        }
    }

    /**
     * get value, or other value if it is absent
     *
     * @param other other value
     * @return current or other value
     */
    public T ofElse(T other) {
        return isPresent() ? value : other;
    }

    /**
     * get value, or other value if it is absent
     *
     * @param other supplier that provide other value
     * @return current or other value
     */
    public T orElseGet(Supplier<T> other) {
        // The supplier is called only when the value is absent.
        return isPresent() ? value : other.get();
    }

    /**
     * get value, or other value if it is absent
     *
     * @param <E> exception type
     * @param eSupplier supplier that provide exception
     * @return current or other value
     */
    public <E extends RuntimeException> T orElseThrow(Supplier<E> eSupplier) {
        if (!isPresent()) {
            // The supplier is called only when the value is absent; a null exception from it makes
            // throw raise NullPointerException.
            throw eSupplier.get();
        } else {
            return value;
        }
    }

}
