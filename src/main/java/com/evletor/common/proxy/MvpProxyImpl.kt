package com.evletor.common.proxy

import com.evletor.common.base.presenter.MvpPresenter
import com.evletor.common.base.view.MvpView
import com.evletor.common.interfaces.InjectPresenter

/**
 * Gives an MVP screen its presenters: every field of the screen (and of its superclasses) marked
 * @InjectPresenter gets a new instance of the field's type, attached to the screen.
 */
open class MvpProxyImpl(private val view: MvpView) {

    private val presenters = ArrayList<MvpPresenter>()

    fun bindPresenter() {
        var type: Class<*>? = view.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(InjectPresenter::class.java)) continue
                require(MvpPresenter::class.java.isAssignableFrom(field.type)) {
                    "@InjectPresenter field ${field.declaringClass.simpleName}.${field.name} is not an MvpPresenter"
                }
                field.isAccessible = true
                // A field that already holds a presenter (the screen was bound before) keeps it.
                val presenter = (field.get(view) as MvpPresenter?)
                    ?: (field.type.getDeclaredConstructor().newInstance() as MvpPresenter).also {
                        field.set(view, it)
                    }
                if (!presenter.isAttached()) presenter.attachView(view)
                if (presenter !in presenters) presenters.add(presenter)
            }
            type = type.superclass
        }
    }

    fun unbindPresenter() {
        presenters.forEach { it.detachView() }
        presenters.clear()
    }
}
