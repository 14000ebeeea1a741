package com.evletor.video.data;

import java.util.NoSuchElementException;

/**
 * Carries a reply's data that may be null: RxJava 2 streams cannot emit null, so
 * RxHttpReponseCompat.compatResult2 wraps BaseBean.data in this before emitting it.
 */
public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
