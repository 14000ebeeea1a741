// Stand-in for ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding), which no registry here
// serves. Written from this project's callers: BaseActivity<T : ViewBinding> and
// BaseFragment<T : ViewBinding> call inflateWithGeneric(this, inflater) to inflate T.
package com.dylanc.viewbinding;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Activity activity, LayoutInflater inflater) {
        return inflate(activity.getClass(), inflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Fragment fragment, LayoutInflater inflater) {
        return inflate(fragment.getClass(), inflater);
    }

    /** Calls the static inflate(LayoutInflater) of the binding class named by the generic type. */
    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB inflate(Class<?> ownerClass, LayoutInflater inflater) {
        Class<?> bindingClass = findBindingClass(ownerClass);
        try {
            Method method = bindingClass.getMethod("inflate", LayoutInflater.class);
            return (VB) method.invoke(null, inflater);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("inflate failed: " + bindingClass.getName(), cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("no static inflate(LayoutInflater) in " + bindingClass.getName(), e);
        }
    }

    /**
     * Walks up from the owner's class to the first superclass declared with a ViewBinding
     * subclass as a type argument.
     */
    private static Class<?> findBindingClass(Class<?> ownerClass) {
        for (Class<?> c = ownerClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && argument != ViewBinding.class
                            && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no ViewBinding type argument found for " + ownerClass.getName());
    }
}
