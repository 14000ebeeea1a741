/*
 * Fetches the chat room list from the IM client when the view is made, keeps the rooms in order,
 * and writes the first three titles into three fixed text views. joinChatRoom maps a tapped view
 * back to its room by its index in ROOM_VIEWS. It then opens ConversationActivity with the room's
 * title and a ChatRoom conversation for the room's id. Rooms past the third have no view here.
 */
package cn.brimetec.chat.kit.chatroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.ChatRoomInfo;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GetChatRoomListCallback;

/** The IM's three chat rooms, by title; a tap opens the room's conversation, which joins it. */
public class ChatRoomListFragment extends Fragment {
    /**
     * Index i here pairs with index i of rooms, so this order decides which room each view opens.
     */
    private static final int[] ROOM_VIEWS = {R.id.chatRoomTextView_0, R.id.chatRoomTextView_1, R.id.chatRoomTextView_2};
    private final List<ChatRoomInfo> rooms = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatroom_list_fragment, container, false);
        ButterKnife.bind(this, view);
        ChatManager.Instance().getChatRoomList(new GetChatRoomListCallback() {
            @Override
            public void onSuccess(List<ChatRoomInfo> chatRooms) {
                // Keeps every room, but joinChatRoom stops at the number of views.
                rooms.addAll(chatRooms);
                // Bounded by both lengths: with two rooms, i runs from 0 to 1 and the third view
                // keeps its layout text.
                for (int i = 0; i < ROOM_VIEWS.length && i < chatRooms.size(); i++) {
                    ((TextView) view.findViewById(ROOM_VIEWS[i])).setText(chatRooms.get(i).title);
                }
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        return view;
    }

    void joinChatRoom(View view) {
        for (int i = 0; i < rooms.size() && i < ROOM_VIEWS.length; i++) {
            if (ROOM_VIEWS[i] == view.getId()) {
                startActivity(new Intent(getContext(), ConversationActivity.class).putExtra("chatRoomTitle", rooms.get(i).title)
                        .putExtra("conversation", new Conversation(Conversation.ConversationType.ChatRoom, rooms.get(i).chatRoomId, 0)));
            }
        }
    }
}
