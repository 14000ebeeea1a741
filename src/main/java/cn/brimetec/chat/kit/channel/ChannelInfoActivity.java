package cn.brimetec.chat.kit.channel;

import androidx.appcompat.app.AppCompatActivity;

/** A channel (the "channelId" extra), to follow it; its screen comes with the channels. */
public class ChannelInfoActivity extends AppCompatActivity {
}
