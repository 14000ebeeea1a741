/*
 * Supplies the conversation kinds and lines that ConversationListViewModel takes in its
 * constructor, which ViewModelProvider's default factory cannot pass.
 */
package cn.brimetec.chat.kit.conversationlist;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import cn.wildfirechat.model.Conversation;

/** Makes a ConversationListViewModel of these conversation kinds and lines. */
public class ConversationListViewModelFactory implements ViewModelProvider.Factory {
    private final List<Conversation.ConversationType> types;
    private final List<Integer> lines;

    public ConversationListViewModelFactory(List<Conversation.ConversationType> types, List<Integer> lines) {
        this.types = types;
        this.lines = lines;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Builds a ConversationListViewModel whatever modelClass asks for; the cast is unchecked,
        // so this factory is used only for that class.
        return (T) new ConversationListViewModel(types, lines);
    }
}
