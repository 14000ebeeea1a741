/*
 * Dagger component that fills SearchActivity's injected members using SearchModule together with
 * the bindings exposed by AppComponent.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.SearchModule;
import com.evletor.video.ui.activity.SearchActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

    void inject(SearchActivity searchActivity);
}
