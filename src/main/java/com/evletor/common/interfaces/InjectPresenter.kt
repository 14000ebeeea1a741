package com.evletor.common.interfaces

/**
 * Marks a presenter field of an MVP screen. The screen's proxy (MvpProxyActivity/MvpProxyFragment)
 * creates the presenter with its no-arg constructor, attaches the screen to it and stores it in
 * the field.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class InjectPresenter
