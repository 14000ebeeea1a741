/*
 * Dagger component that injects MessageBoardActivity, ReleaseMessageBoardActivity and
 * MessageBoardHistoryFragment, all from MessageBoardModule plus the bindings AppComponent exposes,
 * under FragmentScope.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.MessageBoardModule;
import com.evletor.video.ui.activity.MessageBoardActivity;
import com.evletor.video.ui.activity.ReleaseMessageBoardActivity;
import com.evletor.video.ui.fragment.MessageBoardHistoryFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageBoardModule.class)
public interface MessageBoardComponent {

    /**
     * Each target built from one component instance receives the same view that the
     * MessageBoardModule instance was constructed with.
     */
    void inject(MessageBoardActivity messageBoardActivity);

    void inject(ReleaseMessageBoardActivity releaseMessageBoardActivity);

    void inject(MessageBoardHistoryFragment messageBoardHistoryFragment);
}
