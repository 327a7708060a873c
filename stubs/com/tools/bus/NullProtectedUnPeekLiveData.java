/*
 * Stand-in for UnPeek-LiveData's NullProtectedUnPeekLiveData (not served): a MutableLiveData that gives an
 * observer only the values set after it started observing, and drops null values unless they are allowed.
 */
package com.tools.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class NullProtectedUnPeekLiveData<T> extends MutableLiveData<T> {

    private final boolean allowNullValue;
    private int version;

    public NullProtectedUnPeekLiveData(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
    }

    @Override
    public void setValue(T value) {
        if (value != null || allowNullValue) {
            version++;
            super.setValue(value);
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, fromNow(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(fromNow(observer));
    }

    private Observer<T> fromNow(final Observer<? super T> observer) {
        final int start = version;
        return value -> {
            if (version > start) {
                observer.onChanged(value);
            }
        };
    }
}
